/*
 * Groups a download set as an id plus a list of PdfFile entries and a list of Video entries.
 * Room's TypeConverters annotations name a converter for each list, which turns the whole list
 * into one column value and back.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.TypeConverters;

import com.pelvator.android.tana_chemie_product_catalog.database.converters.PdfFileListConverter;
import com.pelvator.android.tana_chemie_product_catalog.database.converters.VideoListConverter;

import java.util.List;

public class Download {
    private int id;
    // Stored inside Product as the download_pdfFiles and download_videos JSON text columns.
    @TypeConverters(PdfFileListConverter.class)
    private List<PdfFile> pdfFiles;
    /**
     * The videos have their own converter. Both getters hand back the stored list itself, so a
     * caller that changes it changes this object.
     */
    @TypeConverters(VideoListConverter.class)
    private List<Video> videos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<PdfFile> getPdfFiles() {
        return pdfFiles;
    }

    public void setPdfFiles(List<PdfFile> pdfFiles) {
        this.pdfFiles = pdfFiles;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
