/*
 * Describes one video as a youtube string, a thumbnail File, a file File, a list of subcategory
 * ids and a label.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import java.util.List;

public class Video {
    private String youtube;
    /**
     * Both File fields compare by path alone in equals and hashCode, so two videos that share a
     * thumbnail path give equal thumbnails.
     */
    private File thumbnail;
    private File file;
    /**
     * Boxed Integer values, because a List cannot hold a primitive int.
     */
    private List<Integer> subcategoryIds;
    private String label;

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public File getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(File thumbnail) {
        this.thumbnail = thumbnail;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public List<Integer> getSubcategoryIds() {
        return subcategoryIds;
    }

    public void setSubcategoryIds(List<Integer> subcategoryIds) {
        this.subcategoryIds = subcategoryIds;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
