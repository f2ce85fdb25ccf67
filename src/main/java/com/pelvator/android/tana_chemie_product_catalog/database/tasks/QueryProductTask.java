/*
 * Looks up one product by the id given at construction, using ProductDao.getById on a background
 * thread. The result, or null if the DAO finds nothing, is passed to the callback on the UI
 * thread.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ProductDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;

public class QueryProductTask extends AsyncTask<Void, Void, Void>{
    private ProductDao productDao;
    /**
     * Fixed when the task is built. Each lookup for a different product needs a new task instance.
     */
    private int id;
    private Product product;
    private OnQueryFinished<Product> cb;

    public QueryProductTask(ProductDao productDao, int id, OnQueryFinished<Product> cb){
        this.productDao = productDao;
        this.id = id;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.product = this.productDao.getById(this.id);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The callback must cope with a null product, because getById's result is forwarded
        // unchecked.
        cb.onResponse(this.product);
    }
}
