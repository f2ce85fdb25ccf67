/*
 * Room entity holding one record of general display data: several logo and image files, a title, a
 * set of label texts and two glyphicon groups. Each embedded object is flattened into columns of
 * this table. A prefix goes in front of each embedded object's column names, so the repeated File
 * and Glyphicon fields do not clash.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Basic {
    /**
     * The id starts at 1 and is not generated, so every instance built without setId shares
     * primary key 1.
     */
    @PrimaryKey
    private int id = 1;
    @Embedded(prefix = "logo_")
    private File logo;
    @Embedded(prefix = "logo1_")
    private File logo1;
    @Embedded(prefix = "logo2_")
    private File logo2;
    @Embedded(prefix = "image_")
    private File image;
    /**
     * Unlike the other prefixes, this one has no trailing underscore, so the embedded column names
     * are appended to it directly.
     */
    @Embedded(prefix = "ph_value_image")
    private File phValueImage;
    private String title;
    @Embedded(prefix = "label_")
    private Label label;


    /**
     * The two Glyphicon groups use distinct prefixes so that both fit into the same row.
     */
    @Embedded(prefix = "glyphicon_ios_")
    private Glyphicon glyphicon_ios;
    @Embedded(prefix = "glyphicon_and_")
    private Glyphicon glyphicon_and;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public File getLogo() {
        return logo;
    }

    public void setLogo(File logo) {
        this.logo = logo;
    }

    public File getLogo2() {
        return logo2;
    }

    public void setLogo2(File logo2) {
        this.logo2 = logo2;
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public File getPhValueImage() {
        return phValueImage;
    }

    public void setPhValueImage(File phValueImage) {
        this.phValueImage = phValueImage;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public File getLogo1() {
        return logo1;
    }

    public void setLogo1(File logo1) {
        this.logo1 = logo1;
    }

    public Glyphicon getGlyphicon_ios() {
        return glyphicon_ios;
    }

    public void setGlyphicon_ios(Glyphicon glyphicon_ios) {
        this.glyphicon_ios = glyphicon_ios;
    }

    public Glyphicon getGlyphicon_and() {
        return glyphicon_and;
    }

    public void setGlyphicon_and(Glyphicon glyphicon_and) {
        this.glyphicon_and = glyphicon_and;
    }
}
