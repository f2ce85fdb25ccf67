/*
 * Hands the whole list of Language objects to languagesDao().insert in a single call on a
 * background thread. Once that call returns, the task reports completion to the OnFinishedListener
 * on the UI thread, which lets callers chain the next step after the languages are stored.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.TanaDatabase;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;

import java.util.List;

public class UpsertLanguagesTask extends AsyncTask<Void, Void, Void> {
    private TanaDatabase db;
    private List<Language> languages;
    private OnFinishedListener cb;

    public UpsertLanguagesTask(TanaDatabase db, List<Language> languages, OnFinishedListener cb){
        this.db = db;
        this.languages = languages;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.db.languagesDao().insert(this.languages);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs only after the list insert has returned. No count or result is passed on.
        this.cb.onFinish();
    }
}
