/*
 * A bean for one email entry: an int id, an address, a title and a logo File.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.Embedded;

public class Email {
    private int id;
    private String address;
    private String title;
    /**
     * Room's Embedded puts the logo's fields into the enclosing row as columns with the logo_
     * prefix, so path becomes logo_path.
     */
    @Embedded(prefix = "logo_")
    private File logo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public File getLogo() {
        return logo;
    }

    public void setLogo(File logo) {
        this.logo = logo;
    }
}
