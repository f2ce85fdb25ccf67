/*
 * Gives the app one shared entry point to its Room database. A lazily created singleton holds one
 * TanaDatabase, and init must build it before other calls, since every method reads db. Each load
 * method shows the app's loading dialog, runs a query task with the matching DAO, and on response
 * dismisses the dialog before passing the result on. The upsert methods run their tasks without a
 * dialog and forward completion. loadAllImages gathers files through four DAOs and hands its
 * callback straight to the task.
 */
package com.pelvator.android.tana_chemie_product_catalog.database;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryAllImagesTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryAllProductsTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryBasicTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryContactTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryImprintTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryLanguagesTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryMainCategoryTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QueryProductTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.QuerySubCategoryTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.UpsertCatalogTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.UpsertContactTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.UpsertImprintTask;
import com.pelvator.android.tana_chemie_product_catalog.database.tasks.UpsertLanguagesTask;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.models.Catalog;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.pelvator.android.tana_chemie_product_catalog.models.Contact;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtils {

    /**
     * Created on the first getInstance call; every later call returns the same object, so db set
     * by init is shared by all callers.
     */
    private static DatabaseUtils instance = null;

    public static DatabaseUtils getInstance() {
        if (instance == null) {
            instance = new DatabaseUtils();
        }
        return instance;
    }

    /**
     * Null until init runs; any method that calls a DAO getter on it before then throws a
     * NullPointerException.
     */
    private TanaDatabase db;
    private static final String DB_NAME = "tana-db";

    public void init(Context ctx) {
        // When the stored schema version differs from the one declared on TanaDatabase and no
        // migration is supplied, Room drops and recreates the tables, so cached catalog data is
        // lost and must be upserted again.
        db = Room.databaseBuilder(ctx, TanaDatabase.class, DB_NAME).fallbackToDestructiveMigration().build();
    }

    public void upsertCatalog(Context ctx, Catalog catalog, OnFinishedListener cb) {
        // The wrapping listener only forwards onFinish, and writes show no loading dialog.
        new UpsertCatalogTask(db, catalog, new OnFinishedListener() {
            @Override
            public void onFinish() {
                cb.onFinish();
            }
        }).execute();
    }

    public void loadMainCategories(Context ctx, OnQueryFinished<List<Category>> cb) {
        // The dialog is dismissed inside the callback before cb runs, so cb sees it closed; if the
        // task never calls back, the dialog stays up.
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryMainCategoryTask(db.categoryDao(), new OnQueryFinished<List<Category>>() {
            @Override
            public void onResponse(List<Category> response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    public void loadSubCategories(Context ctx, List<List<Integer>> subCategoryMap, OnQueryFinished<List<Category>> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        // Flattens the rows into one id list, e.g. [[4,7],[9,2,5]] pads the first row to [4,7,0]
        // and gives chunk [4,7,0,9,2,5]. The padding is added to the caller's own lists in place,
        // and rows already longer than three are kept whole.
        List<Integer> chunk = new ArrayList<>();
        // pad every row to three entries, 0 standing for an empty cell
        for(List<Integer> map: subCategoryMap) {
            while(map.size() < 3) {
                map.add(0);
            }
            chunk.addAll(map);
        }
        // The array is sized to chunk, so toArray fills it and returns that same array.
        Integer[] ids = new Integer[chunk.size()];
        new QuerySubCategoryTask(db.categoryDao(), chunk.toArray(ids), new OnQueryFinished<List<Category>>() {
            @Override
            public void onResponse(List<Category> response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    public void loadBasics(Context ctx, OnQueryFinished<Basic> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryBasicTask(db.basicDao(), new OnQueryFinished<Basic>() {
            @Override
            public void onResponse(Basic response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    public void loadImprint(Context ctx, OnQueryFinished<Imprint> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryImprintTask(db.imprintDao(), new OnQueryFinished<Imprint>() {
            @Override
            public void onResponse(Imprint response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    /**
     * Same pattern as upsertCatalog: the task gets the whole database, and completion is forwarded
     * without a dialog.
     */
    public void upsertImprint(Context ctx, Imprint imprint, OnFinishedListener cb) {
        new UpsertImprintTask(db, imprint, new OnFinishedListener() {
            @Override
            public void onFinish() {
                cb.onFinish();
            }
        }).execute();
    }

    public void loadContact(Context ctx, OnQueryFinished<Contact> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryContactTask(db.contactDao(), new OnQueryFinished<Contact>() {
            @Override
            public void onResponse(Contact response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    public void upsertContact(Context ctx, Contact contact, OnFinishedListener cb) {
        new UpsertContactTask(db, contact, new OnFinishedListener() {
            @Override
            public void onFinish() {
                cb.onFinish();
            }
        }).execute();
    }

    /**
     * The product id goes to the task unchanged.
     */
    public void loadProduct(Context ctx, int id, OnQueryFinished<Product> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryProductTask(db.productDao(), id, new OnQueryFinished<Product>() {
            @Override
            public void onResponse(Product response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    public void loadAllProducts(Context ctx, OnQueryFinished<List<Product>> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryAllProductsTask(db.productDao(), new OnQueryFinished<List<Product>>() {
            @Override
            public void onResponse(List<Product> response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    public void upsertLanguages(Context ctx, List<Language> languages, OnFinishedListener cb) {
        new UpsertLanguagesTask(db, languages, new OnFinishedListener() {
            @Override
            public void onFinish() {
                cb.onFinish();
            }
        }).execute();
    }

    public void loadLanguages(Context ctx, OnQueryFinished<List<Language>> cb) {
        TanaApplication.getInstance().startLoadingDialog(ctx);
        new QueryLanguagesTask(db.languagesDao(), new OnQueryFinished<List<Language>>() {
            @Override
            public void onResponse(List<Language> response) {
                TanaApplication.getInstance().dismissLoadingDialog();
                cb.onResponse(response);
            }
        }).execute();
    }

    /**
     * No Context is taken and no dialog is shown, and cb is passed without the dismiss wrapper the
     * other loads use.
     */
    public void loadAllImages(OnQueryFinished<List<File>> cb) {
        new QueryAllImagesTask(db.productDao(), db.categoryDao(), db.basicDao(), db.contactDao(), cb).execute();
    }
}
