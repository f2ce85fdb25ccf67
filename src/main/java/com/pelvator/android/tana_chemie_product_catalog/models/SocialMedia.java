/*
 * A bean for a social media entry: an int id, four strings named twitter, facebook, linkedIn and
 * instagram, a title and a logo File. Each field has a plain getter and setter.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.Embedded;

public class SocialMedia {
    private int id;
    private String twitter;
    private String facebook;
    private String linkedIn;
    private String instagram;
    private String title;
    /**
     * The logo's fields become columns of the enclosing row under the logo_ prefix, just as they
     * do in Phone and Email.
     */
    @Embedded(prefix = "logo_")
    private File logo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(String linkedIn) {
        this.linkedIn = linkedIn;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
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
