/*
 * Lets Room store a list of Video objects as a single JSON array string and turn it back into
 * Videos when a row is read. Both methods rely on the Gson from TanaApplication.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.converters;

import android.arch.persistence.room.TypeConverter;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.models.Video;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VideoListConverter {

    @TypeConverter
    public static List<Video> fromString(String value) {
        Type listType = new TypeToken<List<Video>>() {}.getType();
        return TanaApplication.getInstance().getGson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<Video> list) {
        // Gson writes each Video's fields as a JSON object; fromString reverses this only while
        // those fields still match the stored text.
        return TanaApplication.getInstance().getGson().toJson(list);
    }
}
