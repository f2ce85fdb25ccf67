/*
 * Implements LanguagesDao on top of a RoomDatabase. The constructor prepares an insertion adapter
 * that binds each Language's label and iso into an INSERT OR REPLACE. insert writes a whole list
 * in one transaction, and getAll reads every row back into new Language objects. Only the label
 * and iso columns are written or read.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelvator.android.tana_chemie_product_catalog.models.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguagesDao_Impl implements LanguagesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  public LanguagesDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Language>(db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is label and placeholder 2 is iso, matching the indices used in bind.
        return "INSERT OR REPLACE INTO `Language`(`label`,`iso`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        if (value.getLabel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel());
        }
        if (value.getIso() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIso());
        }
      }
    };
  }

  @Override
  public void insert(List<Language> elements) {
    db.beginTransaction();
    try {
      // All rows written by this call share one transaction. If the adapter throws partway through
      // the list, the rows already written in this call are rolled back with it.
      insertionAdapter.insert(elements);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Language> getAll() {
    final String _sql = "SELECT * FROM Language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor cursorController = db.query(_statement);
    try {
      final int labelcolumn = cursorController.getColumnIndexOrThrow("label");
      final int isocolumn = cursorController.getColumnIndexOrThrow("iso");
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<Language> _result = new ArrayList<Language>(cursorController.getCount());
      while(cursorController.moveToNext()) {
        final Language _item;
        _item = new Language();
        final String _tmpLabel;
        _tmpLabel = cursorController.getString(labelcolumn);
        _item.setLabel(_tmpLabel);
        final String _tmpIso;
        _tmpIso = cursorController.getString(isocolumn);
        _item.setIso(_tmpIso);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if a column lookup throws.
      cursorController.close();
      _statement.release();
    }
  }
}
