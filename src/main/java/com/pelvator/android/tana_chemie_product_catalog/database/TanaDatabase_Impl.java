/*
 * Builds and runs the SQLite store behind the catalog's six entities through Room's runtime
 * classes. createOpenHelper wraps a RoomOpenHelper.Delegate that creates, drops, opens and checks
 * the schema (version 8), and hands it to the configured SupportSQLiteOpenHelper factory. The same
 * six table names run through createAllTables, dropAllTables, validateMigration, the invalidation
 * tracker and clearAllTables, so adding or renaming a table means editing each of them together.
 * Each DAO getter builds its implementation lazily, once per database instance, and shares it
 * through a volatile field with double-checked locking.
 */
package com.pelvator.android.tana_chemie_product_catalog.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.pelvator.android.tana_chemie_product_catalog.database.dao.BasicDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.BasicDao_Impl;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.CategoryDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.CategoryDao_Impl;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ContactDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ContactDao_Impl;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ImprintDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ImprintDao_Impl;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.LanguagesDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.LanguagesDao_Impl;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ProductDao;
import com.pelvator.android.tana_chemie_product_catalog.database.dao.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that the Room builder instantiates; every table, column and constraint below
 * must match the schema in createAllTables exactly, or validateMigration rejects an upgraded file
 * at open time.
 */
@SuppressWarnings("unchecked")
public class TanaDatabase_Impl extends TanaDatabase {
	/**
	 * Cached DAO instances start null and are filled on first request by the matching getter;
	 * volatile lets a thread on the unlocked fast path see a fully built DAO published by another
	 * thread.
	 */
	private volatile BasicDao _basicDao;

	/**
	 * Filled once by categoryDao() under the lock on this.
	 */
	private volatile CategoryDao _categoryDao;

	/**
	 * Filled once by productDao() under the lock on this.
	 */
	private volatile ProductDao _productDao;

	/**
	 * Filled once by imprintDao() under the lock on this.
	 */
	private volatile ImprintDao _imprintDao;

	/**
	 * Filled once by contactDao() under the lock on this.
	 */
	private volatile ContactDao _contactDao;

	/**
	 * Filled once by languagesDao() under the lock on this.
	 */
	private volatile LanguagesDao _languagesDao;

