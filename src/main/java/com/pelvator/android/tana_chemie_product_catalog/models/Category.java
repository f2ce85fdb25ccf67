/*
 * Room entity for one category row. Scalar fields map to columns, the two id lists pass through
 * list type converters, and logo and image are embedded under the logo_ and image_ prefixes.
 * CategoryDao_Impl reads and writes exactly these column names. Renaming a field, column name or
 * prefix therefore changes the columns both sides expect.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.pelvator.android.tana_chemie_product_catalog.database.converters.IntegerListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.MultiIntegerListConverter;

import java.util.List;

@Entity
@TypeConverters({IntegerListConverter.class, MultiIntegerListConverter.class})
public class Category {
    // Only main categories carry a sort order; sub-categories leave it null.
    @ColumnInfo(name = "sort_order")
    private Integer sortOrder;
    // A list of lists, so it needs MultiIntegerListConverter rather than the flat converter used
    // for product_ids.
    @ColumnInfo(name = "subcategory_ids")
    @TypeConverters(MultiIntegerListConverter.class)
    private List<List<Integer>> subcategoryIds;
    // Boxed like Product's id: the Category table's key column is nullable.
    @PrimaryKey
    private Integer id;
    // Stored in a column named title; a null title is stored as NULL.
    private String title;
    @ColumnInfo(name = "product_ids")
    @TypeConverters(IntegerListConverter.class)
    private List<Integer> productIds;
    // A null logo is stored as four NULL columns and read back as null only when all four are
    // NULL.
    @Embedded(prefix = "logo_")
    private File logo;
    // The same rule applies to the image_ columns. Logo and image can share the File type because
    // the prefixes keep their columns apart.
    @Embedded(prefix = "image_")
    private File image;

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<List<Integer>> getSubcategoryIds() {
        return subcategoryIds;
    }

    public void setSubcategoryIds(List<List<Integer>> subcategoryIds) {
        this.subcategoryIds = subcategoryIds;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    public File getLogo() {
        return logo;
    }

    public void setLogo(File logo) {
        this.logo = logo;
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
    }
}
