/*
 * Holds the helpers the package's tests use to log in, open the scanner, feed it a decoded code,
 * return its result to Home and read a dialog's text. Alongside them are tests of what the scanner
 * does with each kind of code. A scan is simulated by creating the preview surface and posting a
 * decode-success message to the scanner's handler. Each test then checks the screen the scanner
 * starts, or the result it sets for Home. home must run before openScanner, since the scan button
 * is on the Home screen that home builds.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.DouBookInfo;
import com.meldabex.reading.ui.activity.BookDetailsActivity;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.DouBookDetails;
import com.meldabex.reading.ui.activity.ImportCodeActivity;
import com.meldabex.reading.ui.activity.JDBookDetailsActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.activity.WebBackActivity;
import com.meldabex.reading.zxing.decoding.CaptureActivityHandler;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job 25: the Home scan button, the scanner's dispatch of what it read, and entering a code by hand. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Only the server is started here; each test logs in for itself through home.
     */
    @Before
    public void server() {
        Screens.server();
    }

    /**
     * The scanner's camera sees a code (the camera is a device): the preview surface comes up, so the
     * screen opens the camera and starts its capture handler, and the handler is handed the decode
     * result as its decode thread hands it. Then replies are waited for.
     */
    static void scan(ScanActivity scan, String text) {
        SurfaceView preview = scan.findViewById(R.id.preview_view);
        // The callbacks are copied first, so one that adds or removes a callback during
        // surfaceCreated does not change the list being iterated.
        for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            c.surfaceCreated(preview.getHolder());
        }
        // The message carries a zxing Result with the given text, no raw bytes, no result points
        // and QR_CODE format. sendToTarget queues it on the scanner's handler, where a decode of a
        // camera frame would arrive.
        Message.obtain(scan.getHandler(), CaptureActivityHandler.MSG_DECODE_SUCCEEDED,
                new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE)).sendToTarget();
        Screens.waitFor(() -> true);
    }

    /** Logs in and opens the main screen on its Home tab, once the start has settled. */
    static MainActivity home() {
        // The default login, the reader that LendTest and RenewTest treat as reader 101.
        return home("13800000001", "reader101");
    }

    static MainActivity home(String phone, String pass) {
        // Screens.logIn returns the login screen, whose next started intent opens the main screen.
        Intent main = shadowOf(Screens.logIn(phone, pass)).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Home's replies land in this test, not in the next one (whose application has no session yet)
        android.widget.ListView list = home.findViewById(R.id.list_main);
        android.support.v4.view.ViewPager menu = home.findViewById(R.id.image_pager_menu);
        android.support.v4.view.ViewPager banners = home.findViewById(R.id.image_pager_library);
        // Home counts as settled once the loan list has rows and both pagers have adapters.
        Screens.waitFor(() -> list.getAdapter().getCount() > 0 && menu.getAdapter() != null && banners.getAdapter() != null);
        // Drains every intent started while Home settled, so a later getNextStartedActivity sees
        // only what the test's own taps start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the start opened on its way
        }
        return home;
    }

    /** Taps the Home scan button (camera allowed); returns the scanner. */
    static ScanActivity openScanner(MainActivity home) {
        // With the camera granted, the scan tap starts the scanner for a result with request code
        // 1; both the code and the target are asserted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.image_scan).performClick();
        assertEquals(1, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        return startScanner(scan);
    }

    /** Starts the scanner the intent names. */
    static ScanActivity startScanner(Intent intent) {
        // the beep: the media player stand-in takes any sound as a short one
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // setup runs create, start and resume, so the scanner's views, including the preview
        // surface that scan uses, exist on return.
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** Hands what the scanner gave back to the main screen, as the system does when it closes. */
    static void backToHome(ScanActivity scan, MainActivity home) {
        // The scanner must have set RESULT_OK. Its result intent is delivered to Home for an
        // intent aimed at ScanActivity, as after startActivityForResult.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        shadowOf(home).receiveResult(new Intent(home, ScanActivity.class), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        Screens.waitFor(() -> true);
    }

    /** All the text a dialog shows, its title, message and buttons. */
    static String text(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        // Starting from the window's decor view reaches every text view in the dialog.
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Depth-first walk in child order that appends each TextView's text followed by a newline, so
     * a contains check can match any single line.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * An ISBN in the catalogue opens the book's details with the book as an extra; a web link
     * opens WebBackActivity with the link as url.
     */
    @Test
    public void isbnOpensTheCatalogueBookAndLinksOpenInTheBrowser() {
        ScanActivity scan = openScanner(home());
        scan(scan, "9780000001054");
        Screens.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent details = shadowOf(scan).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("The Time Machine", ((BookInfo) details.getSerializableExtra("book")).getNAME());

        // A second scanner is built for the second scan; the link's intent is read right after
        // scan returns, with no further wait.
        ScanActivity again = startScanner(new Intent(scan, ScanActivity.class));
        scan(again, "https://news.example/today");
        Intent web = shadowOf(again).getNextStartedActivity();
        assertEquals(WebBackActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/today", web.getStringExtra("url"));
    }

    @Test
    public void enteredBarcodeOpensTheCopy() {
        ScanActivity scan = openScanner(home());
        // text_print opens the screen for typing a code.
        scan.findViewById(R.id.text_print).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        ImportCodeActivity input = Robolectric.buildActivity(ImportCodeActivity.class, next).setup().get();
        ((EditText) input.findViewById(R.id.form_import_code)).setText("A0000005");
        input.findViewById(R.id.btn_import).performClick();
        // The details screen is started only after the barcode lookup, so the test waits for its
        // intent.
        Screens.waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
        Intent details = shadowOf(input).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("A0000005", details.getStringExtra("barNumber"));
        assertEquals("The Count of Monte Cristo", ((BookInfo) details.getSerializableExtra("book")).getNAME());
    }

    @Test
    public void isbnMissingFromTheCatalogueGoesToJdOrTheIsbnHost() {
        // Two ISBNs missing from the catalogue: 9780000002001 opens JDBookDetailsActivity, and
        // 9780000009029 opens DouBookDetails with Small Boats as the title.
        MainActivity home = home();
        ScanActivity scan = openScanner(home);
        scan(scan, "9780000002001");
        Screens.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent jd = shadowOf(scan).getNextStartedActivity();
        assertEquals(JDBookDetailsActivity.class.getName(), jd.getComponent().getClassName());

        // a book JD does not sell: the ISBN host's data, offered for recommending
        ScanActivity again = startScanner(new Intent(home, ScanActivity.class));
        scan(again, "9780000009029");
        Screens.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent dou = shadowOf(again).getNextStartedActivity();
        assertEquals(DouBookDetails.class.getName(), dou.getComponent().getClassName());
        assertEquals("Small Boats", ((DouBookInfo) dou.getSerializableExtra("bookInfo")).getTitle());
    }

    @Test
    public void lectureCodeChecksInFromHome() {
        MainActivity home = home();
        ScanActivity scan = openScanner(home);
        // The lecture code's result goes back to Home, which shows the server's answer as a toast.
        scan(scan, ApiUrls.baseUrl + "/library/yylectureinfo/wst.html?keyid=705");
        backToHome(scan, home);
        // the reader checked in to lecture 705 already: the server's answer is shown
        Screens.waitFor(() -> "you have already checked in".equals(ShadowToast.getTextOfLatestToast()));
    }
}
