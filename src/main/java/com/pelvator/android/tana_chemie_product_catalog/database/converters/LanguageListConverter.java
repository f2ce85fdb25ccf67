/*
 * Turns a list of Language objects into a JSON array string so Room can save it in one column, and
 * parses that string back on read, both with the shared Gson.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LanguageListConverter {

    @TypeConverter
    public static List<Language> fromString(String value) {
        Type listType = new TypeToken<List<Language>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<Language> list) {
        // A null list is written as the text "null", which fromString parses back to null, so a
        // missing list survives the round trip.
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
