/*
 * Tests downloading documents and videos from a product page and the downloads screen that lists
 * them. Downloads start either by tapping a row on the product page or directly through
 * DownloadManager, then the tests wait for the download to finish. After that they check the bytes
 * on disk under getExternalFilesDir, the row's glyph, the started activity and the rows on the
 * downloads screen. The private helpers open Kitchen's first product, lay out a RecyclerView so
 * its rows exist, read glyph names and texts, and load products from the database.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.mikepenz.iconics.IconicsDrawable;
import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.activities.PdfActivity;
import com.pelvator.android.tana_chemie_product_catalog.activities.VideoActivity;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.PdfFile;
import com.pelvator.android.tana_chemie_product_catalog.models.Product;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import okhttp3.mockwebserver.MockResponse;

/** Downloading a document or a video from the product page, and the downloads screen. */
public class DownloadsTest extends AppTest {
    /**
     * Stored file names: each space of the label becomes an underscore, then _hash_, the file's
     * hash and the extension. For example, "Data sheet  Example Surface Cleaner" has two spaces
     * and gives Data_sheet__Example_Surface_Cleaner.
     */
    private static final String PDF_101 = "Data_sheet__Example_Surface_Cleaner_hash_a573185f6ef6e1879012f1827ccc7355.pdf";
    private static final String VIDEO_101 = "How_to_use__Example_Surface_Cleaner_hash_12df486db3c567944b797ae518dda8cf.mp4";

    @Test
    public void documentRowDownloadsThePdfThenOpensIt() throws Exception {
        MainActivity activity = startWithData();
        Intent intent = downloadThenOpen(activity, R.id.product_download_documents_list, "data_sheet.pdf", PDF_101);
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        // The pdfPath extra must name the stored copy in the app's external files directory, not
        // the server path.
        assertEquals(new File(activity.getExternalFilesDir(null), PDF_101).getAbsolutePath(), intent.getStringExtra("pdfPath"));
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        // In these tests the pdf_view is a TextView that shows the name of the opened file.
        assertEquals(PDF_101, ((TextView) pdf.findViewById(R.id.pdf_view)).getText().toString());
    }

