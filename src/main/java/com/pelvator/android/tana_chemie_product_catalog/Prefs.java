/*
 * Wraps the app's private SharedPreferences, named after the package, holding the chosen language,
 * one stored hash per ApiType and a flag telling whether the database is still empty. Every setter
 * uses apply, which updates memory at once and writes to disk in the background.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    private static final String DATABASE_EMPTY_KEY = "databaseEmpty";
    private static final String LANGUAGE_KEY = "currentLanguage";
    private static final String DEFAULT_LANGUAGE = "en";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void setLanguage(Context context, String language) {
        getPrefs(context).edit().putString(LANGUAGE_KEY, language).apply();
    }

    public static String getLanguage(Context context) {
        // Falls back to 'en' until a language has been stored.
        return getPrefs(context).getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    public static void setHash(Context context, ApiType type, String hash) {
        getPrefs(context).edit().putString(type.getKey(), hash).apply();
    }

    public static String getHash(Context context, ApiType type) {
        // Each ApiType's key is its own preference entry; a type with nothing stored yields an
        // empty string.
        return getPrefs(context).getString(type.getKey(), "");
    }

    public static void setDatabaseFilled(Context context) {
        // The flag only ever moves from true to false.
        if (getDatabaseEmpty(context)) {// only change if true
            getPrefs(context).edit().putBoolean(DATABASE_EMPTY_KEY, false).apply();
        }
    }

    public static boolean getDatabaseEmpty(Context context) {
        // Defaults to true, so a fresh install reports an empty database.
        return getPrefs(context).getBoolean(DATABASE_EMPTY_KEY, true);
    }
}
