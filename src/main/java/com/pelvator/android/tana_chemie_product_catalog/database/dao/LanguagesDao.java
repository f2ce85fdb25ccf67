/*
 * Declares the Room access methods for the Language table: a bulk insert that replaces conflicting
 * rows, and a query that returns every stored language.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvator.android.tana_chemie_product_catalog.models.Language;

import java.util.List;

@Dao
public interface LanguagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Language> elements);

    @Query("SELECT * FROM Language")
    List<Language> getAll();
}
