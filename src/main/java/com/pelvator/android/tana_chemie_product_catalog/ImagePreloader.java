/*
 * Warms Glide's cache with every image the database returns, and tells one OnFinishedListener once
 * all of them have reported. preload resets the counter, loads the image list and starts one
 * PreloadImageTask per file; each task calls back into this singleton, where onSuccess and onError
 * both advance the shared counter. The counter, list and callback are single shared fields, so a
 * run should finish before preload is called again.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.File;

import java.util.List;

public class ImagePreloader implements OnSuccessListener {
    private static final String TAG = ImagePreloader.class.getCanonicalName();
    private static ImagePreloader instance;
    private int loadedCount;
    private List<File> imageFiles;
    private OnFinishedListener cb;

    private ImagePreloader() {
    }

    public static ImagePreloader getInstance() {
        if (instance == null) {
            instance = new ImagePreloader();
        }
        return instance;
    }

    public void preload(final Context ctx, OnFinishedListener cb) {
        this.cb = cb;
        // Each run counts its own images.
        loadedCount = 0;
        DatabaseUtils.getInstance().loadAllImages(new OnQueryFinished<List<File>>() {
            @Override
            public void onResponse(List<File> files) {
                imageFiles = files;
                // nothing to load, finish right away
                if (imageFiles.isEmpty()) {
                    checkAllLoaded();
                }
                for (File file : imageFiles) {
                    // The thread-pool executor runs the downloads in parallel instead of on
                    // AsyncTask's serial default.
                    new PreloadImageTask(ctx, file, ImagePreloader.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });
    }

    private void checkAllLoaded() {
        // Errors count as done, so a failed image cannot stall the run. Example: three images with
        // two successes and one error reach 3 >= 3 and call onFinish.
        if (loadedCount >= imageFiles.size()) {
            cb.onFinish();
        }
    }

    @Override
    public void onSuccess() {
        loadedCount++;
        checkAllLoaded();
    }

    @Override
    public void onError() {
        Log.e(TAG, "Error preloading image");
        loadedCount++;
        checkAllLoaded();
    }
}
