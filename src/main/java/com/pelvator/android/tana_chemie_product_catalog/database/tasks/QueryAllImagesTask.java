/*
 * Gathers every image file referenced by the stored basic record, all categories, all products and
 * the contact record into one list without duplicates, and hands it to the callback.
 * doInBackground runs loadAllImages off the UI thread. loadAllImages reads the four DAOs and then
 * fills imageFiles through the loadImagesFrom helpers, each of which funnels into addToList.
 * onPostExecute then passes the finished list to cb on the UI thread. The list order follows the
 * reading order: basic, categories, products, contact.
 */
package com.pelvator.android.tana_chemie_product_catalog.database.tasks;

import android.os.AsyncTask;

import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.BasicDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.CategoryDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ContactDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ProductDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.pelvator.android.tana_chemie_product_catalog.models.Contact;
import com.pelvator.android.tana_chemie_product_catalog.models.File;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;
import com.pelvator.android.tana_chemie_product_catalog.models.Video;

import java.util.ArrayList;
import java.util.List;

public class QueryAllImagesTask extends AsyncTask<Void, Void, Void> {

    private BasicDao basicDao;
    private CategoryDao categoryDao;
    private ProductDao productDao;
    private ContactDao contactDao;
    /**
     * Receives imageFiles in onPostExecute once the background work has finished.
     */
    private OnQueryFinished<List<File>> cb;
    /**
     * Created fresh by loadAllImages on each run, so it stays null until doInBackground has run.
     * It is written on the background thread and only read afterwards in onPostExecute.
     */
    private List<File> imageFiles;

    public QueryAllImagesTask(ProductDao productDao, CategoryDao categoryDao, BasicDao basicDao, ContactDao contactDao, OnQueryFinished<List<File>> cb){
        this.productDao = productDao;
        this.categoryDao = categoryDao;
        this.basicDao = basicDao;
        this.contactDao = contactDao;
        this.cb = cb;
    }

    /**
     * Null files are dropped, and a file already present per List.contains, and so per File's
     * equals, is not added again. The first occurrence therefore keeps its position.
     */
    private void addToList(File file){
        if(file != null) {
            if (!this.imageFiles.contains(file)) {
                this.imageFiles.add(file);
            }
        }
    }
    private void loadImagesFromCategories(List<Category> categories){
        for(Category category : categories){
            this.addToList(category.getImage());
            this.addToList(category.getLogo());
        }
    }

    private void loadImagesFromProducts(List<Product> products){
        for(Product product : products){
            this.addToList(product.getImage());
            this.addToList(product.getLogo());
            for(File certification : product.getCertifications()){
                this.addToList(certification);
            }
            for(File usage : product.getUsages()){
                this.addToList(usage);
            }
            // Besides image, logo, certifications and usages, each product also contributes the
            // thumbnail of every video in its downloads.
            for(Video video : product.getDownloads().getVideos()){
                this.addToList(video.getThumbnail());
            }
        }
    }

    private void loadImagesFromBasic(Basic basic){
        this.addToList(basic.getImage());
        this.addToList(basic.getLogo());
        this.addToList(basic.getLogo1());
        this.addToList(basic.getLogo2());
        this.addToList(basic.getPhValueImage());
    }

    /**
     * Email, phone and social media are each checked separately. A missing one adds nothing, while
     * the others still contribute their logos.
     */
    private void loadImagesFromContact(Contact contact){
        if(contact.getEmail() != null){
            this.addToList(contact.getEmail().getLogo());
        }
        if(contact.getPhone() != null){
            this.addToList(contact.getPhone().getLogo());
        }
        if(contact.getSocialMedia() != null){
            this.addToList(contact.getSocialMedia().getLogo());
        }
    }

    /**
     * All four reads finish before any collecting starts. The single records basic and contact are
     * null-checked and skipped when absent. The category and product lists are iterated as
     * returned.
     */
    private void loadAllImages(){
        this.imageFiles = new ArrayList<>();
        Basic basic = this.basicDao.get();
        List<Category> categories = this.categoryDao.getAll();
        List<Product> products = this.productDao.getAll();
        Contact contact = this.contactDao.get();
        if(basic != null){
            this.loadImagesFromBasic(basic);
        }
        this.loadImagesFromCategories(categories);
        this.loadImagesFromProducts(products);
        if(contact != null){
            this.loadImagesFromContact(contact);
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        loadAllImages();
        return null;
    }


    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the UI thread after doInBackground, so cb sees the complete list.
        cb.onResponse(this.imageFiles);
    }
}
