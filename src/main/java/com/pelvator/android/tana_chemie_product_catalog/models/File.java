package com.pelvator.android.tana_chemie_product_catalog.models;

public class File {
    // The JSON carries no id, so Gson leaves 0 here; the _Impls bind it without a null check.
    private int id;
    private String path;
    private String hash;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Two files are the same image when they point to the same path: images are fetched and cached
     * by path alone, so QueryAllImagesTask lists each path once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof File)) {
            return false;
        }
        File other = (File) o;
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
