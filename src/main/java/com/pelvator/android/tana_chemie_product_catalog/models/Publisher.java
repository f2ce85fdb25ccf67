/*
 * A bean for a publisher entry: an int id, a phone string, a title and an Address.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.Embedded;

public class Publisher {
    private int id;
    private String phone;
    private String title;
    /**
     * Room embeds the Address fields into the enclosing row, giving each column name the address_
     * prefix.
     */
    @Embedded(prefix = "address_")
    private Address address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
