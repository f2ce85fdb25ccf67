/*
 * Room access for Imprint: insert replaces a row on conflict, and get returns one row from the
 * imprint table, or null when it is empty.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;

@Dao
public interface ImprintDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Imprint imprint);

    @Query("SELECT * FROM imprint LIMIT 1")
    Imprint get();

}
