/*
 * Hosts the navigation drawer and the content frame, and drives startup. When the network is
 * available, onCreate asks UpdateManager to refresh everything, with this activity as listener.
 * onSuccess marks the database as filled and loads the Basic record. onError, and the offline
 * path, go through tryToLoadFromDB, which shows an error dialog that closes the app when no data
 * was ever stored. When Basic arrives in onResponse, cached logos and server-provided menu labels
 * are applied, the category screen is shown and the drawer is unlocked. Drawer selections swap the
 * content fragment after clearing the back stack, while the QR entry starts a scanner whose result
 * is handled in onActivityResult.
 */
package com.pelvator.android.tana_chemie_product_catalog.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.Prefs;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.UpdateManager;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.fragments.CategoryFragment;
import com.pelvator.android.tana_chemie_product_catalog.fragments.ContactFragment;
import com.pelvator.android.tana_chemie_product_catalog.fragments.DownloadsFragment;
import com.pelvator.android.tana_chemie_product_catalog.fragments.ImprintFragment;
import com.pelvator.android.tana_chemie_product_catalog.fragments.LanguageFragment;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnBackPressedListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Basic;
import com.pelvator.android.tana_chemie_product_catalog.models.Label;
import com.pelvator.android.tana_chemie_product_catalog.network.NetworkUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

