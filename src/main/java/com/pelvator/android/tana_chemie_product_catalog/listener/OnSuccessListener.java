/*
 * Callback pair with separate no-argument hooks for success and error outcomes.
 */
package com.pelvator.android.tana_chemie_product_catalog.listener;

public interface OnSuccessListener {
    void onSuccess();

    void onError();
}
