/*
 * Room entity describing one product. It holds scalar texts such as title, QR code, subtitle and
 * pH value; embedded logo, image and download objects; and lists of characteristics, usages and
 * certifications. Room cannot store the lists as columns directly, so the class registers
 * FileListConverter and StringListConverter to turn each list into a storable value and back. Gson
 * SerializedName annotations fix the JSON keys for the QR code and pH value fields.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.pelvator.android.tana_chemie_product_catalog.database.converters.FileListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.StringListConverter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
@TypeConverters({FileListConverter.class, StringListConverter.class})
public class Product {
    // The boxed Integer id is not auto generated, so its value comes from whoever fills the
    // object, not from Room.
    @PrimaryKey
    private Integer id;
    private String title;
    // The field name qRcode differs in case from the JSON key QRcode, so SerializedName maps it;
    // the column name is qr_code.
    @SerializedName("QRcode")
    @ColumnInfo(name = "qr_code")
    private String qRcode;
    @Embedded(prefix = "logo_")
    private File logo;
    @ColumnInfo(name = "sub_title")
    private String subTitle;
    @SerializedName("phValue")
    @ColumnInfo(name = "phValue")
    private String phValue;
    @Embedded(prefix = "image_")
    private File image;
    // Each list field names its converter again here. The lists start as null, so a product parsed
    // without them keeps null rather than an empty list.
    @TypeConverters(StringListConverter.class)
    private List<String> characteristics = null;
    @TypeConverters(FileListConverter.class)
    private List<File> usages = null;
    // The Download object is flattened into download_ prefixed columns of this table.
    @Embedded(prefix = "download_")
    private Download downloads;
    @TypeConverters(FileListConverter.class)
    private List<File> certifications = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQRcode() {
        return qRcode;
    }

    public void setQRcode(String qRcode) {
        this.qRcode = qRcode;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPhValue() {
        return phValue;
    }

    public void setPhValue(String phValue) {
        this.phValue = phValue;
    }

    public File getImage() {
        return image;
    }

    public void setImage(File image) {
        this.image = image;
    }

    public List<String> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<String> characteristics) {
        this.characteristics = characteristics;
    }

    public List<File> getUsages() {
        return usages;
    }

    public void setUsages(List<File> usages) {
        this.usages = usages;
    }

    public Download getDownloads() {
        return downloads;
    }

    public void setDownloads(Download downloads) {
        this.downloads = downloads;
    }

    public List<File> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<File> certifications) {
        this.certifications = certifications;
    }


    public File getLogo() {
        return logo;
    }

    public void setLogo(File logo) {
        this.logo = logo;
    }
}
