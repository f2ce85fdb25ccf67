/*
 * Holds the app's Retrofit API service and offers connectivity and offline-file checks.
 * getInstance lazily creates one shared object. init must run before getTanaApiService returns
 * anything but null: it builds an OkHttp client with a logging interceptor and a JSON schema
 * interceptor, then binds the service to the base URL with the application's Gson converter. The
 * offline check looks for a downloaded PDF or MP4 under the app's external files directory, named
 * by product, document and current language.
 */
package com.pelvator.android.tana_chemie_product_catalog.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvator.android.tana_chemie_product_catalog.Prefs;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkUtils {
    private static final String TAG = NetworkUtils.class.getCanonicalName();

    private TanaApiService tanaApiService;

    private static NetworkUtils instance = null;

    public static NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils();
        }

        return instance;
    }

    public void init(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        JsonSchemaInterceptor jsonSchemaInterceptor = new JsonSchemaInterceptor(context);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so logging sees each request before the
        // schema interceptor does.
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(jsonSchemaInterceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(TanaApiService.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(TanaApplication.getInstance().getGson()))
                .client(httpClient.build())
                .build();

        tanaApiService = retrofit.create(TanaApiService.class);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; otherwise the network must also report itself
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public boolean isOfflineAvailable(Context context, String productName, String documentName, boolean isPDF) {
        if (isPDF) {
            File pdfFile = new File(context.getExternalFilesDir(null) + File.separator + productName + File.separator + documentName + "_" + Prefs.getLanguage(context) + ".pdf");
            if (pdfFile.exists()) {
                return true;
            }
        } else {
            File videoFile = new File(context.getExternalFilesDir(null) + File.separator + productName + File.separator + documentName + "_" + Prefs.getLanguage(context) + ".mp4");
            if (videoFile.exists()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null until init has been called.
     */
    public TanaApiService getTanaApiService() {
        return tanaApiService;
    }
}
