/*
 * Narrows the return type of three chained option setters so that calls on the result keep
 * returning GlideOptions. Each one delegates to RequestOptions and casts what it returns.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of {@link GlideRequests} and {@link GlideRequest}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions override(int width, int height) {
        // The cast succeeds only when the superclass hands back a GlideOptions instance.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions apply(@NonNull RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }
}
