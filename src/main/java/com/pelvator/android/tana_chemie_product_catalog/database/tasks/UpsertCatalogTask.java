/*
 * Writes a downloaded Catalog into the database on a background thread. Its basic record goes
 * through basicDao().insert, its categories through categoryDao().insertAll and its products
 * through productDao().insertAll, in that order. The listener is notified on the UI thread once
 * all three calls have returned.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.TanaDatabase;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Catalog;

public class UpsertCatalogTask extends AsyncTask<Void, Void, Void> {
    private TanaDatabase db;
    private OnFinishedListener cb;
    private Catalog catalog;

    public UpsertCatalogTask(TanaDatabase db, Catalog catalog, OnFinishedListener cb){
        this.db = db;
        this.catalog = catalog;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.db.basicDao().insert(this.catalog.getBasic());
        this.db.categoryDao().insertAll(this.catalog.getCategories());
        this.db.productDao().insertAll(this.catalog.getProducts());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Only reached after all three inserts in doInBackground have finished. onFinish carries
        // no result or error, just the completion signal.
        cb.onFinish();
    }
}
