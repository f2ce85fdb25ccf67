/*
 * Callback that receives a query task's result of type T.
 */
package com.pelvator.android.tana_chemie_product_catalog.database;

public interface OnQueryFinished<T> {
    void onResponse(T response);
}
