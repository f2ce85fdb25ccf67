package com.pelvator.android.tana_chemie_product_catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The drawer's scan item starts the scanner; a scanned URL is offered in a dialog. */
public class QrCodeTest extends AppTest {

    @Test
    public void scanStartsTheScannerAndAUrlWithoutSchemeIsShownWithHttpAndOpenedOnOk() {
        MainActivity activity = startWithData();
        IntentForResult scan = startScan(activity);
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.intent.getComponent().getClassName());
        assertEquals(49374, scan.requestCode);

        scanned(activity, scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "example.com/x"));
        AlertDialog dialog = AppHost.shownAlert();
        assertEquals("http://example.com/x", shadowOf(dialog).getMessage().toString());
        // OK must open the shown URL and close the dialog, which the null alert at the end
        // confirms.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/x", opened.getDataString());
        assertNull(AppHost.shownAlert());
    }

    @Test
    public void urlWithSchemeStaysAsItIsAndCancelledScanShowsNothing() {
        MainActivity activity = startWithData();

        scanned(activity, startScan(activity), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.com/y"));
        AlertDialog dialog = AppHost.shownAlert();
        assertEquals("https://example.com/y", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // RESULT_CANCELED with null data must not raise a dialog.
        scanned(activity, startScan(activity), Activity.RESULT_CANCELED, null);
        assertNull(AppHost.shownAlert());
    }

    /** Picks the drawer's scan item and returns the activity start it asked for. */
    private static IntentForResult startScan(MainActivity activity) {
        AppHost.pickDrawerItem(activity, R.id.nav_scan_qr_code);
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // Clearing makes a later getNextStartedActivity see only starts made after the scan, so it
        // cannot return the scanner intent instead of the URL view.
        shadowOf(activity).clearNextStartedActivities();
        return scan;
    }

    /** Hands the scanner's result back to the activity as the system does. */
    private static void scanned(MainActivity activity, IntentForResult scan, int resultCode, Intent data) {
        // receiveResult matches scan.intent to its recorded request and calls the activity's
        // result handling; the idle then runs whatever that posts, such as showing the dialog.
        shadowOf(activity).receiveResult(scan.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
