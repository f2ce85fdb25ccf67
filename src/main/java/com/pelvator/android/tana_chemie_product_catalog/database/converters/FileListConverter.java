/*
 * Lets Room keep a list of File objects in one text column by writing the list as a JSON array and
 * parsing it back. Both directions use the Gson instance shared through TanaApplication.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FileListConverter {

    @TypeConverter
    public static List<File> fromString(String value) {
        // The anonymous TypeToken subclass keeps the File element type that erasure would drop, so
        // Gson builds File objects instead of generic maps.
        Type listType = new TypeToken<List<File>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<File> list) {
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
