/*
 * Writes and reads the contact table. get takes one row with LIMIT 1 and no ordering, so when
 * several rows exist, which one it returns is not fixed.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvator.android.tana_chemie_product_catalog.models.Contact;

@Dao
public interface ContactDao {

    /**
     * A contact whose id is already stored overwrites that row rather than being rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Contact contact);

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM contact LIMIT 1")
    Contact get();

}
