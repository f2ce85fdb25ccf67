/*
 * Back-press callback whose implementations return a boolean to the caller.
 */
package com.pelvator.android.tana_chemie_product_catalog.listener;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
