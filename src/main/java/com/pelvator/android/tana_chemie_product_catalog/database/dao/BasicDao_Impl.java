/*
 * Saves and loads a Basic record in a Room database by flattening its nested File, Glyphicon and
 * Label parts into one 54-column row of the Basic table. The constructor builds an insertion
 * adapter whose query and bind method write that row. insert runs the adapter inside a
 * transaction, and get reads one row back with SELECT * and rebuilds the nested objects from the
 * cursor. Both methods share only the RoomDatabase passed to the constructor. Column names, the
 * order of the insert query, the bind indexes and the names looked up in get must all stay in
 * step.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.pelvator.android.tana_chemie_product_catalog.models.Glyphicon;
import com.pelvator.android.tana_chemie_product_catalog.models.Label;

/**
 * Implements BasicDao by hand-mapping each column of the Basic table to a getter or setter. A
 * round trip keeps null parts null: a null nested object is written as all-NULL columns and read
 * back as null only when every one of its columns is NULL.
 */
public class BasicDao_Impl implements BasicDao {
  /**
   * Database that runs both the transaction in insert and the cursor query in get; the insertion
   * adapter is bound to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO and reused by every insert, so the SQL text and bind logic are defined in
   * one place. It is declared with the raw type, which leaves the element type unchecked at
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBasic;

  /**
   * Builds the adapter eagerly, so the DAO is ready for insert as soon as it is constructed.
   */
  public BasicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter supplying the two pieces Room needs to insert a Basic: the SQL text and a
    // bind method that fills its placeholders.
    this.__insertionAdapterOfBasic = new EntityInsertionAdapter<Basic>(__db) {
      @Override
      public String createQuery() {
        // Lists 54 columns and 54 placeholders in the same order the bind method uses: id and
        // title (1–2), image (3–6), logo2 (7–10), logo1 (11–14), ph-value image (15–18), iOS
        // glyphicon (19–27), Android glyphicon (28–36), logo (37–40) and label (41–54). OR REPLACE
        // means a row that clashes on a unique or primary key is deleted and replaced rather than
        // causing the insert to fail.
        return "INSERT OR REPLACE INTO `Basic`(`id`,`title`,`image_id`,`image_path`,`image_hash`,`image_type`,`logo2_id`,`logo2_path`,`logo2_hash`,`logo2_type`,`logo1_id`,`logo1_path`,`logo1_hash`,`logo1_type`,`ph_value_imageid`,`ph_value_imagepath`,`ph_value_imagehash`,`ph_value_imagetype`,`glyphicon_ios_id`,`glyphicon_ios_download`,`glyphicon_ios_loader`,`glyphicon_ios_check`,`glyphicon_ios_play`,`glyphicon_ios_topic`,`glyphicon_ios_list`,`glyphicon_ios_pdf`,`glyphicon_ios_video`,`glyphicon_and_id`,`glyphicon_and_download`,`glyphicon_and_loader`,`glyphicon_and_check`,`glyphicon_and_play`,`glyphicon_and_topic`,`glyphicon_and_list`,`glyphicon_and_pdf`,`glyphicon_and_video`,`logo_id`,`logo_path`,`logo_hash`,`logo_type`,`label_id`,`label_ph_value`,`label_characteristics`,`label_documents`,`label_imprint`,`label_videos`,`label_language`,`label_certifications`,`label_products`,`label_downloads`,`label_scan_qr_code`,`label_contact`,`label_categories`,`label_usages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Basic value) {
        // The id is bound as a long with no null branch, so this column is never NULL for an
        // inserted row.
        stmt.bindLong(1, value.getId());
        // Each string field gets the same pattern: a Java null becomes SQL NULL, and any other
        // value, including an empty string, is stored as text.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Each nested object is read once into a local, so a null check and the reads of its
        // fields all see the same instance.
        final File _tmpImage = value.getImage();
        // A non-null File always writes its id column, even if path, hash and type are all null.
        // This guarantees that get rebuilds it as a File rather than as null.
        if (_tmpImage != null) {
          stmt.bindLong(3, _tmpImage.getId());
          if (_tmpImage.getPath() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpImage.getPath());
          }
          if (_tmpImage.getHash() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImage.getHash());
          }
          if (_tmpImage.getType() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImage.getType());
          }
        } else {
          // A missing image nulls all four of its columns (3–6). This all-NULL pattern is exactly
          // what get treats as "no image".
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Same File layout as the image, shifted to indexes 7–10 for logo2.
        final File _tmpLogo2 = value.getLogo2();
        if (_tmpLogo2 != null) {
          stmt.bindLong(7, _tmpLogo2.getId());
          if (_tmpLogo2.getPath() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLogo2.getPath());
          }
          if (_tmpLogo2.getHash() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLogo2.getHash());
          }
          if (_tmpLogo2.getType() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLogo2.getType());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // logo1 uses indexes 11–14. It comes after logo2 here, so the indexes follow the column
        // list rather than the numbers in the names.
        final File _tmpLogo1 = value.getLogo1();
        if (_tmpLogo1 != null) {
          stmt.bindLong(11, _tmpLogo1.getId());
          if (_tmpLogo1.getPath() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLogo1.getPath());
          }
          if (_tmpLogo1.getHash() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLogo1.getHash());
          }
          if (_tmpLogo1.getType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLogo1.getType());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The ph-value image uses indexes 15–18. Its column names have no underscore before id,
        // path, hash and type, unlike the other File groups.
        final File _tmpPh_value_image = value.getPhValueImage();
        if (_tmpPh_value_image != null) {
          stmt.bindLong(15, _tmpPh_value_image.getId());
          if (_tmpPh_value_image.getPath() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPh_value_image.getPath());
          }
          if (_tmpPh_value_image.getHash() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPh_value_image.getHash());
          }
          if (_tmpPh_value_image.getType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPh_value_image.getType());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // A Glyphicon spans nine columns: an id plus eight strings. For the iOS one, that is
        // indexes 19 to 27.
        final Glyphicon _tmpGlyphicon_ios = value.getGlyphicon_ios();
        if (_tmpGlyphicon_ios != null) {
          stmt.bindLong(19, _tmpGlyphicon_ios.getId());
          if (_tmpGlyphicon_ios.getDownload() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpGlyphicon_ios.getDownload());
          }
          if (_tmpGlyphicon_ios.getLoader() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpGlyphicon_ios.getLoader());
          }
          if (_tmpGlyphicon_ios.getCheck() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpGlyphicon_ios.getCheck());
          }
          if (_tmpGlyphicon_ios.getPlay() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpGlyphicon_ios.getPlay());
          }
          if (_tmpGlyphicon_ios.getTopic() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpGlyphicon_ios.getTopic());
          }
          if (_tmpGlyphicon_ios.getList() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpGlyphicon_ios.getList());
          }
          if (_tmpGlyphicon_ios.getPdf() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpGlyphicon_ios.getPdf());
          }
          if (_tmpGlyphicon_ios.getVideo() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpGlyphicon_ios.getVideo());
          }
        } else {
          // All nine iOS glyphicon columns are nulled together, so get can see them as one absent
          // group.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The Android glyphicon repeats the iOS layout at indexes 28–36; the two are told apart
        // only by their column prefixes.
        final Glyphicon _tmpGlyphicon_and = value.getGlyphicon_and();
        if (_tmpGlyphicon_and != null) {
          stmt.bindLong(28, _tmpGlyphicon_and.getId());
          if (_tmpGlyphicon_and.getDownload() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpGlyphicon_and.getDownload());
          }
          if (_tmpGlyphicon_and.getLoader() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpGlyphicon_and.getLoader());
          }
          if (_tmpGlyphicon_and.getCheck() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpGlyphicon_and.getCheck());
          }
          if (_tmpGlyphicon_and.getPlay() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpGlyphicon_and.getPlay());
          }
          if (_tmpGlyphicon_and.getTopic() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpGlyphicon_and.getTopic());
          }
          if (_tmpGlyphicon_and.getList() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpGlyphicon_and.getList());
          }
          if (_tmpGlyphicon_and.getPdf() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpGlyphicon_and.getPdf());
          }
          if (_tmpGlyphicon_and.getVideo() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpGlyphicon_and.getVideo());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // logo uses indexes 37–40. It is a separate group from logo1 and logo2 even though it has
        // the same File shape.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          stmt.bindLong(37, _tmpLogo.getId());
          if (_tmpLogo.getPath() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpLogo.getPath());
          }
          if (_tmpLogo.getHash() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpLogo.getHash());
          }
          if (_tmpLogo.getType() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpLogo.getType());
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The Label spans the last 14 columns (41–54): an id and thirteen strings. Index 54
        // matches the final placeholder in the query.
        final Label _tmpLabel = value.getLabel();
        if (_tmpLabel != null) {
          stmt.bindLong(41, _tmpLabel.getId());
          if (_tmpLabel.getPhValue() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpLabel.getPhValue());
          }
          if (_tmpLabel.getCharacteristics() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpLabel.getCharacteristics());
          }
          if (_tmpLabel.getDocuments() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpLabel.getDocuments());
          }
          if (_tmpLabel.getImprint() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpLabel.getImprint());
          }
          if (_tmpLabel.getVideos() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpLabel.getVideos());
          }
          if (_tmpLabel.getLanguage() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpLabel.getLanguage());
          }
          if (_tmpLabel.getCertifications() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpLabel.getCertifications());
          }
          if (_tmpLabel.getProducts() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpLabel.getProducts());
          }
          if (_tmpLabel.getDownloads() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpLabel.getDownloads());
          }
          if (_tmpLabel.getScanQRcode() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpLabel.getScanQRcode());
          }
          if (_tmpLabel.getContact() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpLabel.getContact());
          }
          if (_tmpLabel.getCategories() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpLabel.getCategories());
          }
          if (_tmpLabel.getUsages() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpLabel.getUsages());
          }
        } else {
          // With no label, all 14 label columns are nulled, which ends the bind with every one of
          // the 54 placeholders set.
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
      }
    };
  }

  /**
   * Writes one Basic row, or replaces an existing one that clashes on a key, through the shared
   * adapter. Nested parts of the object are flattened into the same row.
   */
  @Override
  public void insert(final Basic basic) {
    // The write is wrapped in an explicit transaction so it either commits fully or not at all.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, calls bind with this object, executes the insert and
      // releases the statement.
      __insertionAdapterOfBasic.insert(basic);
      // Reached only if the insert did not throw. Without this mark, endTransaction would roll the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed. If it was not
      // marked successful it is rolled back, and the exception still propagates.
      __db.endTransaction();
    }
  }

  /**
   * Returns one Basic rebuilt from the table, or null when the table has no rows. Each nested part
   * is null only if all of its columns are NULL.
   */
  @Override
  public Basic get() {
    // Table names in SQLite are case-insensitive, so "basic" here matches the `Basic` table
    // written by insert. LIMIT 1 caps the result at one row, and with no ORDER BY the row chosen
    // is left to SQLite.
    final String _sql = "SELECT * FROM basic LIMIT 1";
    // The query takes no bind arguments, hence 0. The acquired statement must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query synchronously on the calling thread and returns a cursor that must be closed,
    // which the finally block also does.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is looked up by name before any row is read. If the table lacks one of
      // these 54 columns, getColumnIndexOrThrow throws here and no object is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("image_id");
      final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("image_path");
      final int _cursorIndexOfImageHash = _cursor.getColumnIndexOrThrow("image_hash");
      final int _cursorIndexOfImageType = _cursor.getColumnIndexOrThrow("image_type");
      final int _cursorIndexOfLogo2Id = _cursor.getColumnIndexOrThrow("logo2_id");
      final int _cursorIndexOfLogo2Path = _cursor.getColumnIndexOrThrow("logo2_path");
      final int _cursorIndexOfLogo2Hash = _cursor.getColumnIndexOrThrow("logo2_hash");
      final int _cursorIndexOfLogo2Type = _cursor.getColumnIndexOrThrow("logo2_type");
      final int _cursorIndexOfLogo1Id = _cursor.getColumnIndexOrThrow("logo1_id");
      final int _cursorIndexOfLogo1Path = _cursor.getColumnIndexOrThrow("logo1_path");
      final int _cursorIndexOfLogo1Hash = _cursor.getColumnIndexOrThrow("logo1_hash");
      final int _cursorIndexOfLogo1Type = _cursor.getColumnIndexOrThrow("logo1_type");
      final int _cursorIndexOfPhValueImageid = _cursor.getColumnIndexOrThrow("ph_value_imageid");
      final int _cursorIndexOfPhValueImagepath = _cursor.getColumnIndexOrThrow("ph_value_imagepath");
      final int _cursorIndexOfPhValueImagehash = _cursor.getColumnIndexOrThrow("ph_value_imagehash");
      final int _cursorIndexOfPhValueImagetype = _cursor.getColumnIndexOrThrow("ph_value_imagetype");
      final int _cursorIndexOfGlyphiconIosId = _cursor.getColumnIndexOrThrow("glyphicon_ios_id");
      final int _cursorIndexOfGlyphiconIosDownload = _cursor.getColumnIndexOrThrow("glyphicon_ios_download");
      final int _cursorIndexOfGlyphiconIosLoader = _cursor.getColumnIndexOrThrow("glyphicon_ios_loader");
      final int _cursorIndexOfGlyphiconIosCheck = _cursor.getColumnIndexOrThrow("glyphicon_ios_check");
      final int _cursorIndexOfGlyphiconIosPlay = _cursor.getColumnIndexOrThrow("glyphicon_ios_play");
      final int _cursorIndexOfGlyphiconIosTopic = _cursor.getColumnIndexOrThrow("glyphicon_ios_topic");
      final int _cursorIndexOfGlyphiconIosList = _cursor.getColumnIndexOrThrow("glyphicon_ios_list");
      final int _cursorIndexOfGlyphiconIosPdf = _cursor.getColumnIndexOrThrow("glyphicon_ios_pdf");
      final int _cursorIndexOfGlyphiconIosVideo = _cursor.getColumnIndexOrThrow("glyphicon_ios_video");
      final int _cursorIndexOfGlyphiconAndId = _cursor.getColumnIndexOrThrow("glyphicon_and_id");
      final int _cursorIndexOfGlyphiconAndDownload = _cursor.getColumnIndexOrThrow("glyphicon_and_download");
      final int _cursorIndexOfGlyphiconAndLoader = _cursor.getColumnIndexOrThrow("glyphicon_and_loader");
      final int _cursorIndexOfGlyphiconAndCheck = _cursor.getColumnIndexOrThrow("glyphicon_and_check");
      final int _cursorIndexOfGlyphiconAndPlay = _cursor.getColumnIndexOrThrow("glyphicon_and_play");
      final int _cursorIndexOfGlyphiconAndTopic = _cursor.getColumnIndexOrThrow("glyphicon_and_topic");
      final int _cursorIndexOfGlyphiconAndList = _cursor.getColumnIndexOrThrow("glyphicon_and_list");
      final int _cursorIndexOfGlyphiconAndPdf = _cursor.getColumnIndexOrThrow("glyphicon_and_pdf");
      final int _cursorIndexOfGlyphiconAndVideo = _cursor.getColumnIndexOrThrow("glyphicon_and_video");
      final int _cursorIndexOfLogoId = _cursor.getColumnIndexOrThrow("logo_id");
      final int _cursorIndexOfLogoPath = _cursor.getColumnIndexOrThrow("logo_path");
      final int _cursorIndexOfLogoHash = _cursor.getColumnIndexOrThrow("logo_hash");
      final int _cursorIndexOfLogoType = _cursor.getColumnIndexOrThrow("logo_type");
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("label_id");
      final int _cursorIndexOfLabelPhValue = _cursor.getColumnIndexOrThrow("label_ph_value");
      final int _cursorIndexOfLabelCharacteristics = _cursor.getColumnIndexOrThrow("label_characteristics");
      final int _cursorIndexOfLabelDocuments = _cursor.getColumnIndexOrThrow("label_documents");
      final int _cursorIndexOfLabelImprint = _cursor.getColumnIndexOrThrow("label_imprint");
      final int _cursorIndexOfLabelVideos = _cursor.getColumnIndexOrThrow("label_videos");
      final int _cursorIndexOfLabelLanguage = _cursor.getColumnIndexOrThrow("label_language");
      final int _cursorIndexOfLabelCertifications = _cursor.getColumnIndexOrThrow("label_certifications");
      final int _cursorIndexOfLabelProducts = _cursor.getColumnIndexOrThrow("label_products");
      final int _cursorIndexOfLabelDownloads = _cursor.getColumnIndexOrThrow("label_downloads");
      // This column name does not follow the label field's Java name, so renaming either side
      // requires changing both the insert query and this lookup.
      final int _cursorIndexOfLabelScanQRcode = _cursor.getColumnIndexOrThrow("label_scan_qr_code");
      final int _cursorIndexOfLabelContact = _cursor.getColumnIndexOrThrow("label_contact");
      final int _cursorIndexOfLabelCategories = _cursor.getColumnIndexOrThrow("label_categories");
      final int _cursorIndexOfLabelUsages = _cursor.getColumnIndexOrThrow("label_usages");
      // Declared final without a value, so the compiler checks that both branches below assign it
      // exactly once.
      final Basic _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result instead of an
      // object with default values.
      if(_cursor.moveToFirst()) {
        final File _tmpImage;
        // The File is rebuilt if any one of its four columns is non-NULL. Because bind always
        // writes the id of a present File, a saved image comes back as an object and a null image
        // comes back as null.
        if (! (_cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfImagePath) && _cursor.isNull(_cursorIndexOfImageHash) && _cursor.isNull(_cursorIndexOfImageType))) {
          _tmpImage = new File();
          // The id is read with getInt, so an id outside the int range would not read back as
          // stored. For a row whose id column is NULL while another image column is set, the
          // result depends on how the cursor reads a NULL.
          _tmpImage.setId(_cursor.getInt(_cursorIndexOfImageId));
          _tmpImage.setPath(_cursor.getString(_cursorIndexOfImagePath));
          _tmpImage.setHash(_cursor.getString(_cursorIndexOfImageHash));
          _tmpImage.setType(_cursor.getString(_cursorIndexOfImageType));
        }  else  {
          _tmpImage = null;
        }
        final File _tmpLogo2;
        if (! (_cursor.isNull(_cursorIndexOfLogo2Id) && _cursor.isNull(_cursorIndexOfLogo2Path) && _cursor.isNull(_cursorIndexOfLogo2Hash) && _cursor.isNull(_cursorIndexOfLogo2Type))) {
          _tmpLogo2 = new File();
          _tmpLogo2.setId(_cursor.getInt(_cursorIndexOfLogo2Id));
          _tmpLogo2.setPath(_cursor.getString(_cursorIndexOfLogo2Path));
          _tmpLogo2.setHash(_cursor.getString(_cursorIndexOfLogo2Hash));
          _tmpLogo2.setType(_cursor.getString(_cursorIndexOfLogo2Type));
        }  else  {
          _tmpLogo2 = null;
        }
        final File _tmpLogo1;
        if (! (_cursor.isNull(_cursorIndexOfLogo1Id) && _cursor.isNull(_cursorIndexOfLogo1Path) && _cursor.isNull(_cursorIndexOfLogo1Hash) && _cursor.isNull(_cursorIndexOfLogo1Type))) {
          _tmpLogo1 = new File();
          _tmpLogo1.setId(_cursor.getInt(_cursorIndexOfLogo1Id));
          _tmpLogo1.setPath(_cursor.getString(_cursorIndexOfLogo1Path));
          _tmpLogo1.setHash(_cursor.getString(_cursorIndexOfLogo1Hash));
          _tmpLogo1.setType(_cursor.getString(_cursorIndexOfLogo1Type));
        }  else  {
          _tmpLogo1 = null;
        }
        final File _tmpPhValueImage;
        if (! (_cursor.isNull(_cursorIndexOfPhValueImageid) && _cursor.isNull(_cursorIndexOfPhValueImagepath) && _cursor.isNull(_cursorIndexOfPhValueImagehash) && _cursor.isNull(_cursorIndexOfPhValueImagetype))) {
          _tmpPhValueImage = new File();
          _tmpPhValueImage.setId(_cursor.getInt(_cursorIndexOfPhValueImageid));
          _tmpPhValueImage.setPath(_cursor.getString(_cursorIndexOfPhValueImagepath));
          _tmpPhValueImage.setHash(_cursor.getString(_cursorIndexOfPhValueImagehash));
          _tmpPhValueImage.setType(_cursor.getString(_cursorIndexOfPhValueImagetype));
        }  else  {
          _tmpPhValueImage = null;
        }
        final Glyphicon _tmpGlyphicon_ios;
        // Same rule over nine columns: the iOS Glyphicon is null only when its id and all eight
        // string columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfGlyphiconIosId) && _cursor.isNull(_cursorIndexOfGlyphiconIosDownload) && _cursor.isNull(_cursorIndexOfGlyphiconIosLoader) && _cursor.isNull(_cursorIndexOfGlyphiconIosCheck) && _cursor.isNull(_cursorIndexOfGlyphiconIosPlay) && _cursor.isNull(_cursorIndexOfGlyphiconIosTopic) && _cursor.isNull(_cursorIndexOfGlyphiconIosList) && _cursor.isNull(_cursorIndexOfGlyphiconIosPdf) && _cursor.isNull(_cursorIndexOfGlyphiconIosVideo))) {
          _tmpGlyphicon_ios = new Glyphicon();
          _tmpGlyphicon_ios.setId(_cursor.getInt(_cursorIndexOfGlyphiconIosId));
          _tmpGlyphicon_ios.setDownload(_cursor.getString(_cursorIndexOfGlyphiconIosDownload));
          _tmpGlyphicon_ios.setLoader(_cursor.getString(_cursorIndexOfGlyphiconIosLoader));
          _tmpGlyphicon_ios.setCheck(_cursor.getString(_cursorIndexOfGlyphiconIosCheck));
          _tmpGlyphicon_ios.setPlay(_cursor.getString(_cursorIndexOfGlyphiconIosPlay));
          _tmpGlyphicon_ios.setTopic(_cursor.getString(_cursorIndexOfGlyphiconIosTopic));
          _tmpGlyphicon_ios.setList(_cursor.getString(_cursorIndexOfGlyphiconIosList));
          _tmpGlyphicon_ios.setPdf(_cursor.getString(_cursorIndexOfGlyphiconIosPdf));
          _tmpGlyphicon_ios.setVideo(_cursor.getString(_cursorIndexOfGlyphiconIosVideo));
        }  else  {
          _tmpGlyphicon_ios = null;
        }
        final Glyphicon _tmpGlyphicon_and;
        if (! (_cursor.isNull(_cursorIndexOfGlyphiconAndId) && _cursor.isNull(_cursorIndexOfGlyphiconAndDownload) && _cursor.isNull(_cursorIndexOfGlyphiconAndLoader) && _cursor.isNull(_cursorIndexOfGlyphiconAndCheck) && _cursor.isNull(_cursorIndexOfGlyphiconAndPlay) && _cursor.isNull(_cursorIndexOfGlyphiconAndTopic) && _cursor.isNull(_cursorIndexOfGlyphiconAndList) && _cursor.isNull(_cursorIndexOfGlyphiconAndPdf) && _cursor.isNull(_cursorIndexOfGlyphiconAndVideo))) {
          _tmpGlyphicon_and = new Glyphicon();
          _tmpGlyphicon_and.setId(_cursor.getInt(_cursorIndexOfGlyphiconAndId));
          _tmpGlyphicon_and.setDownload(_cursor.getString(_cursorIndexOfGlyphiconAndDownload));
          _tmpGlyphicon_and.setLoader(_cursor.getString(_cursorIndexOfGlyphiconAndLoader));
          _tmpGlyphicon_and.setCheck(_cursor.getString(_cursorIndexOfGlyphiconAndCheck));
          _tmpGlyphicon_and.setPlay(_cursor.getString(_cursorIndexOfGlyphiconAndPlay));
          _tmpGlyphicon_and.setTopic(_cursor.getString(_cursorIndexOfGlyphiconAndTopic));
          _tmpGlyphicon_and.setList(_cursor.getString(_cursorIndexOfGlyphiconAndList));
          _tmpGlyphicon_and.setPdf(_cursor.getString(_cursorIndexOfGlyphiconAndPdf));
          _tmpGlyphicon_and.setVideo(_cursor.getString(_cursorIndexOfGlyphiconAndVideo));
        }  else  {
          _tmpGlyphicon_and = null;
        }
        final File _tmpLogo;
        if (! (_cursor.isNull(_cursorIndexOfLogoId) && _cursor.isNull(_cursorIndexOfLogoPath) && _cursor.isNull(_cursorIndexOfLogoHash) && _cursor.isNull(_cursorIndexOfLogoType))) {
          _tmpLogo = new File();
          _tmpLogo.setId(_cursor.getInt(_cursorIndexOfLogoId));
          _tmpLogo.setPath(_cursor.getString(_cursorIndexOfLogoPath));
          _tmpLogo.setHash(_cursor.getString(_cursorIndexOfLogoHash));
          _tmpLogo.setType(_cursor.getString(_cursorIndexOfLogoType));
        }  else  {
          _tmpLogo = null;
        }
        final Label _tmpLabel;
        // The Label check covers all 14 label columns. A single non-NULL column, such as the id,
        // is enough to create a Label whose other fields stay null.
        if (! (_cursor.isNull(_cursorIndexOfLabelId) && _cursor.isNull(_cursorIndexOfLabelPhValue) && _cursor.isNull(_cursorIndexOfLabelCharacteristics) && _cursor.isNull(_cursorIndexOfLabelDocuments) && _cursor.isNull(_cursorIndexOfLabelImprint) && _cursor.isNull(_cursorIndexOfLabelVideos) && _cursor.isNull(_cursorIndexOfLabelLanguage) && _cursor.isNull(_cursorIndexOfLabelCertifications) && _cursor.isNull(_cursorIndexOfLabelProducts) && _cursor.isNull(_cursorIndexOfLabelDownloads) && _cursor.isNull(_cursorIndexOfLabelScanQRcode) && _cursor.isNull(_cursorIndexOfLabelContact) && _cursor.isNull(_cursorIndexOfLabelCategories) && _cursor.isNull(_cursorIndexOfLabelUsages))) {
          _tmpLabel = new Label();
          _tmpLabel.setId(_cursor.getInt(_cursorIndexOfLabelId));
          _tmpLabel.setPhValue(_cursor.getString(_cursorIndexOfLabelPhValue));
          _tmpLabel.setCharacteristics(_cursor.getString(_cursorIndexOfLabelCharacteristics));
          _tmpLabel.setDocuments(_cursor.getString(_cursorIndexOfLabelDocuments));
          _tmpLabel.setImprint(_cursor.getString(_cursorIndexOfLabelImprint));
          _tmpLabel.setVideos(_cursor.getString(_cursorIndexOfLabelVideos));
          _tmpLabel.setLanguage(_cursor.getString(_cursorIndexOfLabelLanguage));
          _tmpLabel.setCertifications(_cursor.getString(_cursorIndexOfLabelCertifications));
          _tmpLabel.setProducts(_cursor.getString(_cursorIndexOfLabelProducts));
          _tmpLabel.setDownloads(_cursor.getString(_cursorIndexOfLabelDownloads));
          _tmpLabel.setScanQRcode(_cursor.getString(_cursorIndexOfLabelScanQRcode));
          _tmpLabel.setContact(_cursor.getString(_cursorIndexOfLabelContact));
          _tmpLabel.setCategories(_cursor.getString(_cursorIndexOfLabelCategories));
          _tmpLabel.setUsages(_cursor.getString(_cursorIndexOfLabelUsages));
        }  else  {
          _tmpLabel = null;
        }
        // The outer object is built last, after all nested parts have been resolved, and each part
        // is set even when it is null.
        _result = new Basic();
        // The top-level id and title are read without any null check; a NULL title becomes a null
        // string.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setImage(_tmpImage);
        _result.setLogo2(_tmpLogo2);
        _result.setLogo1(_tmpLogo1);
        _result.setPhValueImage(_tmpPhValueImage);
        _result.setGlyphicon_ios(_tmpGlyphicon_ios);
        _result.setGlyphicon_and(_tmpGlyphicon_and);
        _result.setLogo(_tmpLogo);
        _result.setLabel(_tmpLabel);
      } else {
        // An empty table gives null rather than an exception, so callers must handle a missing
        // Basic.
        _result = null;
      }
      // This return runs before the finally block, so the cursor and statement are closed after
      // the result is fully built.
      return _result;
    } finally {
      // Closing the cursor here also covers the case where a column lookup threw.
      _cursor.close();
      // Returns the query object to Room's pool. It must not be used after this call, and it is
      // released after the cursor has been closed.
      _statement.release();
    }
  }
}
