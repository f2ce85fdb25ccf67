/*
 * Refreshes the app's four kinds of content (catalog, imprint, contact, languages) from the web
 * service, writes changed data into the database, then preloads images and reports a single
 * success or error to one listener. updateAll stores the context and language, shows a loading
 * dialog and enqueues four asynchronous requests at once, each carrying the hash saved after that
 * type's last successful update. Every callback ends in finished(), which records the type's key
 * in the shared map and raises the error flag on failure; checkAllFinished acts only when all four
 * keys are present. It runs the image preloader, notifies the listener, dismisses the dialog and
 * calls reset. The map, language, context and error flag are held by the singleton for the run in
 * progress and are cleared only by reset.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import android.content.Context;
import android.util.Log;

import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnFinishedListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.CatalogData;
import com.pelvator.android.tana_chemie_product_catalog.models.CatalogResponse;
import com.pelvator.android.tana_chemie_product_catalog.models.ContactData;
import com.pelvator.android.tana_chemie_product_catalog.models.ContactResponse;
import com.pelvator.android.tana_chemie_product_catalog.models.ImprintData;
import com.pelvator.android.tana_chemie_product_catalog.models.ImprintResponse;
import com.pelvator.android.tana_chemie_product_catalog.models.LanguageData;
import com.pelvator.android.tana_chemie_product_catalog.models.LanguageResponse;
import com.pelvator.android.tana_chemie_product_catalog.network.NetworkUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The UpdateManager is responsible for starting an update, update each DB entry if necessary and
 * insert it into the database.
 * It's a Singleton and one instance can be used anywhere over the application lifecylce.
 */
public class UpdateManager {

    private static final String TAG = UpdateManager.class.getCanonicalName();

    // instance of the manager
    private static UpdateManager instance;

    /**
     * Keyed by ApiType.getKey(); only the presence of a key is checked, and the stored value is
     * always true.
     */
    private HashMap<String, Boolean> finished = new HashMap<>();
    /**
     * Read from Prefs once per run in updateAll and sent with the catalog, imprint and contact
     * requests; the languages request does not use it.
     */
    private String lang;
    /**
     * Set by updateAll and used by every network and database callback for Prefs and DatabaseUtils
     * calls; reset sets it back to null.
     */
    private Context ctx;
    /**
     * Set by any failing type and read once, after the preload, to choose between onError and
     * onSuccess.
     */
    private boolean errorWhileUpdating;

    /**
     * The single instance is created lazily on the first call and kept for the life of the
     * process.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * When an updating process for an object finishes it calls this method. If all updates finished
     * the images are preloaded and the listener is notified.
     */
    private void checkAllFinished(final OnSuccessListener cb) {
        // only continue once every api type has finished
        if (finished.containsKey(ApiType.CATALOG.getKey()) &&
                finished.containsKey(ApiType.IMPRINT.getKey()) &&
                finished.containsKey(ApiType.CONTACT.getKey()) &&
                finished.containsKey(ApiType.LANGUAGE.getKey())) {

            // preload all images
            ImagePreloader.getInstance().preload(ctx, new OnFinishedListener() {
                @Override
                public void onFinish() {
                    // One failed type is enough to report an error: if catalog, imprint and
                    // contact succeed but languages fails, the listener gets onError. The preload
                    // still runs first in both cases.
                    if (errorWhileUpdating) {
                        cb.onError();
                    } else {
                        cb.onSuccess();
                    }
                    // if image preloader finished dismiss the loading dialog
                    TanaApplication.getInstance().dismissLoadingDialog();
                    // Reset runs after the listener is notified, so the next updateAll starts with
                    // an empty map and a cleared error flag.
                    reset();
                }
            });
        }
    }

    /**
     * Clears the error flag, the finished entries and the context for the next update.
     */
    private void reset() {
        // Without clearing the map, the first callback of a later run would find all four keys
        // already present and trigger the preload too early.
        errorWhileUpdating = false;
        finished.clear();
        ctx = null;
    }

    /**
     * Updates all DB entries from the webservice.
     */
    public void updateAll(Context ctx, OnSuccessListener cb) {
        // The dialog stays up until the preloader finishes in checkAllFinished.
        TanaApplication.getInstance().startLoadingDialog(ctx);
        lang = Prefs.getLanguage(ctx);
        // Must be set before the update calls below, because each one reads Prefs.getHash(ctx,
        // ...) synchronously before enqueueing its request.
        this.ctx = ctx;
        // The four requests are enqueued without waiting on each other, so their callbacks can
        // arrive in any order; completion is tracked through the finished map, not through call
        // order.
        updateCatalog(cb);
        updateImprint(cb);
        updateContact(cb);
        updateLanguage(cb);
    }

    /**
     * Is called whenever a single process of an update finishes.
     *
     * @param type the ApiType which finished the update process
     */
    private void finished(ApiType type, boolean error, OnSuccessListener cb) {
        // The key is recorded before checkAllFinished runs, so whichever callback arrives fourth
        // sees all four keys and starts the preload.
        finished.put(type.getKey(), true);
        // The flag is only ever set here and cleared in reset, so an error from one type cannot be
        // undone by another type's later success.
        if (error) {
            errorWhileUpdating = true;
            Log.d(TAG, "Error while trying to update " + type.getKey());
        } else {
            Log.d(TAG, "Successfully updated " + type.getKey());
        }
        checkAllFinished(cb);
    }

