/*
 * Drives lending between two logged-in readers against the stub server. One reader opens the
 * lending screen, lists the loans they hold and shows a loan's QR code. The other opens the
 * lending screen, taps Borrow, scans that code and confirms. openLending, find and borrowByScan
 * carry the screen-to-screen steps: each asserts the intent the previous screen started, then
 * builds the next activity from that same intent. Each test checks the outcome in the server's
 * shared State taken in the setup, holding its lock while it reads.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.activity.SubtenancyActivity;
import com.meldabex.reading.ui.activity.SubtenancyListActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Records;
import stub.server.State;

/** Job 28: lending a borrowed book to another reader by the loan's QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LendTest {
    /**
     * The stub server's state, fetched afresh before each test; loan lookups and history checks
     * hold its lock while they read.
     */
    private State state;

    @Before
    public void server() {
        // The extra card is added before any screen opens, so both readers' lending screens see
        // reader 102 with a card at library 1 as well.
        state = Screens.server().state();
        // reader 102, who holds A0000004, gets a card at River City too
        State.UserLibrary card = new State.UserLibrary();
        card.id = 9102L;
        card.libraryId = 1L;
        card.userId = 102L;
        card.cardNumber = "A0067890";
        card.status = 1;
        state.userLibraries.add(card);
    }

    /**
     * Returns the first loan whose bar_NUMBER equals bar; get() throws NoSuchElementException when
     * no loan has that bar number, which fails the test.
     */
    private Records.Loan loan(String bar) {
        synchronized (state) {
            return state.loans.stream().filter(x -> bar.equals(x.bar_NUMBER)).findFirst().get();
        }
    }

    /** Pages through the Home function menu to the lending tile and taps it. */
    private static SubtenancyActivity openLending(MainActivity home) {
        ViewPager menu = home.findViewById(R.id.image_pager_menu);
        // The menu's adapter is only set once Home's data is in, so the page count below is read
        // after that.
        Screens.waitFor(() -> menu.getAdapter() != null);
        // Each page is made current before the search, because a ViewPager only holds views for
        // pages near the current one.
        for (int page = 0; page < menu.getAdapter().getCount(); page++) {
            menu.setCurrentItem(page);
            Screens.waitFor(() -> true);
            // find returns the label's TextView, so the click is sent to its parent, the tile
            // around the label.
            View tile = find(menu, "Lend to a reader");
            if (tile != null) {
                ((View) tile.getParent()).performClick();
                // Robolectric records the started intent instead of opening anything; its target
                // is checked and the lending screen is built from the same intent so its extras
                // reach it.
                Intent next = shadowOf(home).getNextStartedActivity();
                assertEquals(SubtenancyActivity.class.getName(), next.getComponent().getClassName());
                return Robolectric.buildActivity(SubtenancyActivity.class, next).setup().get();
            }
        }
        // Reached only when no menu page shows the label, for example when Home's function list
        // has no lending entry.
        throw new AssertionError("no lending tile");
    }

    /**
     * Depth-first search from v, children in index order, for a TextView whose text equals text;
     * returns the first match, or null when nothing in the subtree matches. contentEquals compares
     * with any CharSequence, so styled text matches too.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "Borrow" and scans the code; returns the dialog the lending screen then shows. */
    private static Dialog borrowByScan(SubtenancyActivity lending, String code) {
        // Borrow must start the scanner for a result with request code 456 and scan type 2; both
        // are asserted before the scanner is built from that intent.
        Screens.tap(lending.findViewById(R.id.layout_borrow));
        // peek leaves the intent queued, so getNextStartedActivity below still takes it.
        assertEquals(456, shadowOf(lending).peekNextStartedActivityForResult().requestCode);
        Intent scanIntent = shadowOf(lending).getNextStartedActivity();
        assertEquals(2, scanIntent.getIntExtra("SCAN_TYPE", 0));
        ScanActivity scan = ScanTest.startScanner(scanIntent);
        ScanTest.scan(scan, code);
        // The scanner's result is handed back to the lending screen, as the system does when the
        // scanner closes; the dialog the lending screen then opens is the latest one.
        shadowOf(lending).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        return ShadowDialog.getLatestDialog();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Reader 102 opens the loans they hold, taps A0000004's row and shows its code; reader 101
     * scans and confirms. Afterwards the loan belongs to 101, and the history's first entry is
     * 102's loan of that copy.
     */
    @Test
    public void loanIsLentToTheReaderWhoScansItsCode() throws Exception {
        // the lender shows the QR code of the loan
        SubtenancyActivity lender = openLending(ScanTest.home("13800000002", "reader102"));
        Screens.tap(lender.findViewById(R.id.layout_have));
        SubtenancyListActivity mine = Robolectric.buildActivity(SubtenancyListActivity.class,
                shadowOf(lender).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> mine.dataList != null && !mine.dataList.isEmpty());
        // row ends at the first index whose bar number is A0000004; if that loan is missing, the
        // loop runs past the list's end and throws.
        int row = 0;
        while (!"A0000004".equals(mine.dataList.get(row).getBAR_NUMBER())) {
            row++;
        }
        ListView list = mine.listView.getRefreshableView();
        list.performItemClick(null, row, row);
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.image_erweima);
        // Screens.qr reads the code drawn in the dialog's image, so the borrower scans exactly
        // what the lender's screen shows.
        String code = Screens.qr(qr);

        // the borrower scans it and confirms
        Dialog confirm = borrowByScan(openLending(ScanTest.home()), code);
        // The message carries the scanned code and the dialog's text, so a failure shows both.
        assertTrue(code + " " + ScanTest.text(confirm), ScanTest.text(confirm).contains("Moby-Dick"));
        confirm.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog);
        assertTrue(ScanTest.text(ShadowDialog.getLatestDialog()).contains("now on your card"));
        // The default home() logs in reader 101, so the loan has moved to the borrower.
        assertEquals(Long.valueOf(101), loan("A0000004").userId);
        synchronized (state) {
            // The lender's ended loan of the same copy is the first history entry.
            assertEquals(Long.valueOf(102), state.loanHistory.get(0).userId);
            assertEquals("A0000004", state.loanHistory.get(0).bar_NUMBER);
        }
    }

    /**
     * A code naming library 2 is refused on the lending screen with the tu_shu_guan_bu_qipei text.
     * A code for a copy the lender does not hold goes from Home's scan to the server, which
     * refuses it. No loan changes hands.
     */
    @Test
    public void codeOfAnotherLibraryOrOfALoanNoLongerHeldIsRefused() {
        MainActivity home = ScanTest.home();
        String lent = ApiUrls.baseUrl + "/api/borrow/lentView.html?userId=102&bookId=H000002&libraryId=2&bookName=Walden";
        Dialog refused = borrowByScan(openLending(home), lent);
        assertTrue(ScanTest.text(refused).contains(string(R.string.tu_shu_guan_bu_qipei)));

        // from the Home scan: reader 102 does not hold A0000001, the server says so
        ScanActivity scan = ScanTest.openScanner(home);
        ScanTest.scan(scan, ApiUrls.baseUrl + "/api/borrow/lentView.html?userId=102&bookId=A0000001&libraryId=1&bookName=Pride");
        ScanTest.backToHome(scan, home);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog);
        assertTrue(ScanTest.text(ShadowDialog.getLatestDialog()).contains("not held by the lender"));
        // A0000001 stays with reader 101 and H000002 with reader 102.
        assertEquals(Long.valueOf(101), loan("A0000001").userId);
        assertEquals(Long.valueOf(102), loan("H000002").userId);
    }
}
