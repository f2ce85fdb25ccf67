/*
 * Reads and writes the Basic record.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvator.android.tana_chemie_product_catalog.models.Basic;

@Dao
public interface BasicDao {
    /**
     * Returns the first row of the basic table, or null when the table is empty.
     */
    @Query("SELECT * FROM basic LIMIT 1")
    Basic get();

    /**
     * A row whose key already exists is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Basic basic);
}
