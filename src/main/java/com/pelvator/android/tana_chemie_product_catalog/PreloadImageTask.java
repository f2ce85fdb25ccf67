/*
 * Downloads one image into Glide's cache on a background thread and reports the outcome to an
 * OnSuccessListener on the main thread. doInBackground only records failure, and onPostExecute
 * turns that into one onSuccess or onError call.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

public class PreloadImageTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = PreloadImageTask.class.getCanonicalName();
    private Context ctx;
    private OnSuccessListener cb;
    private File file;
    private boolean failed;

    public PreloadImageTask(Context ctx, File file, OnSuccessListener cb) {
        this.ctx = ctx;
        this.cb = cb;
        this.file = file;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            if (file.getPath() != null) {
                // downloadOnly at original size fetches the source into the cache without
                // resizing; get blocks until it is done, which works here because this runs off
                // the main thread.
                GlideApp.with(ctx).load(file.getPath()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } else {
                // A file without a path counts as a failure, so the listener still hears back.
                failed = true;
            }
        } catch (InterruptedException | ExecutionException e) {
            failed = true;
            Log.e(TAG, "", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // report exactly once per task
        if (failed) {
            cb.onError();
        } else {
            cb.onSuccess();
        }
    }
}
