/*
 * Stores a list of Integers as one JSON text column for Room and rebuilds the list on read,
 * through the application's shared Gson.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class IntegerListConverter {

    @TypeConverter
    public static List<Integer> fromString(String value) {
        // For "[3,7]" this token makes Gson return Integers 3 and 7; with a raw List target Gson
        // would yield Doubles 3.0 and 7.0.
        Type listType = new TypeToken<List<Integer>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<Integer> list) {
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
