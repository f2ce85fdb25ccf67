/*
 * Room entity for the contact row. Four scalar columns sit alongside newsletter, phone, social
 * media and email objects, which are flattened into the same row under their own prefixes.
 * Embedding keeps it to one table, so ContactDao's insert and get move the whole record at once.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Contact {
    /**
     * Primitive int key, so a contact whose id was never set is stored under 0. Inserting another
     * such contact with REPLACE overwrites it.
     */
    @PrimaryKey
    private int id;
    private String siteTitle;
    private String language;
    private String hash;
    /**
     * Each prefix is put in front of the embedded class's own column names. For example, a field
     * named number in Phone would become the column phone_number.
     */
    @Embedded(prefix = "newsletter_")
    private Newsletter newsletter;
    @Embedded(prefix = "phone_")
    private Phone phone;
    @Embedded(prefix = "socialMedia_")
    private SocialMedia socialMedia;
    @Embedded(prefix = "email_")
    private Email email;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSiteTitle() {
        return siteTitle;
    }

    public void setSiteTitle(String siteTitle) {
        this.siteTitle = siteTitle;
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

    public Newsletter getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Newsletter newsletter) {
        this.newsletter = newsletter;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public SocialMedia getSocialMedia() {
        return socialMedia;
    }

    public void setSocialMedia(SocialMedia socialMedia) {
        this.socialMedia = socialMedia;
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }
}
