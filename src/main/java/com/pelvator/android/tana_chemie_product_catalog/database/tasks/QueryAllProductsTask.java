/*
 * Loads all products through ProductDao.getAll on a background thread. The resulting list,
 * possibly null or empty as the DAO returns it, is stored in a field and passed to the callback on
 * the UI thread.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ProductDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;

import java.util.List;

public class QueryAllProductsTask extends AsyncTask<Void, Void, Void>{
    private ProductDao productDao;
    private List<Product> products;
    private OnQueryFinished<List<Product>> cb;

    public QueryAllProductsTask(ProductDao productDao, OnQueryFinished<List<Product>> cb){
        this.productDao = productDao;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.products = this.productDao.getAll();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // products was set in doInBackground, which AsyncTask completes before calling this
        // method.
        cb.onResponse(this.products);
    }
}