    /**
     * Starts the update fro the <code>Catalog</code> entry from the webservice.
     */
    private void updateCatalog(OnSuccessListener cb) {
        final ApiType apiType = ApiType.CATALOG;
        // Sends the language, the hash stored after the last successful catalog update, and the
        // type key.
        NetworkUtils.getInstance().getTanaApiService().getCatalog(lang, Prefs.getHash(ctx, apiType), apiType.getKey())
                .enqueue(new Callback<CatalogResponse>() {
                    @Override
                    public void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
                        // isSuccessful() covers HTTP 2xx only; a 304 lands in the else branch.
                        if (response.isSuccessful()){
                            final CatalogData data = response.body().getData();
                            // The new hash is saved inside the upsert callback, so it is written
                            // only after the database write reports completion; saving it earlier
                            // would mark the catalog as current before its rows were stored.
                            DatabaseUtils.getInstance().upsertCatalog(ctx, data.getCatalog(), new OnFinishedListener() {
                                @Override
                                public void onFinish() {
                                    Prefs.setHash(ctx, apiType, data.getHash());
                                    finished(apiType, false, cb);
                                }
                            });
                        } else {
                            // 304 (Not Modified) counts as success and leaves the database and
                            // stored hash unchanged; any other non-2xx code, such as 404 or 500,
                            // counts as an error.
                            finished(apiType, response.code() != 304, cb);
                        }
                    }

                    @Override
                    public void onFailure(Call<CatalogResponse> call, Throwable t) {
                        // Called when no HTTP response was received, for example when the
                        // connection fails, and always counts as an error.
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        finished(apiType, true, cb);
                    }
                });
    }

    /**
     * Starts the update for the <code>Imprint</code> entry from the webservice.
     */
    private void updateImprint(OnSuccessListener cb) {
        final ApiType apiType = ApiType.IMPRINT;
        // Same flow as updateCatalog: language, stored imprint hash and type key are sent, and the
        // hash is replaced only after the upsert completes.
        NetworkUtils.getInstance().getTanaApiService().getImprint(lang, Prefs.getHash(ctx, apiType), apiType.getKey())
                .enqueue(new Callback<ImprintResponse>() {
                    @Override
                    public void onResponse(Call<ImprintResponse> call, Response<ImprintResponse> response) {
                        if (response.isSuccessful()) {
                            final ImprintData imprintData = response.body().getData();
                            DatabaseUtils.getInstance().upsertImprint(ctx, imprintData.getImprint(), new OnFinishedListener() {
                                @Override
                                public void onFinish() {
                                    Prefs.setHash(ctx, apiType, imprintData.getHash());
                                    finished(apiType, false, cb);
                                }
                            });
                        } else {
                            // 304 means unchanged and is not an error; every other non-2xx code
                            // is.
                            finished(apiType, response.code() != 304, cb);
                        }
                    }

                    @Override
                    public void onFailure(Call<ImprintResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        finished(apiType, true, cb);
                    }
                });
    }

    /**
     * Starts the update for the <code>Contact</code> entry from the webservice.
     */
    private void updateContact(OnSuccessListener cb) {
        final ApiType apiType = ApiType.CONTACT;
        // Same flow as updateCatalog, applied to the contact entry.
        NetworkUtils.getInstance().getTanaApiService().getContact(lang, Prefs.getHash(ctx, apiType), apiType.getKey())
                .enqueue(new Callback<ContactResponse>() {
                    @Override
                    public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
                        if (response.isSuccessful()) {
                            final ContactData contactData = response.body().getData();
                            DatabaseUtils.getInstance().upsertContact(ctx, contactData.getContact(), new OnFinishedListener() {
                                @Override
                                public void onFinish() {
                                    Prefs.setHash(ctx, apiType, contactData.getHash());
                                    finished(apiType, false, cb);
                                }
                            });
                        } else {
                            // 304 means unchanged and is not an error; every other non-2xx code
                            // is.
                            finished(apiType, response.code() != 304, cb);
                        }
                    }

                    @Override
                    public void onFailure(Call<ContactResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        finished(apiType, true, cb);
                    }
                });
    }

    /**
     * Starts the update for the <code>Language</code> entry from the webservice.
     */
    private void updateLanguage(OnSuccessListener cb) {
        final ApiType apiType = ApiType.LANGUAGE;
        // Unlike the other three requests, this one sends no language: only the stored hash and
        // the type key.
        NetworkUtils.getInstance().getTanaApiService().getLanguages(Prefs.getHash(ctx, apiType), apiType.getKey())
                .enqueue(new Callback<LanguageResponse>() {
                    @Override
                    public void onResponse(Call<LanguageResponse> call, Response<LanguageResponse> response) {
                        if (response.isSuccessful()) {
                            final LanguageData languageData = response.body().getData();
                            DatabaseUtils.getInstance().upsertLanguages(ctx, languageData.getLanguages(), new OnFinishedListener() {
                                @Override
                                public void onFinish() {
                                    Prefs.setHash(ctx, apiType, languageData.getHash());
                                    finished(apiType, false, cb);
                                }
                            });
                        } else {
                            // 304 means unchanged and is not an error; every other non-2xx code
                            // is.
                            finished(apiType, response.code() != 304, cb);
                        }
                    }

                    @Override
                    public void onFailure(Call<LanguageResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        finished(apiType, true, cb);
                    }
                });
    }
}