/**
 * This activity coordinates all fragments including the application main menu the navigation view.
 * If an update to all entries from the database are needed it triggers the <code>UpdateManager</code>.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, OnSuccessListener, OnQueryFinished<Basic> {
    // initialize the qr code request
    private final static int QR_CODE_REQUEST = IntentIntegrator.REQUEST_CODE;
    private static final String TAG = MainActivity.class.getCanonicalName();

    /**
     * The ButterKnife-bound fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.toolbar_icon)
    protected ImageView toolbarIcon;
    @BindView(R.id.toolbar_tail)
    protected ImageView toolbarTail;
    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;
    @BindView(R.id.nav_view)
    protected NavigationView navigationView;

    /**
     * Looked up by hand in onCreate from the navigation view's first header view, not through a
     * binding annotation.
     */
    private ImageView navViewIcon;

    /**
     * Cached in onCreate and shared by showFragment and clearBackstack.
     */
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, so the views exist, and before setupDrawer and
        // the header lookup, which use the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        this.fragmentManager = getSupportFragmentManager();
        this.navViewIcon = navigationView.getHeaderView(0).findViewById(R.id.nav_view_icon);

        // Leaves the drawer locked closed until content has loaded (see setupDrawer and
        // onResponse).
        setupDrawer(toolbar);
        // check if network is online
        if (NetworkUtils.getInstance().isNetworkAvailable(this)) {
            // update already present entries and get new entries
            UpdateManager.getInstance().updateAll(this, this);
        } else {
            // Offline start: nothing is refreshed, and only data already in the database can be
            // shown.
            tryToLoadFromDB();
        }
    }

    private void setupDrawer(Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colors instead of a uniform tint.
        navigationView.setItemIconTintList(null);
        // Locked closed so no menu entry can be opened before the Basic data and labels exist;
        // onResponse unlocks it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void loadFromDb() {
        // This activity is passed both as context and as the OnQueryFinished<Basic> callback, so
        // the result arrives in onResponse.
        DatabaseUtils.getInstance().loadBasics(this, this);
    }

    @Override
    public void onSuccess() {
        // Records in Prefs that the database has been filled; tryToLoadFromDB checks
        // Prefs.getDatabaseEmpty before deciding whether to read it.
        Prefs.setDatabaseFilled(getApplicationContext());
        // try to load data from DB
        loadFromDb();
    }

    /**
     * UpdateManager reports an error if any of its four types failed, so the database may still
     * hold older or partly updated data.
     */
    @Override
    public void onError() {
        // if an error occurred try to load data from db and notify user
        tryToLoadFromDB();
    }

    /**
     * Tries to load the basic information from the database. If there is no entry in the database
     * finish application and notify user otherwise load content from database.
     */
    public void tryToLoadFromDB() {

        // if there is no data stored inform the user that the data could not be loaded and close the app
        if (Prefs.getDatabaseEmpty(getApplicationContext())) {
            // Cancelling the dialog finishes the activity, which ends the app when there is
            // nothing to show.
            TanaApplication.getInstance().showErrorDialog(this, getString(R.string.err_loading_data),
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    });
        } else {
            loadFromDb();
        }
    }

    @Override
    public void onResponse(Basic basic) {
        // Stored on the application object before anything else, because
        // updateNavigationDrawerMenuLabels reads it back from there.
        TanaApplication.getInstance().setBasic(basic);

        // onlyRetrieveFromCache limits Glide to images already cached, such as those fetched by
        // the UpdateManager preload; an uncached logo is not downloaded here.
        GlideApp.with(this)
                .load(basic.getLogo().getPath())
                .onlyRetrieveFromCache(true)
                .into(toolbarIcon);
        GlideApp.with(this)
                .load(basic.getLogo1().getPath())
                .onlyRetrieveFromCache(true)
                .into(toolbarTail);
        GlideApp.with(this)
                .load(basic.getLogo2().getPath())
                .onlyRetrieveFromCache(true)
                .into(navViewIcon);
        // Must follow setBasic, since the labels are read from
        // TanaApplication.getInstance().getBasic().
        updateNavigationDrawerMenuLabels();

        // there is data from the basic object present. Show the first app fragment
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flContent, CategoryFragment.newInstance())
                .commit();
        // LOCK_MODE_UNDEFINED lifts the lock set in setupDrawer, so the user can open the drawer
        // from now on.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
    }

    private void updateNavigationDrawerMenuLabels() {
        // Each menu item's title is replaced with the matching text from the Basic label, in place
        // of the layout's static titles.
        Label label = TanaApplication.getInstance().getBasic().getLabel();
        Menu menu = navigationView.getMenu();
        MenuItem navProduct = menu.findItem(R.id.nav_products);
        navProduct.setTitle(label.getProducts());
        MenuItem navScanQR = menu.findItem(R.id.nav_scan_qr_code);
        navScanQR.setTitle(label.getScanQRcode());
        MenuItem navDownloads = menu.findItem(R.id.nav_downloads);
        navDownloads.setTitle(label.getDownloads());
        MenuItem navImprint = menu.findItem(R.id.nav_imprint);
        navImprint.setTitle(label.getImprint());
        MenuItem navContact = menu.findItem(R.id.nav_contact);
        navContact.setTitle(label.getContact());
        MenuItem navLang = menu.findItem(R.id.nav_language);
        navLang.setTitle(label.getLanguage());
    }

    @Override
    public void onBackPressed() {
        // Fragments implementing OnBackPressedListener get the first chance to handle the back
        // press.
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        boolean handled = false;
        for (Fragment f : fragList) {
            if (f instanceof OnBackPressedListener) {
                // The listener's result is inverted: returning false means the fragment consumed
                // the press and the activity stops here, while returning true lets the loop and
                // the default handling go on.
                handled = !((OnBackPressedListener)f).onBackPressed();
                if (handled) {
                    return;
                }
            }
        }
        // An open drawer is closed first; the content is left untouched on that press.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            // The current content fragment is removed explicitly before super.onBackPressed pops
            // the back stack.
            Fragment f = fm.findFragmentById(R.id.flContent);
            if (f != null) {
                fragmentTransaction.remove(f);
            }
            fragmentTransaction.commit();

            // With exactly one back stack entry left, this press returns to the screen beneath it,
            // so the first menu item is marked checked.
            if (fm.getBackStackEntryCount() == 1) {
                if (navigationView != null) {
                    MenuItem menuItem = navigationView.getMenu().getItem(0);
                    if (menuItem != null) {
                        menuItem.setChecked(true);
                    }
                }
            }

            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        Fragment fragment = null;
        // Every branch except the QR scan sets a fragment; an unknown id falls back to the
        // category screen.
        switch (item.getItemId()) {
            case R.id.nav_products:
                fragment = CategoryFragment.newInstance();
                break;
            case R.id.nav_scan_qr_code:
                // The scan leaves fragment null, so the content frame and checked item stay as
                // they are; the result comes back through onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                String hint = getResources().getString(R.string.scan_qr_title);
                integrator.setPrompt(hint);
                integrator.setBeepEnabled(true);
                integrator.setOrientationLocked(false);
                integrator.setBarcodeImageEnabled(true);
                integrator.initiateScan();
                break;
            case R.id.nav_downloads:
                fragment = DownloadsFragment.newInstance();
                break;
            case R.id.nav_imprint:
                fragment = ImprintFragment.newInstance();
                break;
            case R.id.nav_contact:
                fragment = ContactFragment.newInstance();
                break;
            case R.id.nav_language:
                fragment = LanguageFragment.newInstance();
                break;
            default:
                fragment = CategoryFragment.newInstance();
        }

        if (fragment != null) {
            // Clearing first means the back stack holds at most the entry added by showFragment
            // below.
            clearBackstack();
            // The category screen is never added to the back stack, while every other screen is.
            // For example, choosing Downloads and then pressing back returns to whatever the
            // content frame showed before.
            showFragment(fragment, item.getItemId() != R.id.nav_products);
            item.setChecked(true);
            setTitle(item.getTitle());
        }

        // The drawer closes for every selection, including the QR scan.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showFragment(Fragment fragment, boolean addToBackstack) {
        // replace swaps out whatever currently occupies flContent.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.flContent, fragment);
        if (addToBackstack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    public void clearBackstack() {
        // The count is read once before the loop; popBackStack is asynchronous, so this queues one
        // pop per existing entry.
        for (int i = 0, limit = fragmentManager.getBackStackEntryCount(); i < limit; i++) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog opened by UpdateManager.updateAll is dismissed here so it does not
        // stay attached after this activity is destroyed.
        TanaApplication.getInstance().dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // QR_CODE_REQUEST equals IntentIntegrator.REQUEST_CODE, the code initiateScan uses.
        if (requestCode == QR_CODE_REQUEST) {
            IntentResult qrCodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            // Null contents means the scan was cancelled or produced no result, and nothing is
            // shown.
            if (qrCodeResult.getContents() != null) {
                String url = qrCodeResult.getContents();
                if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
                // A final copy is needed because the anonymous click listener captures it.
                final String finalUrl = url;
                new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle(getString(R.string.found_qr_code_title))
                        .setMessage(url)
                        .setPositiveButton(getString(R.string.found_qr_code_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_VIEW hands the URI to whichever installed app handles it.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.found_qr_code_cancle), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .show();
            }
        }
    }
}
