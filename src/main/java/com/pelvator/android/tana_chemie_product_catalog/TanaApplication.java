/*
 * Provides the app-wide singleton, set in onCreate, that starts the network and database helpers
 * and offers shared services: a lazily built Gson, error dialogs, a delayed loading spinner,
 * tinted Iconics icons and a held Basic object. The spinner relies on a Handler and a flag:
 * startLoadingDialog schedules it, and dismissLoadingDialog cancels it or hides it.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.network.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikepenz.iconics.IconicsDrawable;

public class TanaApplication extends Application {
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    private static final String TAG = "com.pelvator.android.tana_chemie_product_catalog.TanaApplication";
    // format for gson
    private static final String GSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final int SHOW_NETWORK_LOADING_DIALOG = 300;
    private static TanaApplication instance;
    private Gson gson;
    private ProgressDialog progressDialog;
    private Handler handler;
    private boolean showNetworkLoadingDialog;
    private Basic basic;

    public static TanaApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // initialize NetworkUtils on start
        NetworkUtils.getInstance().init(this);
        DatabaseUtils.getInstance().init(this);
    }

    public Gson getGson() {
        if (gson == null) {
            // Lenient parsing accepts slightly malformed JSON, and dates are read and written with
            // the pattern above, including milliseconds and a numeric zone offset.
            gson = new GsonBuilder()
                    .setLenient()
                    .setDateFormat(GSON_DATE_FORMAT)
                    .create();
        }
        return gson;
    }

    public void showErrorDialog(Context context, String error) {
        new AlertDialog.Builder(context).setTitle(getString(R.string.error))
                .setMessage(error != null && !error.isEmpty() ? error : getString(R.string.unknown_error))
                .setNegativeButton(R.string.cancel, null).setCancelable(true).create().show();
    }

    public void showErrorDialog(Context context, String error, DialogInterface.OnCancelListener onCancelListener) {
        new AlertDialog.Builder(context).setTitle(getString(R.string.error))
                .setMessage(error != null && !error.isEmpty() ? error : getString(R.string.unknown_error))
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling rather than dismissing makes the button fire
                        // onCancelListener, the same as pressing Back.
                        dialog.cancel();
                    }
                }).setOnCancelListener(onCancelListener).setCancelable(true).create().show();
    }

    private void createProgressDialog(Context context) {
        // Dismisses a spinner still on screen before making a new one, so at most one is shown at
        // a time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        // Not cancelable by the user; it goes away only through dismissLoadingDialog or a later
        // createProgressDialog.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public void startLoadingDialog(final Context ctx) {
        showNetworkLoadingDialog = true;
        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so the first call must come from
            // a thread that has one, such as the main thread.
            handler = new Handler();
        }
        // The spinner appears only after 300 ms; a dismissLoadingDialog within that time removes
        // the pending runnable and clears the flag, so fast loads show nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(ctx);
            }
        }, SHOW_NETWORK_LOADING_DIALOG);
    }

    private void showLoadingDialog(Context context) {
        if (showNetworkLoadingDialog) {
            createProgressDialog(context);
            progressDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (showNetworkLoadingDialog) {
                progressDialog.dismiss();
            }
        }
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // the spinner post.
            handler.removeCallbacksAndMessages(null);
        }
        showNetworkLoadingDialog = false;
    }

    public IconicsDrawable getGlyphicon(Context ctx, String icon) {
        // Prefixes 'gmd-' to the name to form the Iconics icon key, and tints it with the
        // R.color.frog resource.
        IconicsDrawable drawable = new IconicsDrawable(ctx, "gmd-" + icon);
        drawable.setTint(getResources().getColor(R.color.frog));
        return drawable;
    }

    public IconicsDrawable getGlyphicon(Context ctx, String icon, int color) {
        IconicsDrawable drawable = new IconicsDrawable(ctx, "gmd-" + icon);
        drawable.setTint(color);
        return drawable;
    }

    public Basic getBasic() {
        return basic;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }


}
