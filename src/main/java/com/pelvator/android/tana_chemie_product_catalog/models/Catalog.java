/*
 * Groups the catalog's basic data with its category and product lists as plain fields. Nothing
 * here links category product ids to the product list, and the setters store the lists they are
 * given as they are.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import java.util.List;

public class Catalog {
    private Basic basic;
    private List<Category> categories;
    private List<Product> products;

    public Basic getBasic() {
        return basic;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
