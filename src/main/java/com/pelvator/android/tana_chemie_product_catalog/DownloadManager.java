/*
 * Downloads video and PDF files through the app's Retrofit service, writes them into the app's
 * external files directory, and later finds or deletes them there. Every public method builds the
 * same name from label, '_hash_' and hash, with the type as extension, and buildFile sanitizes it,
 * so download, lookup and delete agree on one path. downloadFile enqueues the request, and
 * storeFile hands the response stream to a StoreFileTask that reports to the caller's listener.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Context;
import android.util.Log;

import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.PdfFile;
import com.pelvator.android.tana_chemie_product_catalog.models.Video;
import com.pelvator.android.tana_chemie_product_catalog.network.NetworkUtils;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;

    private DownloadManager() {
    }

    /**
     * Lazily creates the single shared instance; the class keeps no state of its own.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void downloadVideo(Context context, Video video, final OnSuccessListener listener) {
        downloadFile(context, video.getFile().getPath(), video.getLabel(), video.getFile().getHash(), video.getFile().getType(), listener);
    }

    public void downloadPdf(Context context, PdfFile file, final OnSuccessListener listener) {
        downloadFile(context, file.getPath(), file.getLabel(), file.getHash(), file.getType(), listener);
    }

    /**
     * Returns at once, and the listener hears the outcome later. A non-2xx response or a network
     * failure calls onError; a successful response is streamed to disk by storeFile, whose task
     * then reports success or error.
     */
    private void downloadFile(final Context ctx, String path, final String filename, final String hash, final String fileExtension, final OnSuccessListener onSuccessListener) {
        Call<ResponseBody> call = NetworkUtils.getInstance().getTanaApiService().downloadFile(path);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    storeFile(ctx, response.body().byteStream(), filename, hash, fileExtension, onSuccessListener);
                } else {
                    onSuccessListener.onError();
                    Log.e(TAG, "onFailure: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                onSuccessListener.onError();
                Log.e(TAG, "onFailure: " + e.getMessage());
            }
        });
    }

    private File buildFile(Context context, String name, String extension) {
        // Letters, digits, underscores and dots survive, and other characters such as spaces and
        // slashes become '_'. Example: label 'Data Sheet/EN', hash 'ab12', type 'pdf' gives
        // 'Data_Sheet_EN_hash_ab12.pdf'.
        name = name.replaceAll("[^a-zA-Z0-9-_\\.]", "_");
        return new File(context.getExternalFilesDir(null) + File.separator + name + "." + extension);
    }

    private void storeFile(Context context, InputStream stream, String filename, String hash, String fileExtension, final OnSuccessListener listener) {
        // The body stream is read on the task's background thread, after onResponse has already
        // returned.
        File file = buildFile(context, filename + "_hash_" + hash, fileExtension);
        new StoreFileTask(stream, file, listener).execute();
    }

    public File getVideoFile(Context context, Video video) {
        return getFile(context, video.getLabel() + "_hash_" + video.getFile().getHash(), video.getFile().getType());
    }

    public File getPdfFile(Context context, PdfFile file) {
        return getFile(context, file.getLabel() + "_hash_" + file.getHash(), file.getType());
    }

    private File getFile(Context context, String name, String extension) {
        name = name.replaceAll("[^a-zA-Z0-9-_\\.]", "_");
        File file = buildFile(context, name, extension);
        // Returns null when nothing is stored under this label and hash, for example before the
        // first download or after the hash changes, since a new hash gives a new file name.
        if (file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    public boolean deletePdfFile(Context context, PdfFile pdfFile) {
        return deleteFile(context, pdfFile.getLabel() + "_hash_" + pdfFile.getHash(), pdfFile.getType());
    }

    public boolean deleteVideo(Context context, Video video) {
        return deleteFile(context, video.getLabel() + "_hash_" + video.getFile().getHash(), video.getFile().getType());
    }

    private boolean deleteFile(Context context, String name, String extension) {
        // File.delete returns false when the file is absent, so deleting something never
        // downloaded just yields false.
        boolean deleted = buildFile(context, name, extension).delete();
        Log.i(TAG, "deleteFile: file " + (deleted ? "was deleted" : "wasn't deleted"));
        return deleted;
    }
}
