/*
 * Keeps a list of Strings in one Room column as a JSON array, for example ["a","b"], and parses it
 * back with the application's Gson.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListConverter {

    @TypeConverter
    public static List<String> fromString(String value) {
        // Gson escapes quotes and commas inside each string, so items holding those characters
        // still read back unchanged.
        Type listType = new TypeToken<List<String>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<String> list) {
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
