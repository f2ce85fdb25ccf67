/*
 * Drives the drawer's imprint, contact and language screens in the Robolectric host and checks
 * what they show against the same JSON content the mock server serves. Each test starts the
 * activity with data, sometimes after putting an edited JSON body into replies, opens a screen
 * with open and waits until one field fills. It then compares views with values read from the JSON
 * by dotted paths through value. The language test also counts created CategoryFragment instances
 * and inspects the recorded request paths after the switch to German. waitForAllWork lets
 * AsyncTask work and the main looper drain, so later assertions see a settled state.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.fragments.CategoryFragment;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.RecordedRequest;

/** The imprint, contact and language screens from the drawer. */
public class InfoScreensTest extends AppTest {

    @Test
    public void imprintShowsEveryFieldHidesMissingOnesAndOpensTheAddressOnAMap() throws Exception {
        String imprint = content("imprint", "en");
        // Only the exact fax entry is replaced, so the served imprint has a null fax and is
        // otherwise unchanged; the next assertion fails if the literal did not match, which would
        // leave the hidden-field check untested.
        String withoutFax = imprint.replace("\"fax\": \"Fax: +49 000 0000002\"", "\"fax\": null");
        assertFalse(withoutFax.equals(imprint));
        // Expected values below are still read from the unedited imprint, which differs from the
        // served body only in the fax.
        replies.put("imprint", dataReply("imprint", withoutFax, "en", "otherhash"));
        MainActivity activity = startWithData();

        open(activity, R.id.nav_imprint);
        // The imprint fills in after its data loads, so a non-empty publisher title marks the
        // screen as ready.
        AppHost.waitUntil("the imprint", 10000, () -> !text(activity, R.id.imprintPublisherTitle).isEmpty());

        JsonElement json = new JsonParser().parse(imprint);
        // Each row pairs a view id with a dotted JSON path; for example {imprintPublisherPhone,
        // "publisher.phone"} means that view must show json.publisher.phone verbatim.
        Object[][] fields = {{R.id.imprintPublisherTitle, "publisher.title"},
                {R.id.imprintPublisherCompany, "publisher.address.company"}, {R.id.imprintPublisherPhone, "publisher.phone"},
                {R.id.imprintManagementTitle, "management.title"}, {R.id.imprintManagementPersons, "management.persons"},
                {R.id.imprintCommercialRegisterTitle, "commercialRegister.title"},
                {R.id.imprintCommercialRegisterRegister, "commercialRegister.register"},
                {R.id.imprintCommercialRegisterVatId, "commercialRegister.vatId"},
                {R.id.imprintContactPersonTitle, "contactPerson.title"}, {R.id.imprintContactPersonPerson, "contactPerson.person"},
                {R.id.imprintContactPersonPhone, "contactPerson.phone"}, {R.id.imprintContactPersonEmail, "contactPerson.email"}};
        for (Object[] field : fields) {
            assertEquals(field[1].toString(), value(json, field[1].toString()), text(activity, (Integer) field[0]));
            // A field that has a value must be visible; the null fax below covers the hidden case.
            assertEquals(View.VISIBLE, activity.findViewById((Integer) field[0]).getVisibility());
        }
        String street = value(json, "publisher.address.street");
        String city = value(json, "publisher.address.city");
        // The address view joins street and city with a newline, so it is checked apart from the
        // table.
        assertEquals(street + "\n" + city, text(activity, R.id.imprintPublisherAddress));
        assertEquals(value(json, "siteTitle"), text(activity, R.id.toolbar_title));
        // The fax was null in the served body, so its view must be GONE rather than visible and
        // empty.
        assertEquals(View.GONE, activity.findViewById(R.id.imprintContactPersonFax).getVisibility());

        activity.findViewById(R.id.imprintPublisherAddress).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The contains checks leave the form of the map URI open, as long as the raw street and
        // city both appear in it.
        assertTrue(map.getDataString(), map.getDataString().contains(street) && map.getDataString().contains(city));
    }

