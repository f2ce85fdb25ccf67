/*
 * Converts a list of PdfFile objects to and from a JSON array string, letting Room store the whole
 * list in a single column. Gson comes from TanaApplication, so any settings it carries apply both
 * ways.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.models.PdfFile;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PdfFileListConverter {

    @TypeConverter
    public static List<PdfFile> fromString(String value) {
        // Without this token Gson would only see a raw List and fill it with maps, not PdfFile
        // objects.
        Type listType = new TypeToken<List<PdfFile>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<PdfFile> list) {
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
