/*
 * Checks the on-site pages that a Home scan opens. A scanned check-in or seminar-room link makes
 * the scanner start a web screen and finish. Once the page reports it has loaded, the screen calls
 * the page's getAppJson with the reader's card number. scanOnSite and finishLoading chain those
 * two steps. The last test removes a function from the server state and expects the scanner to
 * refuse the same link.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.activity.ScanDodeAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stub.server.State;

/** Job 29: on-site check-in and opening a seminar-room door by scanning the code on site. */
@RunWith(RobolectricTestRunner.class)
public class OnSiteTest {
    /**
     * The stub server's state, fetched afresh before each test; it is changed under its own lock.
     */
    private State state;

    @Before
    public void server() {
        state = Screens.server().state();
    }

    /** Scans the on-site code from Home; returns the page it opens and its web view (the browser is a device). */
    private static ScanDodeAppActivity scanOnSite(MainActivity home, String page) {
        ScanActivity scan = ScanTest.openScanner(home);
        ScanTest.scan(scan, ApiUrls.baseUrl + page);
        // The scanner must both start the web screen and finish itself; both are asserted before
        // the web screen is built from the intent.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanDodeAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        return Robolectric.buildActivity(ScanDodeAppActivity.class, next).setup().get();
    }

    /** The page has loaded: the browser tells the screen, which hands the page the reader's card. */
    private static String finishLoading(ScanDodeAppActivity site) {
        // web_view is a wrapper whose getView gives the platform WebView, the object Robolectric's
        // ShadowWebView tracks.
        WebView browser = (WebView) ((com.tencent.smtt.sdk.WebView) site.findViewById(R.id.web_view)).getView();
        ShadowWebView shadow = shadowOf(browser);
        String url = shadow.getLastLoadedUrl();
        // The screen's own client is told the page at the loaded URL has finished. It answers by
        // loading a javascript: URL, which the shadow records as the last loaded one and the
        // method returns.
        shadow.getWebViewClient().onPageFinished(browser, url);
        return shadow.getLastLoadedUrl();
    }

    @Test
    public void checkInPageGetsTheCardAndRoomPageTheLibraryThenGoesToBooking() throws Exception {
        MainActivity home = ScanTest.home();
        ScanDodeAppActivity checkIn = scanOnSite(home, "/library/onSiteCheckInAppointment/scanDodeApp.html?seatId=7");
        // The check-in page gets only the logged-in reader's card number; the seminar-room page
        // below also gets a second argument, '1'.
        assertEquals("javascript:getAppJson('A0012345')", finishLoading(checkIn));

        ScanDodeAppActivity door = scanOnSite(home, "/library/onSiteOpenSeminarroom/scanCodeApp.html?roomId=3");
        assertEquals("javascript:getAppJson('A0012345','1')", finishLoading(door));

        // the page's "book a space" link: the app leaves the page for the booking tab
        WebView browser = (WebView) ((com.tencent.smtt.sdk.WebView) door.findViewById(R.id.web_view)).getView();
        // newsAndroid is the object the screen exposes to the page; calling its goPage by
        // reflection does what the page's link would.
        Object app = shadowOf(browser).getJavascriptInterface("newsAndroid");
        java.lang.reflect.Method goPage = app.getClass().getMethod("goPage", int.class);
        goPage.setAccessible(true); // the browser's bridge reaches the page's methods whatever their class
        goPage.invoke(app, 101);
        // After goPage(101) the web screen is finishing and Home's subscribe tab is selected.
        Screens.waitFor(() -> true);
        assertTrue(door.isFinishing());
        assertTrue(home.findViewById(R.id.tv_subscribe).isSelected());
    }

    @Test
    public void withoutCheckInTheScannerSaysSo() {
        synchronized (state) {
            // With function 153 removed before login, scanning the check-in link starts no screen
            // and shows the zan_wu_ci_gong_neng text in a dialog.
            state.functions.removeIf(f -> f.id == 153);
        }
        ScanActivity scan = ScanTest.openScanner(ScanTest.home());
        ScanTest.scan(scan, ApiUrls.baseUrl + "/library/onSiteCheckInAppointment/scanDodeApp.html?seatId=7");
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertTrue(ScanTest.text(ShadowDialog.getLatestDialog())
                .contains(RuntimeEnvironment.getApplication().getString(R.string.zan_wu_ci_gong_neng)));
    }
}
