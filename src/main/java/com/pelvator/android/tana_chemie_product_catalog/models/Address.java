/*
 * Plain holder for a city, street and company name, with a getter and setter for each. Nothing is
 * checked or trimmed, and every field starts null.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class Address {
    private String city;
    private String street;
    private String company;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
