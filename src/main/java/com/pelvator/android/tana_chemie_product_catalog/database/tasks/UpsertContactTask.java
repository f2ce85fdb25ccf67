/*
 * Stores one Contact through contactDao().insert on a background thread, then signals completion
 * through OnFinishedListener.onFinish on the UI thread. Any conflict handling for an existing
 * contact is left to the DAO's insert.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.TanaDatabase;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Contact;

public class UpsertContactTask extends AsyncTask<Void, Void, Void> {

    private TanaDatabase db;
    private OnFinishedListener cb;
    private Contact contact;

    public UpsertContactTask(TanaDatabase db, Contact contact, OnFinishedListener cb){
        this.db = db;
        this.contact = contact;
        this.cb = cb;
    }


    @Override
    protected Void doInBackground(Void... voids) {
        this.db.contactDao().insert(this.contact);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Called only after the insert in doInBackground has returned. The listener gets no data
        // back.
        cb.onFinish();
    }
}
