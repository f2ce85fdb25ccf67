/*
 * Declares the Room database: six entity tables, with one DAO getter for each data area. Room
 * generates the implementation of this abstract class. DatabaseUtils builds it once in init and
 * reaches every table through these getters.
 */
package com.pelvator.android.tana_chemie_product_catalog.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.pelvator.android.tana_chemie_product_catalog.database.dao.BasicDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.CategoryDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ContactDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ImprintDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.LanguagesDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ProductDao;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.pelvator.android.tana_chemie_product_catalog.models.Contact;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;

/**
 * Any change to these entities needs a higher version, or Room fails to open the stored file.
 * Because DatabaseUtils builds with destructive fallback, a raised version wipes the stored data
 * on upgrade.
 */
@Database(entities = {Basic.class, Category.class, Product.class, Imprint.class, Contact.class, Language.class}, version = 8, exportSchema = false)
public abstract class TanaDatabase extends RoomDatabase {
    public abstract BasicDao basicDao();
    public abstract CategoryDao categoryDao();
    public abstract ProductDao productDao();
    public abstract ImprintDao imprintDao();
    public abstract ContactDao contactDao();
    public abstract LanguagesDao languagesDao();
}
