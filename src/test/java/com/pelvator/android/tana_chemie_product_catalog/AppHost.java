package com.pelvator.android.tana_chemie_product_catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import android.support.design.widget.NavigationView;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric the way a device does: the launcher activity, then what it starts,
 * with the main looper and the app's background work running until a condition holds.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Starts Splash, which hands over to MainActivity; returns the MainActivity it started. */
    public static MainActivity start() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Lets the main looper and the background threads run until done holds, failing after the timeout. */
    public static void waitUntil(String what, long timeoutMillis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The category list once it holds rows, else null. */
    public static ListView categoryList(MainActivity activity) {
        ListView list = activity.findViewById(R.id.category_list);
        return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0 ? list : null;
    }

    /** Picks a drawer item as the user does. */
    public static void pickDrawerItem(MainActivity activity, int item) {
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(item));
    }

    /** Taps a main category and waits for its sub-category grid. */
    public static GridView openGrid(MainActivity activity, int position) {
        categoryList(activity).performItemClick(null, position, position);
        waitUntil("the sub-category grid", 10000, () -> {
            GridView grid = activity.findViewById(R.id.sub_category_grid);
            return grid != null && grid.getAdapter() != null;
        });
        return activity.findViewById(R.id.sub_category_grid);
    }

    /** The alert dialog on screen, leaving out the loading dialog; null when there is none. */
    public static AlertDialog shownAlert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
