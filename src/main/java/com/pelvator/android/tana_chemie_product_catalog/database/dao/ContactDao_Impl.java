/*
 * Saves and loads one Contact record, whose nested Newsletter, Phone, SocialMedia and Email
 * objects, and each one's File logo, are flattened into prefixed columns of a single Contact
 * table. On the write path, insert hands the Contact to an adapter that binds every field to a
 * numbered placeholder and runs inside a transaction. On the read path, get reads the first row
 * and rebuilds each nested object only if at least one of its columns holds a value. Both paths
 * use the one RoomDatabase handle passed to the constructor.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelvator.android.tana_chemie_product_catalog.models.Contact;
import com.pelvator.android.tana_chemie_product_catalog.models.Email;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.pelvator.android.tana_chemie_product_catalog.models.Newsletter;
import com.pelvator.android.tana_chemie_product_catalog.models.Phone;
import com.pelvator.android.tana_chemie_product_catalog.models.SocialMedia;

/**
 * Column order is the contract between the three parts: the INSERT column list, the bind indexes 1
 * to 32, and the column names looked up in get must all agree. Adding a field means changing all
 * three.
 */
public class ContactDao_Impl implements ContactDao {
  /**
   * Database handle used for the insert transaction and the query in get.
   */
  private final RoomDatabase __db;
  /**
   * Declared as a raw type, so insert passes the Contact unchecked. Built once in the constructor
   * and reused for every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContact;
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // 32 columns and 32 placeholders: 4 top-level, 4 newsletter, 7 phone (logo included), 10
        // social media (logo included), 7 email (logo included). In SQLite, OR REPLACE deletes any
        // existing row that breaks a uniqueness constraint before inserting, so re-inserting a
        // contact overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Contact`(`id`,`siteTitle`,`language`,`hash`,`newsletter_id`,`newsletter_leadingPhrase`,`newsletter_address`,`newsletter_title`,`phone_id`,`phone_number`,`phone_title`,`phone_logo_id`,`phone_logo_path`,`phone_logo_hash`,`phone_logo_type`,`socialMedia_id`,`socialMedia_twitter`,`socialMedia_facebook`,`socialMedia_linkedIn`,`socialMedia_instagram`,`socialMedia_title`,`socialMedia_logo_id`,`socialMedia_logo_path`,`socialMedia_logo_hash`,`socialMedia_logo_type`,`email_id`,`email_address`,`email_title`,`email_logo_id`,`email_logo_path`,`email_logo_hash`,`email_logo_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // The id is bound with no null check. Every other field below is tested first, because the
        // platform's bindString does not accept null and a missing value must be written as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSiteTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteTitle());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHash());
        }
        // Newsletter fills placeholders 5 to 8. When the Contact has no newsletter, all four are
        // bound NULL, and get reads that all-NULL group back as no newsletter.
        final Newsletter _tmpNewsletter = value.getNewsletter();
        if (_tmpNewsletter != null) {
          stmt.bindLong(5, _tmpNewsletter.getId());
          if (_tmpNewsletter.getLeadingPhrase() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpNewsletter.getLeadingPhrase());
          }
          if (_tmpNewsletter.getAddress() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpNewsletter.getAddress());
          }
          if (_tmpNewsletter.getTitle() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpNewsletter.getTitle());
          }
        } else {
          // A missing newsletter is stored as four NULLs, which is the exact state that the
          // all-NULL check in get maps back to null.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Phone fills placeholders 9 to 15: its own id, number and title in 9 to 11, and its logo
        // in 12 to 15.
        final Phone _tmpPhone = value.getPhone();
        if (_tmpPhone != null) {
          stmt.bindLong(9, _tmpPhone.getId());
          if (_tmpPhone.getNumber() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPhone.getNumber());
          }
          if (_tmpPhone.getTitle() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPhone.getTitle());
          }
          // The logo is a second level of nesting, so its four columns are bound NULL on their own
          // when the phone exists but has no logo.
          final File _tmpLogo = _tmpPhone.getLogo();
          if (_tmpLogo != null) {
            stmt.bindLong(12, _tmpLogo.getId());
            if (_tmpLogo.getPath() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpLogo.getPath());
            }
            if (_tmpLogo.getHash() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpLogo.getHash());
            }
            if (_tmpLogo.getType() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpLogo.getType());
            }
          } else {
            // The phone id in 9 is still bound here, so get sees a non-NULL phone column and
            // rebuilds a Phone whose logo is null.
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          // With no phone, the logo columns 12 to 15 are cleared as well, because they belong to
          // the phone's group.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Social media fills placeholders 16 to 25: id, four network strings and title in 16 to
        // 21, and the logo in 22 to 25.
        final SocialMedia _tmpSocialMedia = value.getSocialMedia();
        if (_tmpSocialMedia != null) {
          stmt.bindLong(16, _tmpSocialMedia.getId());
          if (_tmpSocialMedia.getTwitter() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpSocialMedia.getTwitter());
          }
          if (_tmpSocialMedia.getFacebook() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpSocialMedia.getFacebook());
          }
          if (_tmpSocialMedia.getLinkedIn() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpSocialMedia.getLinkedIn());
          }
          if (_tmpSocialMedia.getInstagram() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpSocialMedia.getInstagram());
          }
          if (_tmpSocialMedia.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSocialMedia.getTitle());
          }
          final File _tmpLogo_1 = _tmpSocialMedia.getLogo();
          if (_tmpLogo_1 != null) {
            stmt.bindLong(22, _tmpLogo_1.getId());
            if (_tmpLogo_1.getPath() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpLogo_1.getPath());
            }
            if (_tmpLogo_1.getHash() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpLogo_1.getHash());
            }
            if (_tmpLogo_1.getType() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpLogo_1.getType());
            }
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
        } else {
          // All ten columns, the logo's included, are NULL when there is no social media object.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Email fills placeholders 26 to 32: id, address and title in 26 to 28, and the logo in 29
        // to 32.
        final Email _tmpEmail = value.getEmail();
        if (_tmpEmail != null) {
          stmt.bindLong(26, _tmpEmail.getId());
          if (_tmpEmail.getAddress() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpEmail.getAddress());
          }
          if (_tmpEmail.getTitle() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpEmail.getTitle());
          }
          final File _tmpLogo_2 = _tmpEmail.getLogo();
          if (_tmpLogo_2 != null) {
            stmt.bindLong(29, _tmpLogo_2.getId());
            if (_tmpLogo_2.getPath() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpLogo_2.getPath());
            }
            if (_tmpLogo_2.getHash() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpLogo_2.getHash());
            }
            if (_tmpLogo_2.getType() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpLogo_2.getType());
            }
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
        } else {
          // All seven email columns, the logo's included, are NULL when there is no email object.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
  }

  @Override
  public void insert(Contact contact) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Contact get() {
    // The query has no ORDER BY, so if several contact rows exist, the query does not fix which
    // one comes back. The REPLACE insert keeps a single row only if every write uses the same id.
    final String _sql = "SELECT * FROM contact LIMIT 1";
    // The query has no bind arguments, so the count is 0. The statement comes from a pool and is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, for example when the table does not match
      // this entity.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSiteTitle = _cursor.getColumnIndexOrThrow("siteTitle");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfNewsletterId = _cursor.getColumnIndexOrThrow("newsletter_id");
      final int _cursorIndexOfLeadingPhrase = _cursor.getColumnIndexOrThrow("newsletter_leadingPhrase");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("newsletter_address");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("newsletter_title");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("phone_id");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfTitle_1 = _cursor.getColumnIndexOrThrow("phone_title");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("phone_logo_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("phone_logo_path");
      final int _cursorIndexOfHash_1 = _cursor.getColumnIndexOrThrow("phone_logo_hash");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("phone_logo_type");
      final int _cursorIndexOfId_3 = _cursor.getColumnIndexOrThrow("socialMedia_id");
      final int _cursorIndexOfTwitter = _cursor.getColumnIndexOrThrow("socialMedia_twitter");
      final int _cursorIndexOfFacebook = _cursor.getColumnIndexOrThrow("socialMedia_facebook");
      final int _cursorIndexOfLinkedIn = _cursor.getColumnIndexOrThrow("socialMedia_linkedIn");
      final int _cursorIndexOfInstagram = _cursor.getColumnIndexOrThrow("socialMedia_instagram");
      final int _cursorIndexOfTitle_2 = _cursor.getColumnIndexOrThrow("socialMedia_title");
      final int _cursorIndexOfId_4 = _cursor.getColumnIndexOrThrow("socialMedia_logo_id");
      final int _cursorIndexOfPath_1 = _cursor.getColumnIndexOrThrow("socialMedia_logo_path");
      final int _cursorIndexOfHash_2 = _cursor.getColumnIndexOrThrow("socialMedia_logo_hash");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("socialMedia_logo_type");
      final int _cursorIndexOfId_5 = _cursor.getColumnIndexOrThrow("email_id");
      final int _cursorIndexOfAddress_1 = _cursor.getColumnIndexOrThrow("email_address");
      final int _cursorIndexOfTitle_3 = _cursor.getColumnIndexOrThrow("email_title");
      final int _cursorIndexOfId_6 = _cursor.getColumnIndexOrThrow("email_logo_id");
      final int _cursorIndexOfPath_2 = _cursor.getColumnIndexOrThrow("email_logo_path");
      final int _cursorIndexOfHash_3 = _cursor.getColumnIndexOrThrow("email_logo_hash");
      final int _cursorIndexOfType_2 = _cursor.getColumnIndexOrThrow("email_logo_type");
      final Contact _result;
      // An empty table makes moveToFirst return false, and get then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final Newsletter _tmpNewsletter;
        // The newsletter is treated as absent only if all four of its columns are NULL. If only
        // some are NULL, the object is still built: the NULL strings come back as null, and a NULL
        // id read through getInt yields 0 on SQLite cursors.
        if (! (_cursor.isNull(_cursorIndexOfNewsletterId) && _cursor.isNull(_cursorIndexOfLeadingPhrase) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfTitle))) {
          _tmpNewsletter = new Newsletter();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfNewsletterId);
          _tmpNewsletter.setId(_tmpId);
          final String _tmpLeadingPhrase;
          _tmpLeadingPhrase = _cursor.getString(_cursorIndexOfLeadingPhrase);
          _tmpNewsletter.setLeadingPhrase(_tmpLeadingPhrase);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _tmpNewsletter.setAddress(_tmpAddress);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpNewsletter.setTitle(_tmpTitle);
        }  else  {
          _tmpNewsletter = null;
        }
        final Phone _tmpPhone;
        // The phone test also covers the four logo columns. A row with a phone logo but NULL phone
        // id, number and title therefore still yields a Phone, with id read as 0.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType))) {
          final File _tmpLogo;
          // The logo gets its own all-NULL test, so a phone stored without a logo (columns 12 to
          // 15 NULL) is rebuilt with a null logo.
          if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType))) {
            _tmpLogo = new File();
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
            _tmpLogo.setId(_tmpId_1);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _tmpLogo.setPath(_tmpPath);
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash_1);
            _tmpLogo.setHash(_tmpHash);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _tmpLogo.setType(_tmpType);
          }  else  {
            _tmpLogo = null;
          }
          // The Phone is created after its logo so the finished File, or null, can be attached at
          // the end.
          _tmpPhone = new Phone();
          final int _tmpId_2;
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId_1);
          _tmpPhone.setId(_tmpId_2);
          final String _tmpNumber;
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          _tmpPhone.setNumber(_tmpNumber);
          final String _tmpTitle_1;
          _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
          _tmpPhone.setTitle(_tmpTitle_1);
          _tmpPhone.setLogo(_tmpLogo);
        }  else  {
          _tmpPhone = null;
        }
        final SocialMedia _tmpSocialMedia;
        // Same rule for social media across all ten of its columns. It becomes null only when
        // every one of 16 to 25 is NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfLinkedIn) && _cursor.isNull(_cursorIndexOfInstagram) && _cursor.isNull(_cursorIndexOfTitle_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_2) && _cursor.isNull(_cursorIndexOfType_1))) {
          final File _tmpLogo_1;
          // Logo columns 22 to 25 alone decide whether the social media logo is a File or null.
          if (! (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_2) && _cursor.isNull(_cursorIndexOfType_1))) {
            _tmpLogo_1 = new File();
            final int _tmpId_3;
            _tmpId_3 = _cursor.getInt(_cursorIndexOfId_4);
            _tmpLogo_1.setId(_tmpId_3);
            final String _tmpPath_1;
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath_1);
            _tmpLogo_1.setPath(_tmpPath_1);
            final String _tmpHash_1;
            _tmpHash_1 = _cursor.getString(_cursorIndexOfHash_2);
            _tmpLogo_1.setHash(_tmpHash_1);
            final String _tmpType_1;
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
            _tmpLogo_1.setType(_tmpType_1);
          }  else  {
            _tmpLogo_1 = null;
          }
          _tmpSocialMedia = new SocialMedia();
          final int _tmpId_4;
          _tmpId_4 = _cursor.getInt(_cursorIndexOfId_3);
          _tmpSocialMedia.setId(_tmpId_4);
          final String _tmpTwitter;
          _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          _tmpSocialMedia.setTwitter(_tmpTwitter);
          final String _tmpFacebook;
          _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
          _tmpSocialMedia.setFacebook(_tmpFacebook);
          final String _tmpLinkedIn;
          _tmpLinkedIn = _cursor.getString(_cursorIndexOfLinkedIn);
          _tmpSocialMedia.setLinkedIn(_tmpLinkedIn);
          final String _tmpInstagram;
          _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
          _tmpSocialMedia.setInstagram(_tmpInstagram);
          final String _tmpTitle_2;
          _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2);
          _tmpSocialMedia.setTitle(_tmpTitle_2);
          _tmpSocialMedia.setLogo(_tmpLogo_1);
        }  else  {
          _tmpSocialMedia = null;
        }
        final Email _tmpEmail;
        // Email follows the same pattern over its seven columns, 26 to 32.
        if (! (_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfAddress_1) && _cursor.isNull(_cursorIndexOfTitle_3) && _cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfPath_2) && _cursor.isNull(_cursorIndexOfHash_3) && _cursor.isNull(_cursorIndexOfType_2))) {
          final File _tmpLogo_2;
          // Logo columns 29 to 32 alone decide whether the email logo is a File or null.
          if (! (_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfPath_2) && _cursor.isNull(_cursorIndexOfHash_3) && _cursor.isNull(_cursorIndexOfType_2))) {
            _tmpLogo_2 = new File();
            final int _tmpId_5;
            _tmpId_5 = _cursor.getInt(_cursorIndexOfId_6);
            _tmpLogo_2.setId(_tmpId_5);
            final String _tmpPath_2;
            _tmpPath_2 = _cursor.getString(_cursorIndexOfPath_2);
            _tmpLogo_2.setPath(_tmpPath_2);
            final String _tmpHash_2;
            _tmpHash_2 = _cursor.getString(_cursorIndexOfHash_3);
            _tmpLogo_2.setHash(_tmpHash_2);
            final String _tmpType_2;
            _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
            _tmpLogo_2.setType(_tmpType_2);
          }  else  {
            _tmpLogo_2 = null;
          }
          _tmpEmail = new Email();
          final int _tmpId_6;
          _tmpId_6 = _cursor.getInt(_cursorIndexOfId_5);
          _tmpEmail.setId(_tmpId_6);
          final String _tmpAddress_1;
          _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
          _tmpEmail.setAddress(_tmpAddress_1);
          final String _tmpTitle_3;
          _tmpTitle_3 = _cursor.getString(_cursorIndexOfTitle_3);
          _tmpEmail.setTitle(_tmpTitle_3);
          _tmpEmail.setLogo(_tmpLogo_2);
        }  else  {
          _tmpEmail = null;
        }
        // The top-level Contact is built whenever a row exists. Its id, site title, language and
        // hash are copied without any all-NULL check, and the nested objects are attached as
        // already resolved, possibly null.
        _result = new Contact();
        final int _tmpId_7;
        _tmpId_7 = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId_7);
        final String _tmpSiteTitle;
        _tmpSiteTitle = _cursor.getString(_cursorIndexOfSiteTitle);
        _result.setSiteTitle(_tmpSiteTitle);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpHash_3;
        _tmpHash_3 = _cursor.getString(_cursorIndexOfHash);
        _result.setHash(_tmpHash_3);
        _result.setNewsletter(_tmpNewsletter);
        _result.setPhone(_tmpPhone);
        _result.setSocialMedia(_tmpSocialMedia);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the mapping succeeds or throws: the cursor is closed and the pooled query is
      // returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
