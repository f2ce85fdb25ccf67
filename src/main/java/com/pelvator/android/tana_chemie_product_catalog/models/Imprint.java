/*
 * Room entity for imprint data. The site title, language and hash are stored as plain columns. The
 * commercial register, management, publisher and contact person objects are flattened into
 * prefixed columns of the same table. Getters and setters give Room and other code access to each
 * private field.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Imprint {
    /**
     * The primary key is not auto generated, so the id must be set before insert, and records
     * given the same id share one key.
     */
    @PrimaryKey
    private int id;
    @Embedded(prefix = "commercialRegister_")
    private CommercialRegister commercialRegister;
    @Embedded(prefix = "management_")
    private Management management;
    /**
     * Explicit column names keep the stored names fixed even if a field is renamed.
     */
    @ColumnInfo(name = "siteTitle")
    private String siteTitle;
    @Embedded(prefix = "publisher_")
    private Publisher publisher;
    @Embedded(prefix = "contactPerson_")
    private ContactPerson contactPerson;
    @ColumnInfo(name = "language")
    private String language;
    /**
     * The hash is stored as an ordinary text column; nothing in this class computes or checks it.
     */
    @ColumnInfo(name = "hash")
    private String hash;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CommercialRegister getCommercialRegister() {
        return commercialRegister;
    }

    public void setCommercialRegister(CommercialRegister commercialRegister) {
        this.commercialRegister = commercialRegister;
    }

    public Management getManagement() {
        return management;
    }

    public void setManagement(Management management) {
        this.management = management;
    }

    public String getSiteTitle() {
        return siteTitle;
    }

    public void setSiteTitle(String siteTitle) {
        this.siteTitle = siteTitle;
    }

    public Publisher getPublisher() {
        return publisher;
    }

    public void setPublisher(Publisher publisher) {
        this.publisher = publisher;
    }

    public ContactPerson getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ContactPerson contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
