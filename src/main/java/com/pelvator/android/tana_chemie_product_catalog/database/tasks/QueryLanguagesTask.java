/*
 * Loads every stored Language through LanguagesDao.getAll on a background thread. The returned
 * list is kept in a field and given to the callback on the UI thread, with no filtering or sorting
 * of its own.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.LanguagesDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;

import java.util.List;

public class QueryLanguagesTask extends AsyncTask<Void, Void, Void>{

    private LanguagesDao languagesDao;
    private List<Language> languages;
    private OnQueryFinished<List<Language>> cb;

    public QueryLanguagesTask(LanguagesDao languagesDao, OnQueryFinished<List<Language>> cb){
        this.languagesDao = languagesDao;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.languages = this.languagesDao.getAll();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // languages was assigned in doInBackground, which completes before AsyncTask calls this
        // method.
        cb.onResponse(this.languages);
    }
}
