/*
 * Writes Category objects to the category table and reads them back through three queries.
 * insertAll runs the insertion adapter inside one transaction, and the adapter binds thirteen
 * parameters in the order of its column list. Every read acquires a RoomSQLiteQuery and looks up
 * column indexes by name. It then turns each cursor row into a Category with its logo and image
 * File, and closes the cursor and releases the statement in a finally block. Main and sub
 * categories share the table and are told apart only by whether sort_order is NULL.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.pelvator.android.tana_chemie_product_catalog.database.converters.IntegerListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.MultiIntegerListConverter;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.pelvator.android.tana_chemie_product_catalog.models.File;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access for the Category table. Logo and image are flattened into the logo_* and image_*
 * columns of the same row; the id lists are stored as JSON text by their list converters.
 */
public class CategoryDao_Impl implements CategoryDao {
  /**
   * The database that the adapter and every query use; the transaction calls in insertAll also run
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by each insertAll call, so the insert SQL and
   * binding logic live in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row whose id is already present with the new one, so loading the
        // same categories twice updates them instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `Category`(`sort_order`,`subcategory_ids`,`id`,`title`,`product_ids`,`logo_id`,`logo_path`,`logo_hash`,`logo_type`,`image_id`,`image_path`,`image_hash`,`image_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Parameter numbers start at 1 and follow the column list of createQuery exactly. Moving a
        // column there without moving its bind call would shift every later value into the wrong
        // column.
        if (value.getSortOrder() == null) {
          // A null sort order is stored as NULL, which is how getMainCategories and
          // getSubCategories later tell the two kinds apart.
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSortOrder());
        }
        final String _tmp;
        // Its converter turns the nested id list into text; if the converter returns null, the
        // column gets NULL.
        _tmp = MultiIntegerListConverter.fromList(value.getSubcategoryIds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final String _tmp_1;
        // Product ids use the flat list converter, unlike the nested subcategory ids above.
        _tmp_1 = IntegerListConverter.fromList(value.getProductIds());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // A logo writes its id with bindLong and its path, hash and type as text or NULL into
        // parameters 6 to 9. A null logo writes NULL into all four, which the queries read back as
        // a null logo.
        final File _tmpLogo = value.getLogo();
        if (_tmpLogo != null) {
          stmt.bindLong(6, _tmpLogo.getId());
          if (_tmpLogo.getPath() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLogo.getPath());
          }
          if (_tmpLogo.getHash() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLogo.getHash());
          }
          if (_tmpLogo.getType() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLogo.getType());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The image follows the same rule in parameters 10 to 13.
        final File _tmpImage = value.getImage();
        if (_tmpImage != null) {
          stmt.bindLong(10, _tmpImage.getId());
          if (_tmpImage.getPath() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImage.getPath());
          }
          if (_tmpImage.getHash() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImage.getHash());
          }
          if (_tmpImage.getType() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImage.getType());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
  }

  @Override
  public List<Category> getAll() {
    // No WHERE or ORDER BY, so every category comes back, main and sub, in the order SQLite
    // returns them.
    final String _sql = "SELECT * FROM category";
    // Zero arguments, as the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are found once by name before the loop; if a column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
      final int _cursorIndexOfSubcategoryIds = _cursor.getColumnIndexOrThrow("subcategory_ids");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("product_ids");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("logo_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("logo_path");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("logo_hash");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("logo_type");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("image_id");
      final int _cursorIndexOfPath_1 = _cursor.getColumnIndexOrThrow("image_path");
      final int _cursorIndexOfHash_1 = _cursor.getColumnIndexOrThrow("image_hash");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("image_type");
      // getCount presizes the list; an empty table yields an empty list, not null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final File _tmpLogo;
        // A logo is rebuilt when any one of its four columns is non-NULL. Example: logo_id 7 with
        // path, hash and type all NULL gives a File with id 7 and null strings, while four NULLs
        // give a null logo. This matches how bind writes a missing logo.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfType))) {
          _tmpLogo = new File();
          _tmpLogo.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpLogo.setPath(_cursor.getString(_cursorIndexOfPath));
          _tmpLogo.setHash(_cursor.getString(_cursorIndexOfHash));
          _tmpLogo.setType(_cursor.getString(_cursorIndexOfType));
        }  else  {
          _tmpLogo = null;
        }
        final File _tmpImage;
        // The same test runs on the image columns, separately from the logo, so a category can
        // have either one without the other.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType_1))) {
          _tmpImage = new File();
          _tmpImage.setId(_cursor.getInt(_cursorIndexOfId_2));
          _tmpImage.setPath(_cursor.getString(_cursorIndexOfPath_1));
          _tmpImage.setHash(_cursor.getString(_cursorIndexOfHash_1));
          _tmpImage.setType(_cursor.getString(_cursorIndexOfType_1));
        }  else  {
          _tmpImage = null;
        }
        _item = new Category();
        final Integer _tmpSortOrder;
        // Checked for NULL first because getInt returns a primitive; this keeps a sub-category's
        // sort order null.
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final List<List<Integer>> _tmpSubcategoryIds;
        // The column text goes to the converter as read, and whatever list it builds is stored on
        // the item.
        _tmpSubcategoryIds = MultiIntegerListConverter.fromString(_cursor.getString(_cursorIndexOfSubcategoryIds));
        _item.setSubcategoryIds(_tmpSubcategoryIds);
        final Integer _tmpId;
        // The id gets the same NULL check so that the boxed id can stay null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final List<Integer> _tmpProductIds;
        _tmpProductIds = IntegerListConverter.fromString(_cursor.getString(_cursorIndexOfProductIds));
        _item.setProductIds(_tmpProductIds);
        _item.setLogo(_tmpLogo);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the loop ends normally or a column lookup or converter throws, so the cursor
      // is never left open and the statement goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<Category> categories) {
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row written so far.
    __db.beginTransaction();
    try {
      // The adapter's bind fills in each category, which is then executed with OR REPLACE; an
      // empty list writes nothing.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getMainCategories() {
    // Only rows with a sort order, lowest first. Example: rows with sort orders 3, 1 and NULL come
    // back as 1 then 3, and the NULL row is left out. Rows with equal sort orders have no fixed
    // order between them.
    final String _sql = "SELECT * FROM category WHERE sort_order IS NOT NULL ORDER BY sort_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
      final int _cursorIndexOfSubcategoryIds = _cursor.getColumnIndexOrThrow("subcategory_ids");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("product_ids");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("logo_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("logo_path");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("logo_hash");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("logo_type");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("image_id");
      final int _cursorIndexOfPath_1 = _cursor.getColumnIndexOrThrow("image_path");
      final int _cursorIndexOfHash_1 = _cursor.getColumnIndexOrThrow("image_hash");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("image_type");
      // From here the row mapping is the same as in getAll, so a schema change has to be made in
      // each of the three copies.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final File _tmpLogo;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfType))) {
          _tmpLogo = new File();
          _tmpLogo.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpLogo.setPath(_cursor.getString(_cursorIndexOfPath));
          _tmpLogo.setHash(_cursor.getString(_cursorIndexOfHash));
          _tmpLogo.setType(_cursor.getString(_cursorIndexOfType));
        }  else  {
          _tmpLogo = null;
        }
        final File _tmpImage;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType_1))) {
          _tmpImage = new File();
          _tmpImage.setId(_cursor.getInt(_cursorIndexOfId_2));
          _tmpImage.setPath(_cursor.getString(_cursorIndexOfPath_1));
          _tmpImage.setHash(_cursor.getString(_cursorIndexOfHash_1));
          _tmpImage.setType(_cursor.getString(_cursorIndexOfType_1));
        }  else  {
          _tmpImage = null;
        }
        _item = new Category();
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final List<List<Integer>> _tmpSubcategoryIds;
        _tmpSubcategoryIds = MultiIntegerListConverter.fromString(_cursor.getString(_cursorIndexOfSubcategoryIds));
        _item.setSubcategoryIds(_tmpSubcategoryIds);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final List<Integer> _tmpProductIds;
        _tmpProductIds = IntegerListConverter.fromString(_cursor.getString(_cursorIndexOfProductIds));
        _item.setProductIds(_tmpProductIds);
        _item.setLogo(_tmpLogo);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One placeholder per id in the IN list, each id bound as a parameter; an empty array gives
   * "id in ()", which matches nothing.
   */
  @Override
  public List<Category> getSubCategories(final Integer[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only rows without a sort order qualify, so an id that belongs to a main category is not
    // returned even when it is in the array.
    _stringBuilder.append("SELECT * FROM category WHERE sort_order IS NULL AND id in (");
    // A null array throws NullPointerException here, before any SQL runs.
    final int _inputSize = ids.length;
    // Example: three ids append "?,?,?", giving "... id in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only parameters, so the count equals the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Parameter n receives ids[n-1]. A null element is bound as NULL, and since NULL never equals
    // an id in SQL, it matches no row.
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs only after all parameters are bound; the row mapping below repeats the one in
    // getAll.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
      final int _cursorIndexOfSubcategoryIds = _cursor.getColumnIndexOrThrow("subcategory_ids");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfProductIds = _cursor.getColumnIndexOrThrow("product_ids");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("logo_id");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("logo_path");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("logo_hash");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("logo_type");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("image_id");
      final int _cursorIndexOfPath_1 = _cursor.getColumnIndexOrThrow("image_path");
      final int _cursorIndexOfHash_1 = _cursor.getColumnIndexOrThrow("image_hash");
      final int _cursorIndexOfType_1 = _cursor.getColumnIndexOrThrow("image_type");
      // IN only tests membership, so an id listed twice still yields its row once. Rows come back
      // in SQLite's order, not in the order of the array.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final File _tmpLogo;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfType))) {
          _tmpLogo = new File();
          _tmpLogo.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpLogo.setPath(_cursor.getString(_cursorIndexOfPath));
          _tmpLogo.setHash(_cursor.getString(_cursorIndexOfHash));
          _tmpLogo.setType(_cursor.getString(_cursorIndexOfType));
        }  else  {
          _tmpLogo = null;
        }
        final File _tmpImage;
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfPath_1) && _cursor.isNull(_cursorIndexOfHash_1) && _cursor.isNull(_cursorIndexOfType_1))) {
          _tmpImage = new File();
          _tmpImage.setId(_cursor.getInt(_cursorIndexOfId_2));
          _tmpImage.setPath(_cursor.getString(_cursorIndexOfPath_1));
          _tmpImage.setHash(_cursor.getString(_cursorIndexOfHash_1));
          _tmpImage.setType(_cursor.getString(_cursorIndexOfType_1));
        }  else  {
          _tmpImage = null;
        }
        _item = new Category();
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        final List<List<Integer>> _tmpSubcategoryIds;
        _tmpSubcategoryIds = MultiIntegerListConverter.fromString(_cursor.getString(_cursorIndexOfSubcategoryIds));
        _item.setSubcategoryIds(_tmpSubcategoryIds);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final List<Integer> _tmpProductIds;
        _tmpProductIds = IntegerListConverter.fromString(_cursor.getString(_cursorIndexOfProductIds));
        _item.setProductIds(_tmpProductIds);
        _item.setLogo(_tmpLogo);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
