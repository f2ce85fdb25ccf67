/*
 * Outer layer of the contact payload, holding the ContactData under data.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class ContactResponse {
    private ContactData data;

    public ContactData getData() {
        return data;
    }

    public void setData(ContactData data) {
        this.data = data;
    }
}
