/*
 * Reads the single Basic record through BasicDao.get off the UI thread. The result, which may be
 * null, is delivered unchanged to the callback in onPostExecute.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.BasicDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;

public class QueryBasicTask extends AsyncTask<Void, Void, Void>{
    private Basic basic;
    private BasicDao basicDao;
    private OnQueryFinished<Basic> cb;

    public QueryBasicTask(BasicDao basicDao, OnQueryFinished<Basic> cb){
        this.basicDao = basicDao;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.basic = this.basicDao.get();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The callback must handle a null basic when no record is stored, because nothing here
        // checks for it.
        cb.onResponse(this.basic);
    }
}
