/*
 * Drives the catalogue screens end to end on the stubbed server: the ordered main category list,
 * the sub-category grid with its padding cells, and the product page. Each test starts the app
 * with startWithData and opens screens by tapping views, the way a user does. The private helpers
 * at the bottom then read the fragment in flContent and the texts and images of the views. Every
 * screen change loads data asynchronously, so each step waits with AppHost.waitUntil before it
 * checks anything.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.fragments.ProductFragment;
import com.pelvator.android.tana_chemie_product_catalog.fragments.SubCategoryFragment;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import org.junit.Test;

/** Categories, the sub-category grid and the product page. */
public class CatalogTest extends AppTest {

    @Test
    public void mainCategoriesComeInSortOrderWithStartImageAndOpenTheirGrid() throws Exception {
        // Every "sortOrder": 1 in the served catalog becomes 9. The expected order, Bathroom then
        // Kitchen, holds only if the list sorts by sortOrder rather than keeping the served order.
        String swapped = content("catalog", "en").replace("\"sortOrder\": 1", "\"sortOrder\": 9");
        // AppTest.answer looks at replies before it compares hashes, so this body is returned for
        // every catalog request, whatever hash the app sends.
        replies.put("catalog", dataReply("catalog", swapped, "en", "swapped"));
        MainActivity activity = startWithData();

        ListView list = AppHost.categoryList(activity);
        assertEquals("Bathroom", ((Category) list.getAdapter().getItem(0)).getTitle());
        assertEquals("Kitchen", ((Category) list.getAdapter().getItem(1)).getTitle());
        AppHost.waitUntil("the start image", 10000, () -> hasImage(activity.getWindow().getDecorView(), R.id.category_image));

        // Position 1 is Kitchen in the sorted list, so its grid and its toolbar title must follow
        // the sorted order and not the served one.
        GridView grid = AppHost.openGrid(activity, 1);
        assertEquals("Kitchen", toolbarTitle(activity));
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void gridFillsShortRowsWithEmptyCellsAndOpensTheProductOfATappedCell() {
        MainActivity activity = startWithData();
        GridView grid = AppHost.openGrid(activity, 0);
        ListAdapter cells = grid.getAdapter();
        // The first grid has four sub-categories and three columns. Four round up to two rows,
        // which is six cells, and the last two are placeholders with id 0.
        int[] ids = {11, 12, 13, 14, 0, 0};
        assertEquals(ids.length, cells.getCount());
        for (int i = 0; i < ids.length; i++) {
            assertEquals((Integer) ids[i], ((Category) cells.getItem(i)).getId());
            // Placeholder cells must report disabled, so that tapping them cannot open anything.
            assertEquals(ids[i] != 0, cells.isEnabled(i));
        }

        grid.performItemClick(null, 5, 5);
        // Position 5 is a placeholder, so the content fragment must still be the grid after the
        // tap.
        assertTrue("an empty cell opens nothing", content(activity) instanceof SubCategoryFragment);

        // A cell that showed a sub-category, handed back by the grid as a placeholder cell.
        grid.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        // A measured and laid-out grid gives getView a parent with real bounds when it inflates
        // cells.
        grid.layout(0, 0, 900, 600);
        View used = cells.getView(0, null, grid);
        AppHost.waitUntil("the first cell's image", 10000, () -> hasImage(used, R.id.sub_category_cell_image));
        // The first cell's view is passed as convertView for the placeholder at position 4. The
        // adapter must clear the title and image left from binding sub-category 11, otherwise the
        // stale content would show.
        View recycled = cells.getView(4, used, grid);
        assertEquals("an empty cell shows no title", "", text(recycled, R.id.sub_category_cell_title));
        assertFalse("an empty cell shows no image", hasImage(recycled, R.id.sub_category_cell_image));

        openProduct(activity, grid, 0);
        assertEquals("Example Surface Cleaner", toolbarTitle(activity));
    }

    @Test
    public void productPageShowsTheProductAndBackLeavesYoutubeFullscreenFirst() {
        MainActivity activity = startWithData();
        ProductFragment product = openProduct(activity, AppHost.openGrid(activity, 0), 0);
        View page = product.getView();

        assertEquals("Example Surface Cleaner", text(page, R.id.product_title));
        assertFalse(text(page, R.id.product_sub_title).isEmpty());
        assertEquals("pH value", text(page, R.id.product_ph_value_title));
        assertFalse(text(page, R.id.product_ph_value).isEmpty());
        AppHost.waitUntil("the product's images", 10000, () -> hasImage(page, R.id.product_quick_and_easy_logo)
                && hasImage(page, R.id.product_ph_value_image) && hasImage(page, R.id.product_image));
        assertTrue(((ListView) page.findViewById(R.id.product_feature_list)).getAdapter().getCount() > 0);
        assertTrue(((GridView) page.findViewById(R.id.product_application_grid)).getAdapter().getCount() > 0);
        assertTrue(((GridView) page.findViewById(R.id.product_certification_grid)).getAdapter().getCount() > 0);
        // The first product is expected to list two documents and one video.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.product_download_documents_list)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.product_download_videos_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.youtube_frame_layout).getVisibility());
        // In these tests the player fragment's view is a TextView whose text names the video and
        // shows whether it is fullscreen.
        TextView player = (TextView) product.getChildFragmentManager()
                .findFragmentById(R.id.product_youtube_player_fragment).getView();
        assertEquals("YouTube video ExampleVid1", player.getText().toString());

        player.performClick();
        assertEquals("YouTube video ExampleVid1 (fullscreen)", player.getText().toString());
        // The first back press only leaves fullscreen and keeps the product page, and the second
        // returns to the grid.
        activity.onBackPressed();
        // The condition is already true, so this only runs the main looper's pending work once.
        AppHost.waitUntil("the back press", 5000, () -> true);
        assertEquals("YouTube video ExampleVid1", player.getText().toString());
        assertTrue(content(activity) instanceof ProductFragment);
        activity.onBackPressed();
        AppHost.waitUntil("the grid again", 5000, () -> content(activity) instanceof SubCategoryFragment);
    }

    @Test
    public void productListsOnlyVideosOfItsSubcategoryAndShowsThePlaceholderWithoutLogo() {
        MainActivity activity = startWithData();
        // The product at grid position 2 has no videos, so its video list is empty and the player
        // frame is hidden.
        View sinks = openProduct(activity, AppHost.openGrid(activity, 0), 2).getView();
        assertEquals(0, ((RecyclerView) sinks.findViewById(R.id.product_download_videos_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, sinks.findViewById(R.id.youtube_frame_layout).getVisibility());

        activity.onBackPressed();
        AppHost.waitUntil("the grid again", 5000, () -> content(activity) instanceof SubCategoryFragment);
        View degreaser = openProduct(activity, ((GridView) activity.findViewById(R.id.sub_category_grid)), 1).getView();
        assertEquals("Example Degreaser", text(degreaser, R.id.product_title));
        // Example Degreaser comes without its own logo, so the image that appears here is the
        // placeholder.
        AppHost.waitUntil("the placeholder logo", 10000, () -> hasImage(degreaser, R.id.product_quick_and_easy_logo));
    }

    private static ProductFragment openProduct(MainActivity activity, GridView grid, int position) {
        grid.performItemClick(null, position, position);
        // The fragment swap and the product load are both asynchronous. A non-empty title shows
        // that the page is bound, not just attached.
        AppHost.waitUntil("the product page", 10000, () -> content(activity) instanceof ProductFragment
                && content(activity).getView() != null
                && !text(content(activity).getView(), R.id.product_title).isEmpty());
        return (ProductFragment) content(activity);
    }

    /**
     * The fragment currently shown in the activity's flContent container.
     */
    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private static String toolbarTitle(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * A non-null drawable means some image, loaded or placeholder, has been set on that ImageView.
     */
    private static boolean hasImage(View root, int id) {
        return ((ImageView) root.findViewById(id)).getDrawable() != null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
