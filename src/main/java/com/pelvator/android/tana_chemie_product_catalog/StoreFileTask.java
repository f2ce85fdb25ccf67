/*
 * Copies an input stream into a file on a background thread, then reports onSuccess or onError to
 * the listener on the main thread. doInBackground returns true only after every byte has been
 * written and flushed.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.os.AsyncTask;
import android.util.Log;

import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StoreFileTask extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = StoreFileTask.class.getCanonicalName();
    private InputStream inputStream;
    private File file;
    private OnSuccessListener onSuccessListener;

    public StoreFileTask(InputStream inputStream, File file, OnSuccessListener onSuccessListener) {
        this.inputStream = inputStream;
        this.file = file;
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        OutputStream outputStream = null;
        try {
            // FileOutputStream creates the file or truncates an existing one, so a repeated
            // download overwrites it.
            outputStream = new FileOutputStream(file);

            byte[] fileReader = new byte[1024];
            int read;
            // read may return fewer bytes than the buffer holds, so only the bytes read are
            // written; for example 2500 bytes arrive as 1024, 1024 and 452, and then -1 ends the
            // loop.
            while ((read = inputStream.read(fileReader)) != -1) {
                outputStream.write(fileReader, 0, read);
            }

            outputStream.flush();

            return true;
        } catch (IOException e) {
            Log.e(TAG, "Couldn't write to file: ", e);
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "Couldn't close output stream: ", e);
                    // Returning here replaces any earlier result, so a failed close reports false
                    // even after a complete write.
                    return false;
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            onSuccessListener.onSuccess();
        } else {
            onSuccessListener.onError();
        }
    }
}