    @Test
    public void contactShowsEmailPhoneSocialLinksAndNewsletterWhoseTapsOpenTheirLinks() throws Exception {
        MainActivity activity = startWithData();

        open(activity, R.id.nav_contact);
        AppHost.waitUntil("the contact", 10000, () -> !text(activity, R.id.contactEmailText).isEmpty());

        JsonElement json = new JsonParser().parse(content("contact", "en"));
        assertEquals(value(json, "siteTitle"), text(activity, R.id.toolbar_title));
        // Most expected texts come from the contact JSON, but the Facebook and newsletter link
        // views show fixed app strings, not server values.
        Object[][] texts = {{R.id.contactEmailTitle, value(json, "email.title")},
                {R.id.contactEmailText, value(json, "email.address")}, {R.id.contactPhoneTitle, value(json, "phone.title")},
                {R.id.contactPhoneText, value(json, "phone.number")}, {R.id.contactSocialMediaTitle, value(json, "socialMedia.title")},
                {R.id.contactNewsLetterTitle, value(json, "newsletter.title")},
                {R.id.contactNewsLetterText, value(json, "newsletter.leadingPhrase")},
                {R.id.contactSocialMediaFacebook, activity.getString(R.string.facebook)},
                {R.id.contactNewsLetterLink, activity.getString(R.string.newsletter)}};
        for (Object[] shown : texts) {
            assertEquals(shown[1], text(activity, (Integer) shown[0]));
        }
        // Each tappable view must start an ACTION_VIEW whose data is exactly the URL at its JSON
        // path.
        Object[][] links = {{R.id.contactSocialMediaFacebook, "socialMedia.facebook"},
                {R.id.contactSocialMediaInstagarm, "socialMedia.instagram"},
                {R.id.contactSocialMediaLinkedIn, "socialMedia.linkedIn"},
                {R.id.contactSocialMediaTwitter, "socialMedia.twitter"}, {R.id.contactNewsLetterLink, "newsletter.address"}};
        for (Object[] link : links) {
            activity.findViewById((Integer) link[0]).performClick();
            // Each start is read right after its click, so the intent is paired with the view just
            // clicked.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(value(json, link[1].toString()), opened.getDataString());
        }
    }

    @Test
    public void contactShowsTheNewsletterWithoutSocialMediaAndSocialMediaWithoutANewsletter() throws Exception {
        JsonObject contact = new JsonParser().parse(content("contact", "en")).getAsJsonObject();
        // remove returns the socialMedia object, which is kept so the second start can put it
        // back.
        JsonObject social = contact.remove("socialMedia").getAsJsonObject();
        replies.put("contact", dataReply("contact", contact.toString(), "en", "nosocial"));
        MainActivity activity = startWithData();
        open(activity, R.id.nav_contact);
        AppHost.waitUntil("the contact", 10000, () -> !text(activity, R.id.contactEmailText).isEmpty());
        assertEquals(value(contact, "newsletter.title"), text(activity, R.id.contactNewsLetterTitle));
        assertEquals(value(contact, "newsletter.leadingPhrase"), text(activity, R.id.contactNewsLetterText));

        // Second start: social media restored, newsletter removed, served under another hash; here
        // the social title is the readiness signal because the newsletter fields are absent.
        contact.add("socialMedia", social);
        contact.remove("newsletter");
        replies.put("contact", dataReply("contact", contact.toString(), "en", "nonewsletter"));
        MainActivity again = startWithData();
        open(again, R.id.nav_contact);
        AppHost.waitUntil("the contact", 10000, () -> !text(again, R.id.contactSocialMediaTitle).isEmpty());
        assertEquals(value(social, "title"), text(again, R.id.contactSocialMediaTitle));
    }

    @Test
    public void contactLeftBeforeItsDataArrivesGivesWayToTheNextScreen() {
        MainActivity activity = startWithData();
        // Both screens change before the main looper runs again, so the contact's data arrives
        // after the contact screen has gone.
        AppHost.pickDrawerItem(activity, R.id.nav_contact);
        // executePendingTransactions commits the fragment change at once without running queued
        // looper messages, so the contact's data callback is still pending when the imprint
        // replaces it.
        activity.getSupportFragmentManager().executePendingTransactions();
        AppHost.pickDrawerItem(activity, R.id.nav_imprint);
        activity.getSupportFragmentManager().executePendingTransactions();
        AppHost.waitUntil("the imprint", 10000, () -> !text(activity, R.id.imprintPublisherTitle).isEmpty());
        // The test passes when all work, including the contact's late data, drains without an
        // exception.
        waitForAllWork();
    }

