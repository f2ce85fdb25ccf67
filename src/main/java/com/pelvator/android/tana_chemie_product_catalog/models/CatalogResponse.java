/*
 * Holds one CatalogData under data, which is null until set.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class CatalogResponse {
    private CatalogData data;

    public CatalogData getData() {
        return data;
    }

    public void setData(CatalogData data) {
        this.data = data;
    }
}
