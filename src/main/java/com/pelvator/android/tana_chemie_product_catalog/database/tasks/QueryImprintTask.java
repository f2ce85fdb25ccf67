/*
 * Reads the Imprint record through ImprintDao.get in doInBackground and keeps it in a field.
 * onPostExecute then delivers it unchanged, null included, to the callback on the UI thread.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ImprintDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;

public class QueryImprintTask extends AsyncTask<Void, Void, Void>{
    private ImprintDao imprintDao;
    private Imprint imprint;
    private OnQueryFinished<Imprint> cb;

    public QueryImprintTask(ImprintDao imprintDao, OnQueryFinished<Imprint> cb){
        this.imprintDao = imprintDao;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.imprint = this.imprintDao.get();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // imprint holds whatever ImprintDao.get returned, since no check or default is applied
        // between the two steps.
        cb.onResponse(this.imprint);
    }
}