	/**
	 * Builds the platform open helper: the RoomOpenHelper created here is registered as the SQLite
	 * callback, so create, upgrade and open events on the file are routed into the delegate
	 * methods below.
	 */
	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The first string after the delegate must stay identical to the hash that createAllTables
		// writes into room_master_table, because RoomOpenHelper compares the stored hash with it
		// when the file is opened and refuses a file whose hash differs.
		final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
			// Runs only on an empty file, or after dropAllTables, and builds the full schema in
			// one pass; the IF NOT EXISTS guards keep each statement harmless if a table is
			// already there.
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Basic has 54 columns; the flattened groups such as image_*, logo1_*,
				// glyphicon_ios_* and label_* are all nullable, and only id is NOT NULL, which
				// makes it the required primary key.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Basic` (`id` INTEGER NOT NULL, `title` TEXT, `image_id` INTEGER, `image_path` TEXT, `image_hash` TEXT, `image_type` TEXT, `logo2_id` INTEGER, `logo2_path` TEXT, `logo2_hash` TEXT, `logo2_type` TEXT, `logo1_id` INTEGER, `logo1_path` TEXT, `logo1_hash` TEXT, `logo1_type` TEXT, `ph_value_imageid` INTEGER, `ph_value_imagepath` TEXT, `ph_value_imagehash` TEXT, `ph_value_imagetype` TEXT, `glyphicon_ios_id` INTEGER, `glyphicon_ios_download` TEXT, `glyphicon_ios_loader` TEXT, `glyphicon_ios_check` TEXT, `glyphicon_ios_play` TEXT, `glyphicon_ios_topic` TEXT, `glyphicon_ios_list` TEXT, `glyphicon_ios_pdf` TEXT, `glyphicon_ios_video` TEXT, `glyphicon_and_id` INTEGER, `glyphicon_and_download` TEXT, `glyphicon_and_loader` TEXT, `glyphicon_and_check` TEXT, `glyphicon_and_play` TEXT, `glyphicon_and_topic` TEXT, `glyphicon_and_list` TEXT, `glyphicon_and_pdf` TEXT, `glyphicon_and_video` TEXT, `logo_id` INTEGER, `logo_path` TEXT, `logo_hash` TEXT, `logo_type` TEXT, `label_id` INTEGER, `label_ph_value` TEXT, `label_characteristics` TEXT, `label_documents` TEXT, `label_imprint` TEXT, `label_videos` TEXT, `label_language` TEXT, `label_certifications` TEXT, `label_products` TEXT, `label_downloads` TEXT, `label_scan_qr_code` TEXT, `label_contact` TEXT, `label_categories` TEXT, `label_usages` TEXT, PRIMARY KEY(`id`))");
				// Here id is INTEGER PRIMARY KEY without NOT NULL, so validateMigration must
				// expect notNull false for it; subcategory_ids and product_ids are kept as plain
				// TEXT columns.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`sort_order` INTEGER, `subcategory_ids` TEXT, `id` INTEGER, `title` TEXT, `product_ids` TEXT, `logo_id` INTEGER, `logo_path` TEXT, `logo_hash` TEXT, `logo_type` TEXT, `image_id` INTEGER, `image_path` TEXT, `image_hash` TEXT, `image_type` TEXT, PRIMARY KEY(`id`))");
				// Same id shape as Category: a nullable INTEGER primary key, with the image, logo
				// and download groups flattened into prefixed columns.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`phValue` TEXT, `characteristics` TEXT, `qr_code` TEXT, `sub_title` TEXT, `id` INTEGER, `usages` TEXT, `title` TEXT, `certifications` TEXT, `image_id` INTEGER, `image_path` TEXT, `image_hash` TEXT, `image_type` TEXT, `logo_id` INTEGER, `logo_path` TEXT, `logo_hash` TEXT, `logo_type` TEXT, `download_id` INTEGER, `download_pdfFiles` TEXT, `download_videos` TEXT, PRIMARY KEY(`id`))");
				// Imprint uses a NOT NULL integer id; the nested register, management, publisher
				// and contact person groups are stored as prefixed nullable columns.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Imprint` (`id` INTEGER NOT NULL, `siteTitle` TEXT, `language` TEXT, `hash` TEXT, `commercialRegister_id` INTEGER, `commercialRegister_vatId` TEXT, `commercialRegister_title` TEXT, `commercialRegister_register` TEXT, `management_id` INTEGER, `management_persons` TEXT, `management_title` TEXT, `publisher_id` INTEGER, `publisher_phone` TEXT, `publisher_title` TEXT, `publisher_address_city` TEXT, `publisher_address_street` TEXT, `publisher_address_company` TEXT, `contactPerson_id` INTEGER, `contactPerson_phone` TEXT, `contactPerson_person` TEXT, `contactPerson_title` TEXT, `contactPerson_fax` TEXT, `contactPerson_email` TEXT, PRIMARY KEY(`id`))");
				// Contact follows the Imprint pattern with a NOT NULL id; the nested logo groups
				// add a second prefix level, for example phone_logo_path.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `siteTitle` TEXT, `language` TEXT, `hash` TEXT, `newsletter_id` INTEGER, `newsletter_leadingPhrase` TEXT, `newsletter_address` TEXT, `newsletter_title` TEXT, `phone_id` INTEGER, `phone_number` TEXT, `phone_title` TEXT, `phone_logo_id` INTEGER, `phone_logo_path` TEXT, `phone_logo_hash` TEXT, `phone_logo_type` TEXT, `socialMedia_id` INTEGER, `socialMedia_twitter` TEXT, `socialMedia_facebook` TEXT, `socialMedia_linkedIn` TEXT, `socialMedia_instagram` TEXT, `socialMedia_title` TEXT, `socialMedia_logo_id` INTEGER, `socialMedia_logo_path` TEXT, `socialMedia_logo_hash` TEXT, `socialMedia_logo_type` TEXT, `email_id` INTEGER, `email_address` TEXT, `email_title` TEXT, `email_logo_id` INTEGER, `email_logo_path` TEXT, `email_logo_hash` TEXT, `email_logo_type` TEXT, PRIMARY KEY(`id`))");
				// Language is keyed by the text iso column, which is NOT NULL, so two rows cannot
				// share an iso value while label may be null.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`label` TEXT, `iso` TEXT NOT NULL, PRIMARY KEY(`iso`))");
				// Bookkeeping table that holds the schema identity hash; dropAllTables does not
				// drop it, so it outlives a rebuild.
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The fixed id 42 on an INTEGER PRIMARY KEY makes INSERT OR REPLACE overwrite the
				// single row instead of adding one, so repeated creation leaves exactly one stored
				// hash.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cf9aed548843a6391c7fca5570a53538\")");
			}

			// Drops the six entity tables but not room_master_table; RoomOpenHelper calls this
			// when it rebuilds the schema instead of migrating, and then createAllTables recreates
			// everything and overwrites the hash row.
			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `Basic`");
				_db.execSQL("DROP TABLE IF EXISTS `Category`");
				_db.execSQL("DROP TABLE IF EXISTS `Product`");
				_db.execSQL("DROP TABLE IF EXISTS `Imprint`");
				_db.execSQL("DROP TABLE IF EXISTS `Contact`");
				_db.execSQL("DROP TABLE IF EXISTS `Language`");
			}

			// Fires after a brand new file is created and passes it to every callback registered
			// on the builder, in registration order; a null list means none were added.
			@Override
			protected void onCreate(SupportSQLiteDatabase _db) {
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			// Runs each time the file is opened, after any create or migration step, before user
			// callbacks see the database.
			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// Stores the open handle in the shared base-class field that the rest of
				// RoomDatabase reads; it must be set before the callbacks run so they can use this
				// instance.
				mDatabase = _db;
				// Sets up the change tracking for the tables listed in createInvalidationTracker
				// on this connection; observers get no change notifications until this has run.
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			// Runs after migrations finish: for each table it builds the expected column map,
			// reads the real layout with TableInfo.read and throws IllegalStateException on the
			// first mismatch, so later tables go unchecked once one fails.
			@Override
			protected void validateMigration(SupportSQLiteDatabase _db) {
				// The initial capacity 54 equals the number of Basic columns put below, so the map
				// never resizes while it is filled.
				final HashMap<String, TableInfo.Column> _columnsBasic = new HashMap<String, TableInfo.Column>(54);
				// Column arguments are name, declared type, notNull and primary-key position; true
				// with 1 mirrors id INTEGER NOT NULL as the first and only key column, while 0
				// marks every other column as outside the key.
				_columnsBasic.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsBasic.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsBasic.put("image_id", new TableInfo.Column("image_id", "INTEGER", false, 0));
				_columnsBasic.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0));
				_columnsBasic.put("image_hash", new TableInfo.Column("image_hash", "TEXT", false, 0));
				_columnsBasic.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0));
				_columnsBasic.put("logo2_id", new TableInfo.Column("logo2_id", "INTEGER", false, 0));
				_columnsBasic.put("logo2_path", new TableInfo.Column("logo2_path", "TEXT", false, 0));
				_columnsBasic.put("logo2_hash", new TableInfo.Column("logo2_hash", "TEXT", false, 0));
				_columnsBasic.put("logo2_type", new TableInfo.Column("logo2_type", "TEXT", false, 0));
				_columnsBasic.put("logo1_id", new TableInfo.Column("logo1_id", "INTEGER", false, 0));
				_columnsBasic.put("logo1_path", new TableInfo.Column("logo1_path", "TEXT", false, 0));
				_columnsBasic.put("logo1_hash", new TableInfo.Column("logo1_hash", "TEXT", false, 0));
				_columnsBasic.put("logo1_type", new TableInfo.Column("logo1_type", "TEXT", false, 0));
				_columnsBasic.put("ph_value_imageid", new TableInfo.Column("ph_value_imageid", "INTEGER", false, 0));
				_columnsBasic.put("ph_value_imagepath", new TableInfo.Column("ph_value_imagepath", "TEXT", false, 0));
				_columnsBasic.put("ph_value_imagehash", new TableInfo.Column("ph_value_imagehash", "TEXT", false, 0));
				_columnsBasic.put("ph_value_imagetype", new TableInfo.Column("ph_value_imagetype", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_id", new TableInfo.Column("glyphicon_ios_id", "INTEGER", false, 0));
				_columnsBasic.put("glyphicon_ios_download", new TableInfo.Column("glyphicon_ios_download", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_loader", new TableInfo.Column("glyphicon_ios_loader", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_check", new TableInfo.Column("glyphicon_ios_check", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_play", new TableInfo.Column("glyphicon_ios_play", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_topic", new TableInfo.Column("glyphicon_ios_topic", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_list", new TableInfo.Column("glyphicon_ios_list", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_pdf", new TableInfo.Column("glyphicon_ios_pdf", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_ios_video", new TableInfo.Column("glyphicon_ios_video", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_id", new TableInfo.Column("glyphicon_and_id", "INTEGER", false, 0));
				_columnsBasic.put("glyphicon_and_download", new TableInfo.Column("glyphicon_and_download", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_loader", new TableInfo.Column("glyphicon_and_loader", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_check", new TableInfo.Column("glyphicon_and_check", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_play", new TableInfo.Column("glyphicon_and_play", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_topic", new TableInfo.Column("glyphicon_and_topic", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_list", new TableInfo.Column("glyphicon_and_list", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_pdf", new TableInfo.Column("glyphicon_and_pdf", "TEXT", false, 0));
				_columnsBasic.put("glyphicon_and_video", new TableInfo.Column("glyphicon_and_video", "TEXT", false, 0));
				_columnsBasic.put("logo_id", new TableInfo.Column("logo_id", "INTEGER", false, 0));
				_columnsBasic.put("logo_path", new TableInfo.Column("logo_path", "TEXT", false, 0));
				_columnsBasic.put("logo_hash", new TableInfo.Column("logo_hash", "TEXT", false, 0));
				_columnsBasic.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0));
				_columnsBasic.put("label_id", new TableInfo.Column("label_id", "INTEGER", false, 0));
				_columnsBasic.put("label_ph_value", new TableInfo.Column("label_ph_value", "TEXT", false, 0));
				_columnsBasic.put("label_characteristics", new TableInfo.Column("label_characteristics", "TEXT", false, 0));
				_columnsBasic.put("label_documents", new TableInfo.Column("label_documents", "TEXT", false, 0));
				_columnsBasic.put("label_imprint", new TableInfo.Column("label_imprint", "TEXT", false, 0));
				_columnsBasic.put("label_videos", new TableInfo.Column("label_videos", "TEXT", false, 0));
				_columnsBasic.put("label_language", new TableInfo.Column("label_language", "TEXT", false, 0));
				_columnsBasic.put("label_certifications", new TableInfo.Column("label_certifications", "TEXT", false, 0));
				_columnsBasic.put("label_products", new TableInfo.Column("label_products", "TEXT", false, 0));
				_columnsBasic.put("label_downloads", new TableInfo.Column("label_downloads", "TEXT", false, 0));
				_columnsBasic.put("label_scan_qr_code", new TableInfo.Column("label_scan_qr_code", "TEXT", false, 0));
				_columnsBasic.put("label_contact", new TableInfo.Column("label_contact", "TEXT", false, 0));
				_columnsBasic.put("label_categories", new TableInfo.Column("label_categories", "TEXT", false, 0));
				_columnsBasic.put("label_usages", new TableInfo.Column("label_usages", "TEXT", false, 0));
				// No foreign keys or indices are declared for Basic, so empty sets are expected
				// here; a migration that adds an index would have to be declared here as well.
				final HashSet<TableInfo.ForeignKey> _foreignKeysBasic = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesBasic = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoBasic = new TableInfo("Basic", _columnsBasic, _foreignKeysBasic, _indicesBasic);
				// Reads columns, foreign keys and indices of the live Basic table straight from
				// the database, giving the layout the migrations actually produced.
				final TableInfo _existingBasic = TableInfo.read(_db, "Basic");
				// Any difference in name, type, nullability or key position fails the open; for
				// example, a migration that created Basic.id without NOT NULL would report notNull
				// false where true is expected and throw with both descriptions in the message.
				if (! _infoBasic.equals(_existingBasic)) {
					throw new IllegalStateException("Migration didn't properly handle Basic(com.pelvator.android.tana_chemie_product_catalog.models.Basic).\n"
							+ " Expected:\n" + _infoBasic + "\n"
							+ " Found:\n" + _existingBasic);
				}
				// Capacity 13 matches the number of Category columns put below.
				final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(13);
				_columnsCategory.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0));
				_columnsCategory.put("subcategory_ids", new TableInfo.Column("subcategory_ids", "TEXT", false, 0));
				// notNull false with key position 1 matches the CREATE TABLE, where Category.id
				// has no NOT NULL; if a migration declared it NOT NULL, this check would fail.
				_columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
				_columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsCategory.put("product_ids", new TableInfo.Column("product_ids", "TEXT", false, 0));
				_columnsCategory.put("logo_id", new TableInfo.Column("logo_id", "INTEGER", false, 0));
				_columnsCategory.put("logo_path", new TableInfo.Column("logo_path", "TEXT", false, 0));
				_columnsCategory.put("logo_hash", new TableInfo.Column("logo_hash", "TEXT", false, 0));
				_columnsCategory.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0));
				_columnsCategory.put("image_id", new TableInfo.Column("image_id", "INTEGER", false, 0));
				_columnsCategory.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0));
				_columnsCategory.put("image_hash", new TableInfo.Column("image_hash", "TEXT", false, 0));
				_columnsCategory.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
				final TableInfo _existingCategory = TableInfo.read(_db, "Category");
				if (! _infoCategory.equals(_existingCategory)) {
					throw new IllegalStateException("Migration didn't properly handle Category(com.pelvator.android.tana_chemie_product_catalog.models.Category).\n"
							+ " Expected:\n" + _infoCategory + "\n"
							+ " Found:\n" + _existingCategory);
				}
				// Capacity 19 matches the Product columns; the same nullable-id rule as Category
				// applies to its primary key.
				final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(19);
				_columnsProduct.put("phValue", new TableInfo.Column("phValue", "TEXT", false, 0));
				_columnsProduct.put("characteristics", new TableInfo.Column("characteristics", "TEXT", false, 0));
				_columnsProduct.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0));
				_columnsProduct.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0));
				// Mirrors the Product CREATE TABLE, where id is the primary key but not declared
				// NOT NULL.
				_columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
				_columnsProduct.put("usages", new TableInfo.Column("usages", "TEXT", false, 0));
				_columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0));
				_columnsProduct.put("certifications", new TableInfo.Column("certifications", "TEXT", false, 0));
				_columnsProduct.put("image_id", new TableInfo.Column("image_id", "INTEGER", false, 0));
				_columnsProduct.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0));
				_columnsProduct.put("image_hash", new TableInfo.Column("image_hash", "TEXT", false, 0));
				_columnsProduct.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0));
				_columnsProduct.put("logo_id", new TableInfo.Column("logo_id", "INTEGER", false, 0));
				_columnsProduct.put("logo_path", new TableInfo.Column("logo_path", "TEXT", false, 0));
				_columnsProduct.put("logo_hash", new TableInfo.Column("logo_hash", "TEXT", false, 0));
				_columnsProduct.put("logo_type", new TableInfo.Column("logo_type", "TEXT", false, 0));
				_columnsProduct.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0));
				_columnsProduct.put("download_pdfFiles", new TableInfo.Column("download_pdfFiles", "TEXT", false, 0));
				_columnsProduct.put("download_videos", new TableInfo.Column("download_videos", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
				final TableInfo _existingProduct = TableInfo.read(_db, "Product");
				if (! _infoProduct.equals(_existingProduct)) {
					throw new IllegalStateException("Migration didn't properly handle Product(com.pelvator.android.tana_chemie_product_catalog.models.Product).\n"
							+ " Expected:\n" + _infoProduct + "\n"
							+ " Found:\n" + _existingProduct);
				}
				// Capacity 23 matches the Imprint columns; unlike Category and Product, its id is
				// checked as NOT NULL.
				final HashMap<String, TableInfo.Column> _columnsImprint = new HashMap<String, TableInfo.Column>(23);
				_columnsImprint.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsImprint.put("siteTitle", new TableInfo.Column("siteTitle", "TEXT", false, 0));
				_columnsImprint.put("language", new TableInfo.Column("language", "TEXT", false, 0));
				_columnsImprint.put("hash", new TableInfo.Column("hash", "TEXT", false, 0));
				_columnsImprint.put("commercialRegister_id", new TableInfo.Column("commercialRegister_id", "INTEGER", false, 0));
				_columnsImprint.put("commercialRegister_vatId", new TableInfo.Column("commercialRegister_vatId", "TEXT", false, 0));
				_columnsImprint.put("commercialRegister_title", new TableInfo.Column("commercialRegister_title", "TEXT", false, 0));
				_columnsImprint.put("commercialRegister_register", new TableInfo.Column("commercialRegister_register", "TEXT", false, 0));
				_columnsImprint.put("management_id", new TableInfo.Column("management_id", "INTEGER", false, 0));
				_columnsImprint.put("management_persons", new TableInfo.Column("management_persons", "TEXT", false, 0));
				_columnsImprint.put("management_title", new TableInfo.Column("management_title", "TEXT", false, 0));
				_columnsImprint.put("publisher_id", new TableInfo.Column("publisher_id", "INTEGER", false, 0));
				_columnsImprint.put("publisher_phone", new TableInfo.Column("publisher_phone", "TEXT", false, 0));
				_columnsImprint.put("publisher_title", new TableInfo.Column("publisher_title", "TEXT", false, 0));
				_columnsImprint.put("publisher_address_city", new TableInfo.Column("publisher_address_city", "TEXT", false, 0));
				_columnsImprint.put("publisher_address_street", new TableInfo.Column("publisher_address_street", "TEXT", false, 0));
				_columnsImprint.put("publisher_address_company", new TableInfo.Column("publisher_address_company", "TEXT", false, 0));
				_columnsImprint.put("contactPerson_id", new TableInfo.Column("contactPerson_id", "INTEGER", false, 0));
				_columnsImprint.put("contactPerson_phone", new TableInfo.Column("contactPerson_phone", "TEXT", false, 0));
				_columnsImprint.put("contactPerson_person", new TableInfo.Column("contactPerson_person", "TEXT", false, 0));
				_columnsImprint.put("contactPerson_title", new TableInfo.Column("contactPerson_title", "TEXT", false, 0));
				_columnsImprint.put("contactPerson_fax", new TableInfo.Column("contactPerson_fax", "TEXT", false, 0));
				_columnsImprint.put("contactPerson_email", new TableInfo.Column("contactPerson_email", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysImprint = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesImprint = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoImprint = new TableInfo("Imprint", _columnsImprint, _foreignKeysImprint, _indicesImprint);
				final TableInfo _existingImprint = TableInfo.read(_db, "Imprint");
				if (! _infoImprint.equals(_existingImprint)) {
					throw new IllegalStateException("Migration didn't properly handle Imprint(com.pelvator.android.tana_chemie_product_catalog.models.Imprint).\n"
							+ " Expected:\n" + _infoImprint + "\n"
							+ " Found:\n" + _existingImprint);
				}
				// Capacity 32 matches the Contact columns, including the doubly prefixed logo
				// columns of the phone, socialMedia and email groups.
				final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(32);
				_columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
				_columnsContact.put("siteTitle", new TableInfo.Column("siteTitle", "TEXT", false, 0));
				_columnsContact.put("language", new TableInfo.Column("language", "TEXT", false, 0));
				_columnsContact.put("hash", new TableInfo.Column("hash", "TEXT", false, 0));
				_columnsContact.put("newsletter_id", new TableInfo.Column("newsletter_id", "INTEGER", false, 0));
				_columnsContact.put("newsletter_leadingPhrase", new TableInfo.Column("newsletter_leadingPhrase", "TEXT", false, 0));
				_columnsContact.put("newsletter_address", new TableInfo.Column("newsletter_address", "TEXT", false, 0));
				_columnsContact.put("newsletter_title", new TableInfo.Column("newsletter_title", "TEXT", false, 0));
				_columnsContact.put("phone_id", new TableInfo.Column("phone_id", "INTEGER", false, 0));
				_columnsContact.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
				_columnsContact.put("phone_title", new TableInfo.Column("phone_title", "TEXT", false, 0));
				_columnsContact.put("phone_logo_id", new TableInfo.Column("phone_logo_id", "INTEGER", false, 0));
				_columnsContact.put("phone_logo_path", new TableInfo.Column("phone_logo_path", "TEXT", false, 0));
				_columnsContact.put("phone_logo_hash", new TableInfo.Column("phone_logo_hash", "TEXT", false, 0));
				_columnsContact.put("phone_logo_type", new TableInfo.Column("phone_logo_type", "TEXT", false, 0));
				_columnsContact.put("socialMedia_id", new TableInfo.Column("socialMedia_id", "INTEGER", false, 0));
				_columnsContact.put("socialMedia_twitter", new TableInfo.Column("socialMedia_twitter", "TEXT", false, 0));
				_columnsContact.put("socialMedia_facebook", new TableInfo.Column("socialMedia_facebook", "TEXT", false, 0));
				_columnsContact.put("socialMedia_linkedIn", new TableInfo.Column("socialMedia_linkedIn", "TEXT", false, 0));
				_columnsContact.put("socialMedia_instagram", new TableInfo.Column("socialMedia_instagram", "TEXT", false, 0));
				_columnsContact.put("socialMedia_title", new TableInfo.Column("socialMedia_title", "TEXT", false, 0));
				_columnsContact.put("socialMedia_logo_id", new TableInfo.Column("socialMedia_logo_id", "INTEGER", false, 0));
				_columnsContact.put("socialMedia_logo_path", new TableInfo.Column("socialMedia_logo_path", "TEXT", false, 0));
				_columnsContact.put("socialMedia_logo_hash", new TableInfo.Column("socialMedia_logo_hash", "TEXT", false, 0));
				_columnsContact.put("socialMedia_logo_type", new TableInfo.Column("socialMedia_logo_type", "TEXT", false, 0));
				_columnsContact.put("email_id", new TableInfo.Column("email_id", "INTEGER", false, 0));
				_columnsContact.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0));
				_columnsContact.put("email_title", new TableInfo.Column("email_title", "TEXT", false, 0));
				_columnsContact.put("email_logo_id", new TableInfo.Column("email_logo_id", "INTEGER", false, 0));
				_columnsContact.put("email_logo_path", new TableInfo.Column("email_logo_path", "TEXT", false, 0));
				_columnsContact.put("email_logo_hash", new TableInfo.Column("email_logo_hash", "TEXT", false, 0));
				_columnsContact.put("email_logo_type", new TableInfo.Column("email_logo_type", "TEXT", false, 0));
				final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
				final TableInfo _existingContact = TableInfo.read(_db, "Contact");
				if (! _infoContact.equals(_existingContact)) {
					throw new IllegalStateException("Migration didn't properly handle Contact(com.pelvator.android.tana_chemie_product_catalog.models.Contact).\n"
							+ " Expected:\n" + _infoContact + "\n"
							+ " Found:\n" + _existingContact);
				}
				// Language is the only table with a text key; iso is expected NOT NULL at key
				// position 1, and label is an ordinary nullable column.
				final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(2);
				_columnsLanguage.put("label", new TableInfo.Column("label", "TEXT", false, 0));
				// If a migration rebuilt Language with an integer key, the declared type INTEGER
				// would not match TEXT here and the open would fail.
				_columnsLanguage.put("iso", new TableInfo.Column("iso", "TEXT", true, 1));
				final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoLanguage = new TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
				final TableInfo _existingLanguage = TableInfo.read(_db, "Language");
				if (! _infoLanguage.equals(_existingLanguage)) {
					throw new IllegalStateException("Migration didn't properly handle Language(com.pelvator.android.tana_chemie_product_catalog.models.Language).\n"
							+ " Expected:\n" + _infoLanguage + "\n"
							+ " Found:\n" + _existingLanguage);
				}
			}
		}, "cf9aed548843a6391c7fca5570a53538", "34ba50efc247b3574379b6f8dd9d6242");
		// Passes the builder's context and file name and makes the RoomOpenHelper above the
		// callback; a null name, as used for in-memory builds, yields a database that is not
		// stored in a file.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openHelper)
				.build();
		// The builder's factory makes the real helper; no database file is opened here, as that
		// happens on the first getWritableDatabase or getReadableDatabase call.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	/**
	 * Tells the invalidation tracker which tables to watch; a table left out of this list never
	 * notifies observers when its rows change.
	 */
	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// The names must match the CREATE TABLE names exactly, as the tracker looks them up by
		// those names.
		return new InvalidationTracker(this, "Basic","Category","Product","Imprint","Contact","Language");
	}

	/**
	 * Empties all six tables in one transaction, then reclaims disk space; the schema and
	 * room_master_table are kept.
	 */
	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, since the deletes, checkpoint and VACUUM can
		// block for a long time.
		super.assertNotMainThread();
		// Opens the file for writing if needed; the deletes, the checkpoint and VACUUM all go
		// through this same handle.
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Groups all six deletes so they commit together: if any DELETE throws,
			// setTransactionSuccessful is skipped and endTransaction rolls back every table,
			// leaving no table half cleared.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `Basic`");
			_db.execSQL("DELETE FROM `Category`");
			_db.execSQL("DELETE FROM `Product`");
			_db.execSQL("DELETE FROM `Imprint`");
			_db.execSQL("DELETE FROM `Contact`");
			_db.execSQL("DELETE FROM `Language`");
			// Reached only when all six deletes succeed; only then does endTransaction commit
			// instead of rolling back.
			super.setTransactionSuccessful();
		} finally {
			// Ends the transaction in finally so the connection is never left inside an open
			// transaction, even when a delete fails and the exception propagates.
			super.endTransaction();
			// A FULL checkpoint copies write-ahead-log contents into the main file; the returned
			// cursor is closed at once because only the side effect is needed.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite cannot run VACUUM inside a transaction, so it is skipped when the caller's
			// own outer transaction is still open, for example when clearAllTables is called
			// inside a runInTransaction block.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	/**
	 * Lazy getter with double-checked locking: the unlocked read covers every call after the
	 * first, and the lock is taken only while the field is still null.
	 */
	@Override
	public BasicDao basicDao() {
		if (_basicDao != null) {
			return _basicDao;
		} else {
			// Locks on the database instance itself, the same monitor used by the other five
			// getters, so only one DAO is built at a time.
			synchronized(this) {
				// Checked again under the lock: if two threads both saw null, the first builds the
				// DAO and the second finds it set here and returns the same instance instead of
				// building a second one.
				if(_basicDao == null) {
					_basicDao = new BasicDao_Impl(this);
				}
				return _basicDao;
			}
		}
	}

	/**
	 * Same double-checked pattern as basicDao, building CategoryDao_Impl on this database once.
	 */
	@Override
	public CategoryDao categoryDao() {
		if (_categoryDao != null) {
			return _categoryDao;
		} else {
			synchronized(this) {
				if(_categoryDao == null) {
					_categoryDao = new CategoryDao_Impl(this);
				}
				return _categoryDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building ProductDao_Impl once and returning that instance
	 * afterwards.
	 */
	@Override
	public ProductDao productDao() {
		if (_productDao != null) {
			return _productDao;
		} else {
			synchronized(this) {
				if(_productDao == null) {
					_productDao = new ProductDao_Impl(this);
				}
				return _productDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building ImprintDao_Impl once and returning that instance
	 * afterwards.
	 */
	@Override
	public ImprintDao imprintDao() {
		if (_imprintDao != null) {
			return _imprintDao;
		} else {
			synchronized(this) {
				if(_imprintDao == null) {
					_imprintDao = new ImprintDao_Impl(this);
				}
				return _imprintDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building ContactDao_Impl once and returning that instance
	 * afterwards.
	 */
	@Override
	public ContactDao contactDao() {
		if (_contactDao != null) {
			return _contactDao;
		} else {
			synchronized(this) {
				if(_contactDao == null) {
					_contactDao = new ContactDao_Impl(this);
				}
				return _contactDao;
			}
		}
	}

	/**
	 * Same double-checked pattern, building LanguagesDao_Impl once; the getter name uses Languages
	 * while the table is named Language.
	 */
	@Override
	public LanguagesDao languagesDao() {
		if (_languagesDao != null) {
			return _languagesDao;
		} else {
			synchronized(this) {
				if(_languagesDao == null) {
					_languagesDao = new LanguagesDao_Impl(this);
				}
				return _languagesDao;
			}
		}
	}
}
