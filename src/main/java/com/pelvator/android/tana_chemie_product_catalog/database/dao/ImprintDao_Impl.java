/*
 * Stores and restores one Imprint row in a RoomDatabase table, with its four nested objects
 * (commercial register, management, publisher with its address, contact person) spread across
 * prefixed columns. The insertion adapter built in the constructor writes all 23 columns in a
 * fixed order. get() reads them back by name and rebuilds a nested object only when at least one
 * of its columns holds a value. Both methods use the same RoomDatabase: insert wraps its write in
 * a transaction, and get opens a cursor and releases it afterwards.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelvator.android.tana_chemie_product_catalog.models.Address;
import com.pelvator.android.tana_chemie_product_catalog.models.CommercialRegister;
import com.pelvator.android.tana_chemie_product_catalog.models.ContactPerson;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;
import com.pelvator.android.tana_chemie_product_catalog.models.Management;
import com.pelvator.android.tana_chemie_product_catalog.models.Publisher;

public class ImprintDao_Impl implements ImprintDao {
  /**
   * Shared by insert and get; it supplies the transaction calls and runs the read query.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused on every insert; it prepares the statement from
   * createQuery and fills it through bind.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public ImprintDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Imprint>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert replace the existing row instead of aborting. The
        // 23 placeholders map one to one, in this order, to the indices used in bind, so adding or
        // moving a column means changing both together.
        return "INSERT OR REPLACE INTO `Imprint`(`id`,`siteTitle`,`language`,`hash`,`commercialRegister_id`,`commercialRegister_vatId`,`commercialRegister_title`,`commercialRegister_register`,`management_id`,`management_persons`,`management_title`,`publisher_id`,`publisher_phone`,`publisher_title`,`publisher_address_city`,`publisher_address_street`,`publisher_address_company`,`contactPerson_id`,`contactPerson_phone`,`contactPerson_person`,`contactPerson_title`,`contactPerson_fax`,`contactPerson_email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Imprint value) {
        // The id is bound as a long and is never null. Each string field below binds SQL NULL when
        // its getter returns null, because bindString does not accept null.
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

        // Each nested object owns a fixed block of indices: register 5-8, management 9-11,
        // publisher 12-17, contact 18-23. When the object is null, its whole block is bound to
        // NULL, so every placeholder still gets a value.
        CommercialRegister commercialRegister = value.getCommercialRegister();
        if (commercialRegister != null) {
          stmt.bindLong(5, commercialRegister.getId());
          if (commercialRegister.getVatId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, commercialRegister.getVatId());
          }
          if (commercialRegister.getTitle() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, commercialRegister.getTitle());
          }
          if (commercialRegister.getRegister() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, commercialRegister.getRegister());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }

        Management management = value.getManagement();
        if (management != null) {
          stmt.bindLong(9, management.getId());
          if (management.getPersons() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, management.getPersons());
          }
          if (management.getTitle() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, management.getTitle());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }

        Publisher publisher = value.getPublisher();
        if (publisher != null) {
          stmt.bindLong(12, publisher.getId());
          if (publisher.getPhone() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, publisher.getPhone());
          }
          if (publisher.getTitle() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, publisher.getTitle());
          }

          // Address has no id column of its own, so it sits inside the publisher block at 15-17. A
          // publisher with a null address writes three NULLs there.
          Address address = publisher.getAddress();
          if (address != null) {
            if (address.getCity() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, address.getCity());
            }
            if (address.getStreet() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, address.getStreet());
            }
            if (address.getCompany() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, address.getCompany());
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
        } else {
          // Without a publisher, its address columns 15-17 are nulled too. This matches the read
          // side, which treats all six columns being null as no publisher.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }

        ContactPerson contactPerson = value.getContactPerson();
        if (contactPerson != null) {
          stmt.bindLong(18, contactPerson.getId());
          if (contactPerson.getPhone() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, contactPerson.getPhone());
          }
          if (contactPerson.getPerson() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, contactPerson.getPerson());
          }
          if (contactPerson.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, contactPerson.getTitle());
          }
          if (contactPerson.getFax() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, contactPerson.getFax());
          }
          if (contactPerson.getEmail() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, contactPerson.getEmail());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
  }

  /**
   * setTransactionSuccessful marks the write for commit. endTransaction in finally then commits
   * it, or rolls it back if insertionAdapter.insert threw before the mark.
   */
  @Override
  public void insert(Imprint objectToInsert) {
    db.beginTransaction();
    try {
      insertionAdapter.insert(objectToInsert);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Imprint get() {
    // Only the first row is read. With LIMIT 1 and no ORDER BY, SQLite decides which row that is
    // when the table holds several.
    final String _sql = "SELECT * FROM imprint LIMIT 1";
    // Zero arguments are passed because the query has no placeholders. The pooled statement is
    // handed back by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor cursorController = db.query(_statement);
    try {
      // Column indices are resolved by name before checking for a row. A missing column therefore
      // throws IllegalArgumentException even when the table is empty.
      final int pk = cursorController.getColumnIndexOrThrow("id");
      final int titlecolumn = cursorController.getColumnIndexOrThrow("siteTitle");
      final int languagecolumn = cursorController.getColumnIndexOrThrow("language");
      final int hashcolumn = cursorController.getColumnIndexOrThrow("hash");
      final int registerIdcolumn = cursorController.getColumnIndexOrThrow("commercialRegister_id");
      final int registerVatIdcolumn = cursorController.getColumnIndexOrThrow("commercialRegister_vatId");
      final int registerTitlecolumn = cursorController.getColumnIndexOrThrow("commercialRegister_title");
      final int registerRegistercolumn = cursorController.getColumnIndexOrThrow("commercialRegister_register");
      final int managementIdcolumn = cursorController.getColumnIndexOrThrow("management_id");
      final int managementPersonscolumn = cursorController.getColumnIndexOrThrow("management_persons");
      final int managementTitlecolumn = cursorController.getColumnIndexOrThrow("management_title");
      final int publisherIdcolumn = cursorController.getColumnIndexOrThrow("publisher_id");
      final int publisherPhonecolumn = cursorController.getColumnIndexOrThrow("publisher_phone");
      final int publisherTitlecolumn = cursorController.getColumnIndexOrThrow("publisher_title");
      final int addressCitycolumn = cursorController.getColumnIndexOrThrow("publisher_address_city");
      final int addressStreetcolumn = cursorController.getColumnIndexOrThrow("publisher_address_street");
      final int addressCompanycolumn = cursorController.getColumnIndexOrThrow("publisher_address_company");
      final int contactIdcolumn = cursorController.getColumnIndexOrThrow("contactPerson_id");
      final int contactPhonecolumn = cursorController.getColumnIndexOrThrow("contactPerson_phone");
      final int contactPersoncolumn = cursorController.getColumnIndexOrThrow("contactPerson_person");
      final int contactTitlecolumn = cursorController.getColumnIndexOrThrow("contactPerson_title");
      final int contactFaxcolumn = cursorController.getColumnIndexOrThrow("contactPerson_fax");
      final int contactEmailcolumn = cursorController.getColumnIndexOrThrow("contactPerson_email");
      final Imprint _result;
      // On an empty table moveToFirst returns false, and get returns null instead of throwing.
      if(cursorController.moveToFirst()) {
        final CommercialRegister _tempCommercialRegister;
        // A nested object is rebuilt only if at least one of its columns is non-null. bind always
        // writes the id when the object exists, so a stored register survives the round trip even
        // if all its strings are null. One stored as null reads back as null.
        if (! (cursorController.isNull(registerIdcolumn) && cursorController.isNull(registerVatIdcolumn) && cursorController.isNull(registerTitlecolumn) && cursorController.isNull(registerRegistercolumn))) {
          _tempCommercialRegister = new CommercialRegister();
          // getInt reads the id as an int, while bind wrote it with bindLong.
          _tempCommercialRegister.setId(cursorController.getInt(registerIdcolumn));
          final String _tmpVatId;
          _tmpVatId = cursorController.getString(registerVatIdcolumn);
          _tempCommercialRegister.setVatId(_tmpVatId);
          final String _tmpTitle;
          _tmpTitle = cursorController.getString(registerTitlecolumn);
          _tempCommercialRegister.setTitle(_tmpTitle);
          final String _tmpRegister;
          _tmpRegister = cursorController.getString(registerRegistercolumn);
          _tempCommercialRegister.setRegister(_tmpRegister);
        }  else  {
          _tempCommercialRegister = null;
        }
        final Management _tempManagement;
        // Management uses the same presence rule over its id, persons and title columns.
        if (! (cursorController.isNull(managementIdcolumn) && cursorController.isNull(managementPersonscolumn) && cursorController.isNull(managementTitlecolumn))) {
          _tempManagement = new Management();
          _tempManagement.setId(cursorController.getInt(managementIdcolumn));
          final String _tmpPersons;
          _tmpPersons = cursorController.getString(managementPersonscolumn);
          _tempManagement.setPersons(_tmpPersons);
          final String _tmpTitle_1;
          _tmpTitle_1 = cursorController.getString(managementTitlecolumn);
          _tempManagement.setTitle(_tmpTitle_1);
        }  else  {
          _tempManagement = null;
        }
        final Publisher _tempPublisher;
        // Publisher presence is tested over its own three columns plus the three address columns,
        // the same six that bind nulls when there is no publisher.
        if (! (cursorController.isNull(publisherIdcolumn) && cursorController.isNull(publisherPhonecolumn) && cursorController.isNull(publisherTitlecolumn) && cursorController.isNull(addressCitycolumn) && cursorController.isNull(addressStreetcolumn) && cursorController.isNull(addressCompanycolumn))) {
          final Address _tempAddress;
          // Example: a publisher saved with an Address whose city, street and company are all null
          // writes three NULLs. The address then comes back as null here, while the publisher is
          // still rebuilt because its id column is set.
          if (! (cursorController.isNull(addressCitycolumn) && cursorController.isNull(addressStreetcolumn) && cursorController.isNull(addressCompanycolumn))) {
            _tempAddress = new Address();
            final String _tmpCity;
            _tmpCity = cursorController.getString(addressCitycolumn);
            _tempAddress.setCity(_tmpCity);
            final String _tmpStreet;
            _tmpStreet = cursorController.getString(addressStreetcolumn);
            _tempAddress.setStreet(_tmpStreet);
            final String _tmpCompany;
            _tmpCompany = cursorController.getString(addressCompanycolumn);
            _tempAddress.setCompany(_tmpCompany);
          }  else  {
            _tempAddress = null;
          }
          _tempPublisher = new Publisher();
          _tempPublisher.setId(cursorController.getInt(publisherIdcolumn));
          final String _tmpPhone;
          _tmpPhone = cursorController.getString(publisherPhonecolumn);
          _tempPublisher.setPhone(_tmpPhone);
          final String _tmpTitle_2;
          _tmpTitle_2 = cursorController.getString(publisherTitlecolumn);
          _tempPublisher.setTitle(_tmpTitle_2);
          _tempPublisher.setAddress(_tempAddress);
        }  else  {
          _tempPublisher = null;
        }
        final ContactPerson _tempContactPerson;
        // The contact person is present if any of its six columns, from id through email, is
        // non-null.
        if (! (cursorController.isNull(contactIdcolumn) && cursorController.isNull(contactPhonecolumn) && cursorController.isNull(contactPersoncolumn) && cursorController.isNull(contactTitlecolumn) && cursorController.isNull(contactFaxcolumn) && cursorController.isNull(contactEmailcolumn))) {
          _tempContactPerson = new ContactPerson();
          _tempContactPerson.setId(cursorController.getInt(contactIdcolumn));
          final String _tmpPhone_1;
          _tmpPhone_1 = cursorController.getString(contactPhonecolumn);
          _tempContactPerson.setPhone(_tmpPhone_1);
          final String _tmpPerson;
          _tmpPerson = cursorController.getString(contactPersoncolumn);
          _tempContactPerson.setPerson(_tmpPerson);
          final String _tmpTitle_3;
          _tmpTitle_3 = cursorController.getString(contactTitlecolumn);
          _tempContactPerson.setTitle(_tmpTitle_3);
          final String _tmpFax;
          _tmpFax = cursorController.getString(contactFaxcolumn);
          _tempContactPerson.setFax(_tmpFax);
          final String _tmpEmail;
          _tmpEmail = cursorController.getString(contactEmailcolumn);
          _tempContactPerson.setEmail(_tmpEmail);
        }  else  {
          _tempContactPerson = null;
        }
        // The top-level fields are read last, and the nested objects prepared above, any of which
        // may be null, are attached to the result.
        _result = new Imprint();
        _result.setId(cursorController.getInt(pk));
        final String _tmpSiteTitle;
        _tmpSiteTitle = cursorController.getString(titlecolumn);
        _result.setSiteTitle(_tmpSiteTitle);
        final String _tmpLanguage;
        _tmpLanguage = cursorController.getString(languagecolumn);
        _result.setLanguage(_tmpLanguage);
        final String _tmpHash;
        _tmpHash = cursorController.getString(hashcolumn);
        _result.setHash(_tmpHash);
        _result.setCommercialRegister(_tempCommercialRegister);
        _result.setManagement(_tempManagement);
        _result.setPublisher(_tempPublisher);
        _result.setContactPerson(_tempContactPerson);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws.
      cursorController.close();
      _statement.release();
    }
  }
}
