/*
 * Outer layer of the language payload, holding the LanguageData under data.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class LanguageResponse {
    private LanguageData data;

    public LanguageData getData() {
        return data;
    }

    public void setData(LanguageData data) {
        this.data = data;
    }
}
