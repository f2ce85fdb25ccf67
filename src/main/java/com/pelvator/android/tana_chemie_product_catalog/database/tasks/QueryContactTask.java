/*
 * Fetches the single Contact record through ContactDao.get on a background thread. onPostExecute
 * then hands that value, including a possible null, to the callback on the UI thread.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ContactDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Contact;

public class QueryContactTask extends AsyncTask<Void, Void, Void> {
    private ContactDao contactDao;
    private Contact contact;
    private OnQueryFinished<Contact> cb;

    public QueryContactTask(ContactDao contactDao, OnQueryFinished<Contact> cb){
        this.contactDao = contactDao;
        this.cb = cb;
    }


    @Override
    protected Void doInBackground(Void... voids) {
        this.contact = this.contactDao.get();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // contact was filled by doInBackground, which AsyncTask always finishes before this method
        // runs.
        cb.onResponse(this.contact);
    }
}
