/*
 * Saves an Imprint through imprintDao().insert on a background thread. After that call returns,
 * the task notifies the OnFinishedListener on the UI thread. How an already stored imprint is
 * treated depends on the DAO's insert.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.TanaDatabase;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;

public class UpsertImprintTask extends AsyncTask<Void, Void, Void> {
    private TanaDatabase db;
    private OnFinishedListener cb;
    private Imprint imprint;

    public UpsertImprintTask(TanaDatabase db, Imprint imprint, OnFinishedListener cb){
        this.db = db;
        this.imprint = imprint;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.db.imprintDao().insert(this.imprint);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Fires after doInBackground completes and gives the listener only the completion signal.
        cb.onFinish();
    }
}
