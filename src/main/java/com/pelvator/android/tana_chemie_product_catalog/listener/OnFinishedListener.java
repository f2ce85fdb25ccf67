/*
 * Single-method callback interface with a no-argument onFinish hook.
 */
package com.pelvator.android.tana_chemie_product_catalog.listener;

public interface OnFinishedListener {
    void onFinish();
}
