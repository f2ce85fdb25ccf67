/*
 * Registers the app's Glide module so Glide fetches every GlideUrl through an OkHttp client
 * instead of its default network stack. The annotation lets Glide's processor generate the
 * GlideApp entry point used elsewhere.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // registers the okhttp client to glide
        OkHttpClient okHttpClient = new OkHttpClient();
        // replace drops the existing GlideUrl-to-InputStream loaders, so OkHttp alone handles
        // these loads.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
