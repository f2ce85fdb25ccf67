/*
 * Holds a contact record together with a hash string as one payload, and ContactResponse carries
 * it under its data field.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class ContactData {
    private Contact contact;
    private String hash;

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