    @Test
    public void pickedLanguageIsStoredUpdatedOnceInThatLanguageAndShownAgain() throws Exception {
        MainActivity activity = startWithData();
        // Hash stored before the switch; the German catalog request must carry this one.
        String catalogHash = Prefs.getHash(activity, ApiType.CATALOG);

        open(activity, R.id.nav_language);
        ListView list = activity.findViewById(R.id.language_list);
        AppHost.waitUntil("the languages", 10000, () -> list.getAdapter() != null);
        // An explicit measure and layout at 1080x1920 creates the row views, so getChildAt can
        // reach both rows.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.language_label)).getText().toString());
        assertEquals("Deutsch", ((TextView) list.getChildAt(1).findViewById(R.id.language_label)).getText().toString());
        // English is the current language, so only its row is checked.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.language_check_box)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.language_check_box)).isChecked());

        AtomicInteger categoryScreens = new AtomicInteger();
        // The false flag limits the callbacks to this manager's own fragments, not nested ones;
        // counting starts after the list is shown.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                if (fragment instanceof CategoryFragment) {
                    categoryScreens.incrementAndGet();
                }
            }
        }, false);
        // Cleared so that only requests made after the language pick are inspected.
        requests.clear();
        list.getChildAt(1).performClick();
        // Ready once the first category shows its German title.
        AppHost.waitUntil("the German categories", 30000, () -> AppHost.categoryList(activity) != null
                && "Küche".equals(((Category) AppHost.categoryList(activity).getAdapter().getItem(0)).getTitle()));
        waitForAllWork();

        assertEquals("de", Prefs.getLanguage(activity));
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getPath());
        }
        // Each API is asked for in German with the hash of what is stored: the catalog's recorded
        // hash, and the md5 of the English contact and imprint bodies stored at the start.
        assertTrue(paths.toString(), paths.containsAll(List.of("/catalog/de/" + catalogHash,
                "/contact/de/" + md5(content("contact", "en")), "/imprint/de/" + md5(content("imprint", "en")))));
        // After the update the stored catalog hash is that of the German content.
        assertEquals(md5(content("catalog", "de")), Prefs.getHash(activity, ApiType.CATALOG));
        assertEquals("Bad", ((Category) AppHost.categoryList(activity).getAdapter().getItem(1)).getTitle());
        assertEquals("Beispiel-Reinigungskatalog", text(activity, R.id.toolbar_title));
        // Exactly one CategoryFragment is created, so the category screen is rebuilt once after
        // the update.
        assertEquals("the update reports once, after all images", 1, categoryScreens.get());
    }

    /** Picks a drawer item as the user does and lets the screen's transaction run. */
    private static void open(MainActivity activity, int item) {
        AppHost.pickDrawerItem(activity, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no AsyncTask (database work, image preloads) runs or waits and the main looper is idle. */
    private static void waitForAllWork() {
        // The cast relies on AsyncTask.THREAD_POOL_EXECUTOR being a ThreadPoolExecutor, which
        // exposes the active count and the queue.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // All three conditions are rechecked together on each poll, since a finishing task can
        // post to the looper and a looper message can start a new task.
        AppHost.waitUntil("all background work", 30000, () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static String text(MainActivity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not on the current screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String value(JsonElement json, String path) {
        // Walks one object level per dotted key: "publisher.address.city" reads
        // json["publisher"]["address"]["city"]; a missing key yields null and then a
        // NullPointerException on the next step or at the end.
        for (String key : path.split("\\.")) {
            json = json.getAsJsonObject().get(key);
        }
        // getAsString needs a primitive at the end of the path; an object there throws.
        return json.getAsString();
    }
}
