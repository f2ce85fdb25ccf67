/*
 * Manual runner that starts the app host and waits up to a minute for either the category list or
 * an alert. It then prints the title, drawer items and category rows, or the alert's title and
 * message, and renders that window into a PNG. Native graphics mode and the fixed xhdpi 360x640dp
 * qualifiers make the drawing real pixels at a known size.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.support.design.widget.NavigationView;

import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in its host (README: start the catalogue server replacement first, then
 * `mvn test -Dtest=StartApp`). Prints what the first screen shows and writes it to
 * target/startapp.png. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity activity = AppHost.start();
        // Either outcome ends the wait: a list means the data loaded, an alert means the start
        // failed.
        AppHost.waitUntil("the first screen", 60000,
                () -> AppHost.categoryList(activity) != null || AppHost.shownAlert() != null);

        View screen = activity.getWindow().getDecorView();
        AlertDialog alert = AppHost.shownAlert();
        if (alert != null) {
            System.out.println("Dialog: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
            // A dialog has its own window, so that window is drawn instead of the activity's.
            screen = alert.getWindow().getDecorView();
        } else {
            System.out.println("Title: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
            Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("Drawer: " + menu.getItem(i).getTitle());
            }
            // Non-null here: the wait ended and no alert is showing, so it was the list that
            // appeared.
            ListView list = AppHost.categoryList(activity);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("Row: " + ((Category) list.getAdapter().getItem(i)).getTitle());
            }
        }
        // createBitmap rejects a zero width or height, so this relies on the window having been
        // laid out by the time the wait ends.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/startapp.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/startapp.png");
    }
}
