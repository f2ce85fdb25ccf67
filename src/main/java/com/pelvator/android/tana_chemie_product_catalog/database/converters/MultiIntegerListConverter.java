/*
 * Saves a list of Integer lists, one nested JSON array per row value, so Room can hold it in one
 * text column and read it back through the shared Gson.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MultiIntegerListConverter {

    @TypeConverter
    public static List<List<Integer>> fromString(String value) {
        // The token names both list levels, so "[[1,2],[3]]" comes back as two Integer lists
        // rather than lists of Doubles.
        Type listType = new TypeToken<List<List<Integer>>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<List<Integer>> list) {
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
