/*
 * Room entity holding a set of text strings, one per section name such as categories, documents,
 * videos and downloads, plus a language value. Besides being its own table, the class is embedded
 * in Basic under the label_ prefix, so each field also appears there as a label_ column.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Label {
    /**
     * An id left at zero is treated as unset and replaced by a generated value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String categories;
    private String documents;
    private String videos;
    /**
     * Two fields carry explicit snake case column names, while the rest use their field names as
     * columns. For example, phValue is stored as ph_value, and as label_ph_value within Basic.
     */
    @ColumnInfo(name = "ph_value")
    private String phValue;
    private String characteristics;
    private String usages;
    private String downloads;
    private String certifications;
    private String imprint;
    /**
     * All fields are plain strings with no null checks, so any of them may be null when read.
     */
    private String language;
    private String products;
    /**
     * scanQRcode maps to column scan_qr_code, and to label_scan_qr_code when embedded in Basic.
     */
    @ColumnInfo(name = "scan_qr_code")
    private String scanQRcode;
    private String contact;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getPhValue() {
        return phValue;
    }

    public void setPhValue(String phValue) {
        this.phValue = phValue;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getCertifications() {
        return certifications;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public String getImprint() {
        return imprint;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getScanQRcode() {
        return scanQRcode;
    }

    public void setScanQRcode(String scanQRcode) {
        this.scanQRcode = scanQRcode;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
