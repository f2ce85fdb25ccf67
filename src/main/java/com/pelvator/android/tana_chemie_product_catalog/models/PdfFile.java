/*
 * Describes one document by its path, label, type and hash strings, and has no id. DownloadsTest
 * shows that the stored copy's file name holds the hash.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class PdfFile {
    private String path;
    private String label;
    private String type;
    private String hash;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
