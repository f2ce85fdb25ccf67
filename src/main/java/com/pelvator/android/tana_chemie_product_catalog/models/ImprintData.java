/*
 * Holds an imprint record together with a hash string, and ImprintResponse carries it under its
 * data field.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class ImprintData {
    private Imprint imprint;
    private String hash;

    public Imprint getImprint() {
        return imprint;
    }

    public void setImprint(Imprint imprint) {
        this.imprint = imprint;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
