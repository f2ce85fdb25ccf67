/*
 * Holds an int id and eight strings, one for each named slot: download, loader, check, play,
 * topic, list, pdf and video. Each string has a plain getter and setter, and nothing checks the
 * values or ties them together, so a slot that is never set stays null.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class Glyphicon {
    /**
     * A primitive, so an unset id is 0, while every unset string slot below is null.
     */
    private int id;
    private String download;
    private String loader;
    private String check;
    private String play;
    private String topic;
    private String list;
    private String pdf;
    private String video;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getLoader() {
        return loader;
    }

    public void setLoader(String loader) {
        this.loader = loader;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
