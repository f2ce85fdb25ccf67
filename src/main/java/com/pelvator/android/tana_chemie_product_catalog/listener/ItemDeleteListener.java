/*
 * Callback interface through which an implementation is asked to reload its items.
 */
package com.pelvator.android.tana_chemie_product_catalog.listener;

public interface ItemDeleteListener {
    void reloadItems();
}
