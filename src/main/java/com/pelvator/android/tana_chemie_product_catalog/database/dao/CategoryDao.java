/*
 * Queries the category table, where top-level categories carry a sort_order and sub categories
 * leave it null.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    @Query("SELECT * FROM category")
    List<Category> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Category> categories);

    /**
     * Only rows with sort_order set, returned in ascending sort_order.
     */
    @Query("SELECT * FROM category WHERE sort_order IS NOT NULL ORDER BY sort_order ASC")
    List<Category> getMainCategories();

    /**
     * Room binds one placeholder per array element, and the sort_order test keeps top-level rows
     * out even when their id is listed. An empty array matches no rows.
     */
    @Query("SELECT * FROM category WHERE sort_order IS NULL AND id in (:ids)")
    List<Category> getSubCategories(Integer[] ids);
}
