/*
 * A bean for a newsletter entry: an int id, a leadingPhrase, an address and a title. The setters
 * store each value as given, without any checks.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class Newsletter {
    /**
     * A primitive, so it reads as 0 when never set.
     */
    private int id;
    private String leadingPhrase;
    private String address;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLeadingPhrase() {
        return leadingPhrase;
    }

    public void setLeadingPhrase(String leadingPhrase) {
        this.leadingPhrase = leadingPhrase;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
