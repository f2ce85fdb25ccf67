/*
 * Lists four API content types; each key names the preference entry where Prefs stores that type's
 * hash.
 */
package com.pelvator.android.tana_chemie_product_catalog;

public enum ApiType {
    CATALOG("catalog"),
    IMPRINT("imprint"),
    CONTACT("contact"),
    LANGUAGE("language");

    private final String key;

    ApiType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
