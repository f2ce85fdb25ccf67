/*
 * Plain holder for a register entry: a numeric id plus VAT id, title and register text, each with
 * a getter and setter and no checks.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class CommercialRegister {
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    private String vatId;
    private String title;
    private String register;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVatId() {
        return vatId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }
}
