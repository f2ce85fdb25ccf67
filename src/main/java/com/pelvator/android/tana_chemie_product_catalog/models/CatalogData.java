/*
 * Pairs a catalog with a hash string in two plain fields; neither is computed or checked here, and
 * both start null.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class CatalogData {
    private Catalog catalog;
    private String hash;

    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
