/*
 * A plain bean for one contact entry: an int id and five strings for phone, person, title, fax and
 * email, each with a getter and setter that store the value as given.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class ContactPerson {
    /**
     * A primitive int, so an id that is never set reads as 0 rather than null.
     */
    private int id;
    private String phone;
    private String person;
    private String title;
    private String fax;
    private String email;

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

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
