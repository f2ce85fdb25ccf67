/*
 * Covers the app's start and its data update against the mock server. A first online start fetches
 * every API, preloads images, stores content hashes and then unlocks the drawer. An update keeps
 * unchanged content and replaces changed content together with its hash. On the failure paths, a
 * broken reply or no network without stored data ends in the error dialog, while stored data is
 * still shown. update and loadMainCategories turn the callback-based UpdateManager and
 * DatabaseUtils calls into blocking results by polling an AtomicReference until a callback sets
 * it.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The start online, with unchanged data, and offline or with a failing server. */
public class StartTest extends AppTest {

    @Test
    public void onlineStartFetchesStoresPreloadsAndShowsCategories() throws Exception {
        MainActivity activity = AppHost.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer stays locked closed until data is ready; the unlocked check follows once the
        // title and logo are in.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));

        AppHost.waitUntil("the category list", 30000, () -> AppHost.categoryList(activity) != null);

        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getPath());
            // No request may carry a Schema header.
            assertNull("the Schema header stays with the app", request.getHeader("Schema"));
        }
        // A first start has no stored hashes, so each data path ends right after its language
        // segment.
        assertTrue(paths.containsAll(List.of("/languages/", "/catalog/en/", "/contact/en/", "/imprint/en/")));
        assertTrue("images are preloaded", paths.containsAll(List.of("/media/start.png", "/media/sub_tiles.png",
                "/media/thumb_glass.png", "/media/contact_phone.png")));
        // The stored hash equals the md5 of the body that was served.
        assertEquals(md5(content("catalog", "en")), Prefs.getHash(activity, ApiType.CATALOG));
        assertEquals(md5(content("languages", "en")), Prefs.getHash(activity, ApiType.LANGUAGE));

        assertEquals("Example Cleaning Catalogue", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Products", menu.findItem(R.id.nav_products).getTitle().toString());
        assertEquals("Scan QR code", menu.findItem(R.id.nav_scan_qr_code).getTitle().toString());
        // The logo is set asynchronously, so its drawable is waited for.
        AppHost.waitUntil("the logo from the cache", 10000,
                () -> ((ImageView) activity.findViewById(R.id.toolbar_icon)).getDrawable() != null);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        ListView list = AppHost.categoryList(activity);
        assertEquals("Kitchen", ((Category) list.getAdapter().getItem(0)).getTitle());
        assertEquals("Bathroom", ((Category) list.getAdapter().getItem(1)).getTitle());
    }

    @Test
    public void unchangedDataGets304AndStaysWhileChangedDataReplacesItAndItsHash() throws Exception {
        MainActivity activity = startWithData();
        String catalogHash = Prefs.getHash(activity, ApiType.CATALOG);
        // Only the imprint changes: putting "New " in front of the site title makes the change
        // easy to detect.
        String imprintContent = content("imprint", "en").replace("\"siteTitle\": \"", "\"siteTitle\": \"New ");
        replies.put("imprint", dataReply("imprint", imprintContent, "en", "newhash"));
        requests.clear();

        assertTrue("update succeeds", update(activity));

        // The catalog is requested with its stored hash; the hash and both main categories stay
        // unchanged afterwards.
        assertTrue(paths().contains("/catalog/en/" + catalogHash));
        assertEquals(catalogHash, Prefs.getHash(activity, ApiType.CATALOG));
        assertEquals(2, loadMainCategories(activity).size());
        // The stored imprint hash becomes the one sent with the new reply.
        assertEquals("newhash", Prefs.getHash(activity, ApiType.IMPRINT));
        AtomicReference<Imprint> imprint = new AtomicReference<>();
        // loadImprint reports through a callback, so the reference is polled until it is set.
        DatabaseUtils.getInstance().loadImprint(activity, imprint::set);
        AppHost.waitUntil("the imprint", 10000, () -> imprint.get() != null);
        assertTrue(imprint.get().getSiteTitle().startsWith("New "));
    }

    @Test
    public void failingServerOrBrokenSchemaWithoutStoredDataShowsErrorWhoseCancelClosesTheApp() {
        // A number where siteTitle is expected is meant to make the contact fail on a first start
        // with no stored data.
        replies.put("contact", dataReply("contact", "{\"siteTitle\": 5}", "en", "h"));
        MainActivity activity = AppHost.start();
        AppHost.waitUntil("the error dialog", 30000, () -> AppHost.shownAlert() != null);
        // An empty hash shows that the contact was never stored.
        assertEquals("", Prefs.getHash(activity, ApiType.CONTACT));
        AlertDialog alert = AppHost.shownAlert();
        assertEquals(activity.getString(R.string.err_loading_data), shadowOf(alert).getMessage().toString());

        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button finishes the activity.
        AppHost.waitUntil("the app to close", 5000, activity::isFinishing);
    }

    @Test
    public void failingServerWithStoredDataShowsStoredData() {
        startWithData();
        // The second start gets a 500 for the catalog while data from the first start is stored.
        replies.put("catalog", new MockResponse().setResponseCode(500));

        MainActivity again = AppHost.start();
        AppHost.waitUntil("the stored categories", 30000, () -> AppHost.categoryList(again) != null);
        // Stored data is enough, so no error dialog appears.
        assertNull(AppHost.shownAlert());
    }

    @Test
    public void offlineStartShowsStoredDataOrElseTheErrorDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored for the second half.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHost.start();
        AppHost.waitUntil("the error dialog", 10000, () -> AppHost.shownAlert() != null);
        // Offline, no request is made even when nothing is stored.
        assertTrue("nothing is fetched offline", requests.isEmpty());
        AppHost.shownAlert().dismiss();

        // Back online only to store data, then offline again before the next start.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        startWithData();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        requests.clear();
        MainActivity offline = AppHost.start();
        AppHost.waitUntil("the stored categories", 30000, () -> AppHost.categoryList(offline) != null);
        assertTrue("nothing is fetched offline", requests.isEmpty());
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getPath());
        }
        return paths;
    }

    /** Runs UpdateManager.updateAll as the app does and returns whether it reported success. */
    static boolean update(Context context) {
        // Stays null until a callback runs; waitUntil polls for it to become non-null.
        AtomicReference<Boolean> result = new AtomicReference<>();
        UpdateManager.getInstance().updateAll(context, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                result.set(true);
            }

            @Override
            public void onError() {
                result.set(false);
            }
        });
        AppHost.waitUntil("the update", 30000, () -> result.get() != null);
        return result.get();
    }

    static List<Category> loadMainCategories(Context context) {
        AtomicReference<List<Category>> categories = new AtomicReference<>();
        // Same pattern as update: the callback sets the list, and the wait polls for it.
        DatabaseUtils.getInstance().loadMainCategories(context, categories::set);
        AppHost.waitUntil("the main categories", 10000, () -> categories.get() != null);
        return categories.get();
    }
}
