/*
 * A bean for a management entry: an int id, a persons string and a title, each stored by its
 * setter as given.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class Management {
    private int id;
    private String persons;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
