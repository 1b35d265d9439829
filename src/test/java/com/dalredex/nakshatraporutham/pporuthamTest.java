/*
 * Drives the pporutham screen under Robolectric. The submit helper sets the girl, boy and
 * match-type spinners, clicks submit and returns the "EXTRA" of the intent started for web. Other
 * tests check the share intent, the up arrow, the rasi–star adapter's rows, and that web loads the
 * named asset page.
 */
package com.dalredex.nakshatraporutham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class pporuthamTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
     */
    private final pporutham activity = Robolectric.setupActivity(pporutham.class);

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    private String submit(int girl, int boy, int matchType) {
        spinner(R.id.spinnerz2).setSelection(girl);
        spinner(R.id.spinnerz).setSelection(boy);
        spinner(R.id.spinnerk).setSelection(matchType);
        // Runs pending main-looper work so the selections have settled before the click reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.submit).performClick();
        // Takes the intent the click started and checks that it targets web before returning its
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(web.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("EXTRA");
    }

    @Test
    public void submitSendsBothEntriesAndTheMatchType() {
        // submit(4, 0, 0) gives m1=4 from the girl's spinner and m2=0 from the boy's. Match-type
        // position 0 becomes click=2, and position 1 becomes click=1 in the next line.
        assertEquals("main_por.html?m1=4&m2=0&click=2", submit(4, 0, 0));
        assertEquals("main_por.html?m1=22&m2=7&click=1", submit(22, 7, 1));
    }

    @Test
    public void shareSendsTheStoreLink() {
        activity.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalredex.nakshatraporutham", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upArrowIsShownAndFinishesTheScreen() {
        // Masks the display options to check that the home-as-up flag is set.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rasiStarSpinnersShowTheEntriesWithTextAndPicture() {
        SpinnerAdapter adapter = spinner(R.id.spinnerz).getAdapter();
        // Thirty-six entries, so 35 is the last one.
        assertEquals(36, adapter.getCount());
        // Both views are checked because the adapter adds the picture separately in getView and
        // getDropDownView.
        for (View entry : new View[] {adapter.getView(35, null, null), adapter.getDropDownView(35, null, null)}) {
            assertEquals("மீனம்-ரேவதி", ((TextView) entry.findViewById(R.id.txt)).getText().toString());
            assertNotNull(((ImageView) entry.findViewById(R.id.img)).getDrawable());
        }
    }

    @Test
    public void webLoadsTheNamedAssetPage() {
        Intent intent = new Intent(activity, web.class).putExtra("EXTRA", "main_por.html?m1=4");
        ViewGroup content = Robolectric.buildActivity(web.class, intent).setup().get().findViewById(android.R.id.content);
        // web sets the WebView itself as its content, so it is the content frame's only child.
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals("file:///android_asset/main_por.html?m1=4", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
