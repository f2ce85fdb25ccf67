/*
 * Room access to the product table: a bulk insert that replaces rows with matching ids, a lookup
 * by id and a read of all rows.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvator.android.tana_chemie_product_catalog.models.Product;

import java.util.List;

@Dao
public interface ProductDao {

    /**
     * With REPLACE, loading the same products again overwrites them instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Product> products);

    /**
     * Returns null when no product has this id.
     */
    @Query("SELECT * FROM product WHERE id=:id")
    Product getById(int id);

    @Query("SELECT * FROM product")
    List<Product> getAll();
}
