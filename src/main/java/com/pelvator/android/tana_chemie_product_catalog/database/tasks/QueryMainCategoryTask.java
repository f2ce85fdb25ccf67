/*
 * Queries the main categories through CategoryDao.getMainCategories off the UI thread and hands
 * the list to the callback in onPostExecute. Which categories count as main is decided entirely by
 * that DAO method.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.CategoryDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import java.util.List;

public class QueryMainCategoryTask extends AsyncTask<Void, Void, Void>{

    private CategoryDao categoryDao;
    private List<Category> categories;
    private OnQueryFinished<List<Category>> cb;

    public QueryMainCategoryTask(CategoryDao categoryDao, OnQueryFinished<List<Category>> cb){
        this.categoryDao = categoryDao;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.categories = this.categoryDao.getMainCategories();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The list reaches the callback exactly as the DAO produced it.
        cb.onResponse(this.categories);
    }
}