    @Test
    public void videoRowDownloadsTheVideoThenPlaysIt() throws Exception {
        MainActivity activity = startWithData();
        Intent intent = downloadThenOpen(activity, R.id.product_download_videos_list, "video.mp4", VIDEO_101);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        String path = new File(activity.getExternalFilesDir(null), VIDEO_101).getAbsolutePath();
        assertEquals(path, intent.getStringExtra("videoPath"));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The VideoView must be given the same absolute path that the intent carried.
        assertEquals(path, shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void downloadsScreenGroupsFilesByProductOpensThemAndDeletesAfterAsking() throws Exception {
        MainActivity activity = startWithData();
        AppHost.pickDrawerItem(activity, R.id.nav_downloads);
        // Before anything is downloaded, the screen shows the no-downloads text and hides the
        // list.
        AppHost.waitUntil("the no-downloads text", 10000, () -> {
            View text = activity.findViewById(R.id.no_downloads_textview);
            return text != null && text.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, activity.findViewById(R.id.download_recycler).getVisibility());

        Product surface = product(activity, 101);
        Product glass = product(activity, 103);
        DownloadManager manager = DownloadManager.getInstance();
        // These downloads go straight through DownloadManager, so no product page has to be open.
        // Each call waits for its own success before the next one starts.
        download(listener -> manager.downloadPdf(activity, surface.getDownloads().getPdfFiles().get(0), listener));
        download(listener -> manager.downloadVideo(activity, surface.getDownloads().getVideos().get(0), listener));
        download(listener -> manager.downloadPdf(activity, glass.getDownloads().getPdfFiles().get(0), listener));

        // Picking the drawer item again rebuilds the screen, so the new files appear.
        AppHost.pickDrawerItem(activity, R.id.nav_downloads);
        // Two products with three files give five rows: a header for each product, followed by
        // that product's files.
        RecyclerView list = shownDownloads(activity, 5);
        assertEquals(List.of("Example Surface Cleaner", "Data sheet  Example Surface Cleaner", "How to use  Example Surface Cleaner",
                "Example Glass Cleaner", "Data sheet  Example Glass Cleaner"), texts(list));

        // Row 1 is the first file row under the Surface Cleaner header, and row 2 is its video.
        row(list, 1).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("pdfPath").endsWith("/" + PDF_101));
        row(list, 2).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("videoPath").endsWith("/" + VIDEO_101));

        // performLongClick returns true only when a listener handles the long press, which here
        // opens the delete dialog.
        assertTrue(row(list, 4).performLongClick());
        AlertDialog dialog = deleteDialog();
        assertEquals("Do you want to delete \"Data sheet  Example Glass Cleaner\"?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the Glass Cleaner's only file removes the file row and its now empty header, so
        // five rows become three.
        list = shownDownloads(activity, 3);
        assertNull(manager.getPdfFile(activity, glass.getDownloads().getPdfFiles().get(0)));
        assertEquals(List.of("Example Surface Cleaner", "Data sheet  Example Surface Cleaner",
                "How to use  Example Surface Cleaner"), texts(list));
    }

    @Test
    public void failedDownloadStoresNothingKeepsTheDownloadGlyphAndSaysSo() {
        MainActivity activity = startWithData();
        RecyclerView list = openProduct(activity, R.id.product_download_documents_list);
        // Set only after the page is open, so from here on every request whose path starts with
        // /media gets 404, including the row's download.
        replies.put("media", new MockResponse().setResponseCode(404));
        row(list, 0).performClick();
        View row = rebound(list);
        // After a failure the row is bound again, still with the download glyph and not the check.
        assertEquals("gmd_file_download", glyph(row));
        assertEquals(activity.getString(R.string.error_download_file), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(activity.getExternalFilesDir(null), PDF_101).exists());
    }

    @Test
    public void storedFileIsFoundUnderItsLabelAndHashAndDeletedOnce() {
        MainActivity activity = startWithData();
        PdfFile pdf = product(activity, 101).getDownloads().getPdfFiles().get(0);
        DownloadManager manager = DownloadManager.getInstance();
        // Before any download, getPdfFile finds no stored copy and returns null.
        assertNull("not downloaded yet", manager.getPdfFile(activity, pdf));
        download(listener -> manager.downloadPdf(activity, pdf, listener));
        assertEquals(PDF_101, manager.getPdfFile(activity, pdf).getName());

        String hash = pdf.getHash();
        // The stored name holds the hash, so with a different hash both the lookup and the delete
        // miss the file that exists.
        pdf.setHash("0123456789abcdef0123456789abcdef");
        assertNull("a changed hash names another file", manager.getPdfFile(activity, pdf));
        assertFalse(manager.deletePdfFile(activity, pdf));
        pdf.setHash(hash);
        assertTrue(manager.deletePdfFile(activity, pdf));
        // A second delete of the same file reports false, because nothing is left to remove.
        assertFalse("already deleted", manager.deletePdfFile(activity, pdf));
        assertNull(manager.getPdfFile(activity, pdf));
    }

    /** On the product page of Kitchen -> Worktops, downloads the first row of a list, then taps it again. */
    private Intent downloadThenOpen(MainActivity activity, int listId, String media, String fileName) throws Exception {
        RecyclerView list = openProduct(activity, listId);
        View row = row(list, 0);
        assertEquals("gmd_file_download", glyph(row));
        // Cleared so that the check below sees only requests made by this download.
        requests.clear();
        row.performClick();
        // The spinner shows at once after the tap, before the looper has run the download.
        assertEquals(View.VISIBLE, row.findViewById(R.id.download_row_progress).getVisibility());
        // Rows can be rebound, so the view is fetched again instead of reusing the one that was
        // tapped.
        row = rebound(list);

        // The app must fetch the exact media path, and the stored bytes must equal the file the
        // stub server serves.
        assertTrue("fetched from its URL", requests.stream().anyMatch(r -> r.getPath().equals("/media/" + media)));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media", media)),
                Files.readAllBytes(new File(activity.getExternalFilesDir(null), fileName).toPath()));
        assertEquals("gmd_check", glyph(row));
        // The second tap on a stored file opens it instead of downloading again.
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView openProduct(MainActivity activity, int listId) {
        // Opens the first main category's grid and then its first cell.
        AppHost.openGrid(activity, 0).performItemClick(null, 0, 0);
        AppHost.waitUntil("the product's downloads", 10000, () -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null;
        });
        return activity.findViewById(listId);
    }

    /** Waits until the tapped first row is bound again (its spinner gone) and returns it. */
    private static View rebound(RecyclerView list) {
        AppHost.waitUntil("the row bound again", 10000,
                () -> row(list, 0).findViewById(R.id.download_row_progress).getVisibility() == View.GONE);
        return row(list, 0);
    }

    private static View row(RecyclerView list, int position) {
        // Without measure and layout the RecyclerView creates no view holders, so
        // findViewHolderForAdapterPosition would find nothing for the position.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String glyph(View row) {
        // The name of the icon in the row's IconicsDrawable, such as gmd_file_download or
        // gmd_check.
        return ((IconicsDrawable) ((ImageView) row.findViewById(R.id.download_row_glyphicon)).getDrawable()).getIcon().getName();
    }

    private static RecyclerView shownDownloads(MainActivity activity, int rows) {
        AppHost.waitUntil(rows + " download rows", 10000, () -> {
            RecyclerView list = activity.findViewById(R.id.download_recycler);
            // Waits for an exact row count, so a list that is still stale with the old count does
            // not pass.
            return list != null && list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return activity.findViewById(R.id.download_recycler);
    }

    /** Header titles and file labels of the downloads list, in order. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView header = row.findViewById(R.id.headerText);
            // Header rows have a headerText view and file rows do not, so file rows fall back to
            // their label.
            texts.add((header != null ? header : (TextView) row.findViewById(R.id.download_file_label)).getText().toString());
        }
        return texts;
    }

    private static AlertDialog deleteDialog() {
        // Looks for the support AlertDialog, unlike AppHost.shownAlert. orElseThrow fails the test
        // when no dialog is showing.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog && dialog.isShowing()).findFirst().orElseThrow();
    }

    private static Product product(MainActivity activity, int id) {
        List<Product> found = new ArrayList<>();
        // loadProduct reports through a callback, so the test collects the product in a list and
        // waits until it arrives.
        DatabaseUtils.getInstance().loadProduct(activity, id, found::add);
        AppHost.waitUntil("product " + id, 10000, () -> !found.isEmpty());
        return found.get(0);
    }

    /** Runs one download through DownloadManager and waits for its success. */
    private static void download(Consumer<OnSuccessListener> start) {
        // Counts successes. onError throws on whichever thread reports the failure, so a failed
        // download can also surface as the timeout below.
        AtomicInteger stored = new AtomicInteger();
        start.accept(new OnSuccessListener() {
            @Override
            public void onSuccess() {
                stored.incrementAndGet();
            }

            @Override
            public void onError() {
                throw new AssertionError("download failed");
            }
        });
        AppHost.waitUntil("the download", 10000, () -> stored.get() == 1);
    }
}
