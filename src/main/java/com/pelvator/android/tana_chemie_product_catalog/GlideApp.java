/*
 * Wraps Glide.with for a context, activity, fragment activity or support fragment and casts the
 * result to GlideRequests. The casts hold only while Glide builds its request managers through
 * GeneratedRequestManagerFactory; any other RequestManager type would make them throw
 * ClassCastException.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The entry point for the app's Glide requests. Each with() returns the {@link GlideRequests}
 * that GeneratedRequestManagerFactory builds.
 */
public final class GlideApp {
    /**
     * Private, so the class is used only through its static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
