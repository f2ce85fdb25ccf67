/*
 * Stores Product objects in the `Product` table and reads them back, mapping each object field to
 * one or more columns. The constructor builds an insertion adapter whose bind method spreads a
 * Product over 19 numbered placeholders: list fields pass through converter classes into strings,
 * and the image, logo and downloads objects are flattened into prefixed column groups. insertAll
 * feeds a list through that adapter inside one transaction. getById and getAll run SELECT queries
 * and rebuild Products from the cursor, turning converter strings back into lists and column
 * groups back into nested objects.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelvator.android.tana_chemie_product_catalog.database.converters.FileListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.PdfFileListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.StringListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.VideoListConverter;
import com.pelvator.android.tana_chemie_product_catalog.models.Download;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes through the RoomDatabase held in __db; the adapter is created once in the
 * constructor and reused on every insertAll call.
 */
public class ProductDao_Impl implements ProductDao {
  /**
   * Runs the transactions and queries in this class and supplies the connection the insertion
   * adapter writes through.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the per-object binding logic, built once so insertAll only has
   * to hand it a list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery's SQL text with bind, which fills that statement's
    // placeholders for one Product at a time.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list, so bind's indexes must keep this order: 1
        // phValue, 5 id, 9 to 12 image, 13 to 16 logo, 17 to 19 download. With OR REPLACE, a row
        // that clashes with an existing row on a unique constraint replaces that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `Product`(`phValue`,`characteristics`,`qr_code`,`sub_title`,`id`,`usages`,`title`,`certifications`,`image_id`,`image_path`,`image_hash`,`image_type`,`logo_id`,`logo_path`,`logo_hash`,`logo_type`,`download_id`,`download_pdfFiles`,`download_videos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Each nullable field is checked first, because binding a null string or Integer through
        // bindString or bindLong is not possible; NULL is bound explicitly instead.
        if (value.getPhValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhValue());
        }
        final String _tmp;
        // The characteristics list is stored as a single string from the converter, and a null
        // converter result becomes a NULL column.
        _tmp = StringListConverter.fromList(value.getCharacteristics());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getQRcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQRcode());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubTitle());
        }
        // id is an Integer, so a product with no id is stored with NULL in column 5 rather than
        // unboxed.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
        final String _tmp_1;
        _tmp_1 = FileListConverter.fromList(value.getUsages());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        final String _tmp_2;
        _tmp_2 = FileListConverter.fromList(value.getCertifications());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }

        // The image is flattened into columns 9 to 12. Its id is bound without a null check, while
        // path, hash and type are each checked on their own.
        final File _tmpImage = value.getImage();
        // When an image exists, image_id is always non-NULL, so the read side's all-columns-null
        // test still produces a File object even if path, hash and type are null.
        if (_tmpImage != null) {
          stmt.bindLong(9, _tmpImage.getId());
          if (_tmpImage.getPath() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpImage.getPath());
          }
          if (_tmpImage.getHash() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImage.getHash());
          }
          if (_tmpImage.getType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImage.getType());
          }
        } else {
          // A missing image nulls all four columns, which getById and getAll read back as a null
          // image. For example, a Product with no image round-trips with getImage() still null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }

        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          stmt.bindLong(13, _tmpLogo.getId());
          if (_tmpLogo.getPath() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLogo.getPath());
          }
          if (_tmpLogo.getHash() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLogo.getHash());
          }
          if (_tmpLogo.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLogo.getType());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }

        // Downloads use columns 17 to 19: the id is stored directly and both lists go through
        // their own converters into strings.
        final Download _tmpDownloads = value.getDownloads();
        if (_tmpDownloads != null) {
          // As with image and logo, a present Download always writes a non-NULL download_id, so
          // reading it back yields a Download rather than null.
          stmt.bindLong(17, _tmpDownloads.getId());
          final String _tmp_3;
          _tmp_3 = PdfFileListConverter.fromList(_tmpDownloads.getPdfFiles());
          if (_tmp_3 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = VideoListConverter.fromList(_tmpDownloads.getVideos());
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Product> products) {
    // Wrapping the whole list in one transaction makes the insert all-or-nothing. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element of products, in list order.
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed whether insert succeeded or
      // threw; it commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public Product getById(int id) {
    // The id is passed as a bound argument rather than concatenated into the SQL text.
    final String _sql = "SELECT * FROM product WHERE id=?";
    // The second argument is the number of placeholders, here 1 for id; the statement is handed
    // back with release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cursor is opened before the try so the finally block only closes a cursor that actually
    // exists.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // if the table lacks any of these 19 columns.
      final int _cursorIndexOfPhValue = _cursor.getColumnIndexOrThrow("phValue");
      final int _cursorIndexOfCharacteristics = _cursor.getColumnIndexOrThrow("characteristics");
      final int _cursorIndexOfQRcode = _cursor.getColumnIndexOrThrow("qr_code");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUsages = _cursor.getColumnIndexOrThrow("usages");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCertifications = _cursor.getColumnIndexOrThrow("certifications");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("image_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("image_path");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("image_hash");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_type");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("logo_id");
      final int _cursorIndexOfPath_1 = _cursor.getColumnIndexOrThrow("logo_path");
      final int _cursorIndexOfHash_1 = _cursor.getColumnIndexOrThrow("logo_hash");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("logo_type");
      final int _cursorIndexOfId_3 = _cursor.getColumnIndexOrThrow("download_id");
      final int _cursorIndexOfPdfFiles = _cursor.getColumnIndexOrThrow("download_pdfFiles");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("download_videos");
      final Product _result;
      // Only the first row is read. When no product has this id, the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final File _tmpImage;
        // A nested object is rebuilt unless all of its columns are NULL, so a File is created as
        // soon as any one of id, path, hash or type holds a value. Because getInt turns a NULL
        // into 0, an image row with only a path would get id 0.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfType))) {
          _tmpImage = new File();
          _tmpImage.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpImage.setPath(_cursor.getString(_cursorIndexOfPath));
          _tmpImage.setHash(_cursor.getString(_cursorIndexOfHash));
          _tmpImage.setType(_cursor.getString(_cursorIndexOfType));
        }  else  {
          _tmpImage = null;
        }
        final File _tmpLogo;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType_1))) {
          _tmpLogo = new File();
          _tmpLogo.setId(_cursor.getInt(_cursorIndexOfId_2));
          _tmpLogo.setPath(_cursor.getString(_cursorIndexOfPath_1));
          _tmpLogo.setHash(_cursor.getString(_cursorIndexOfHash_1));
          _tmpLogo.setType(_cursor.getString(_cursorIndexOfType_1));
        }  else  {
          _tmpLogo = null;
        }
        final Download _tmpDownloads;
        // The same rule applies to downloads over its three columns; the PDF and video strings are
        // turned back into lists by the converters that produced them on insert.
        if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPdfFiles) && _cursor.isNull(_cursorIndexOfVideos))) {
          _tmpDownloads = new Download();
          _tmpDownloads.setId(_cursor.getInt(_cursorIndexOfId_3));
          _tmpDownloads.setPdfFiles(PdfFileListConverter.fromString(_cursor.getString(_cursorIndexOfPdfFiles)));
          _tmpDownloads.setVideos(VideoListConverter.fromString(_cursor.getString(_cursorIndexOfVideos)));
        }  else  {
          _tmpDownloads = null;
        }
        _result = new Product();
        _result.setPhValue(_cursor.getString(_cursorIndexOfPhValue));
        final List<String> _tmpCharacteristics;
        _tmpCharacteristics = StringListConverter.fromString(_cursor.getString(_cursorIndexOfCharacteristics));
        _result.setCharacteristics(_tmpCharacteristics);
        _result.setQRcode(_cursor.getString(_cursorIndexOfQRcode));
        _result.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        final Integer _tmpId;
        // Checking isNull keeps a NULL id as a null Integer, since getInt alone would report 0 and
        // make a missing id look like id 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final List<File> _tmpUsages;
        _tmpUsages = FileListConverter.fromString(_cursor.getString(_cursorIndexOfUsages));
        _result.setUsages(_tmpUsages);
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final List<File> _tmpCertifications;
        _tmpCertifications = FileListConverter.fromString(_cursor.getString(_cursorIndexOfCertifications));
        _result.setCertifications(_tmpCertifications);
        _result.setImage(_tmpImage);
        _result.setLogo(_tmpLogo);
        _result.setDownloads(_tmpDownloads);
      } else {
        // Reached when moveToFirst finds no row; the finally block still closes the cursor and
        // releases the statement.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or converter
      // throws, so neither is held after the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getAll() {
    // There is no WHERE or ORDER BY, so every product row is returned in whatever order SQLite
    // produces.
    final String _sql = "SELECT * FROM product";
    // Zero bound arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPhValue = _cursor.getColumnIndexOrThrow("phValue");
      final int _cursorIndexOfCharacteristics = _cursor.getColumnIndexOrThrow("characteristics");
      final int _cursorIndexOfQRcode = _cursor.getColumnIndexOrThrow("qr_code");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("sub_title");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUsages = _cursor.getColumnIndexOrThrow("usages");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfCertifications = _cursor.getColumnIndexOrThrow("certifications");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("image_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("image_path");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("image_hash");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("image_type");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("logo_id");
      final int _cursorIndexOfPath_1 = _cursor.getColumnIndexOrThrow("logo_path");
      final int _cursorIndexOfHash_1 = _cursor.getColumnIndexOrThrow("logo_hash");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("logo_type");
      final int _cursorIndexOfId_3 = _cursor.getColumnIndexOrThrow("download_id");
      final int _cursorIndexOfPdfFiles = _cursor.getColumnIndexOrThrow("download_pdfFiles");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("download_videos");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once; each row is
      // mapped with the same rules as getById.
      while(_cursor.moveToNext()) {
        final Product _item;
        final File _tmpImage;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfType))) {
          _tmpImage = new File();
          _tmpImage.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpImage.setPath(_cursor.getString(_cursorIndexOfPath));
          _tmpImage.setHash(_cursor.getString(_cursorIndexOfHash));
          _tmpImage.setType(_cursor.getString(_cursorIndexOfType));
        }  else  {
          _tmpImage = null;
        }
        final File _tmpLogo;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType_1))) {
          _tmpLogo = new File();
          _tmpLogo.setId(_cursor.getInt(_cursorIndexOfId_2));
          _tmpLogo.setPath(_cursor.getString(_cursorIndexOfPath_1));
          _tmpLogo.setHash(_cursor.getString(_cursorIndexOfHash_1));
          _tmpLogo.setType(_cursor.getString(_cursorIndexOfType_1));
        }  else  {
          _tmpLogo = null;
        }
        final Download _tmpDownloads;
        if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPdfFiles) && _cursor.isNull(_cursorIndexOfVideos))) {
          _tmpDownloads = new Download();
          _tmpDownloads.setId(_cursor.getInt(_cursorIndexOfId_3));
          _tmpDownloads.setPdfFiles(PdfFileListConverter.fromString(_cursor.getString(_cursorIndexOfPdfFiles)));
          _tmpDownloads.setVideos(VideoListConverter.fromString(_cursor.getString(_cursorIndexOfVideos)));
        }  else  {
          _tmpDownloads = null;
        }
        _item = new Product();
        _item.setPhValue(_cursor.getString(_cursorIndexOfPhValue));
        final List<String> _tmpCharacteristics;
        _tmpCharacteristics = StringListConverter.fromString(_cursor.getString(_cursorIndexOfCharacteristics));
        _item.setCharacteristics(_tmpCharacteristics);
        _item.setQRcode(_cursor.getString(_cursorIndexOfQRcode));
        _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final List<File> _tmpUsages;
        _tmpUsages = FileListConverter.fromString(_cursor.getString(_cursorIndexOfUsages));
        _item.setUsages(_tmpUsages);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final List<File> _tmpCertifications;
        _tmpCertifications = FileListConverter.fromString(_cursor.getString(_cursorIndexOfCertifications));
        _item.setCertifications(_tmpCertifications);
        _item.setImage(_tmpImage);
        _item.setLogo(_tmpLogo);
        _item.setDownloads(_tmpDownloads);
        // Products are added in cursor order, one per row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches getById: the cursor and pooled statement are freed whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
