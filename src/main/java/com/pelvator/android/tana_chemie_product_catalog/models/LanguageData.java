/*
 * Pairs the list of Language entries with a hash string; LanguageResponse carries it under data.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import java.util.List;

public class LanguageData {
    private List<Language> languages;
    private String hash;

    public List<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
