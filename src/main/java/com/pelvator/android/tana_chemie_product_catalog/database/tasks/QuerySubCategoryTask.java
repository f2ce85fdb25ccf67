/*
 * Fetches the categories for a list of ids through CategoryDao.getSubCategories in the background.
 * Before calling back on the UI thread, it inserts a placeholder Category with id 0 wherever the
 * id array holds 0, so those slots still appear in the list.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.CategoryDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import java.util.List;

public class QuerySubCategoryTask extends AsyncTask<Void, Void, Void>{
    private CategoryDao categoryDao;
    private Integer[] ids;
    private List<Category> categories;
    private OnQueryFinished<List<Category>> cb;

    public QuerySubCategoryTask(CategoryDao categoryDao, Integer[] ids, OnQueryFinished<List<Category>> cb){
        this.categoryDao = categoryDao;
        this.ids = ids;
        this.cb = cb;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        this.categories = this.categoryDao.getSubCategories(this.ids);
        return null;
    }

    /**
     * For each 0 in ids, a placeholder with id 0 is inserted at index i, or appended when i is
     * past the current size. Example: ids [5,0,7] with the DAO returning [c5,c7] gives
     * [c5,placeholder,c7]. With ids [5,0] and [c5] returned, index 1 is not below size 1, so the
     * result is [c5,placeholder].
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        for(int i = 0; i < this.ids.length; i++){
            if(this.ids[i] == 0){
                Category placeholder = new Category();
                placeholder.setId(0);
                if(i < this.categories.size()){
                    this.categories.add(i, placeholder);
                }else{
                    this.categories.add(placeholder);
                }
            }
        }
        // Placeholders are added in ascending i, so each earlier insertion shifts the later ones
        // into their matching index.
        cb.onResponse(this.categories);
    }
}
