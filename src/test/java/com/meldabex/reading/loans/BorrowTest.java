/*
 * Tests borrowing by scan. Before each test, library 1's systemStatusId is set to 3 in the stub
 * State. Each test then scans a barcode from Home with ScanTest's helpers, confirms the dialog
 * that names the barcode, and reads the ResultDialog the borrow leads to. The outcome is checked
 * in the dialog text and, on success, in the server's loans.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Records;
import stub.server.State;
import stub.server.StubServer;

/** Job 26: borrowing by scanning a book's barcode at a library that lends through the app. */
@RunWith(RobolectricTestRunner.class)
public class BorrowTest {
    private State state;

    @Before
    public void server() {
        StubServer server = Screens.server();
        state = server.state();
        // River City lends through the app when its system is not one that looks scanned copies up
        state.library(1L).systemStatusId = 3;
    }

    /** Scans the barcode from Home and confirms the borrow; returns the dialog with the outcome. */
    private Dialog scanAndConfirm(String barcode) {
        MainActivity home = ScanTest.home();
        ScanActivity scan = ScanTest.openScanner(home);
        ScanTest.scan(scan, barcode);
        ScanTest.backToHome(scan, home);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation must name the scanned barcode. The borrow reply arrives later, so the
        // helper waits for a ResultDialog to become the latest dialog.
        assertTrue(ScanTest.text(confirm).contains(barcode));
        confirm.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void scannedCopyIsBorrowed() {
        // The dialog text is passed as the assertion message, so a failure prints what was shown.
        String shown = ScanTest.text(scanAndConfirm("A0000005"));
        assertTrue(shown, shown.contains(RuntimeEnvironment.getApplication().getString(R.string.borrow_books_successfully)));
        // Loans are read under the State lock, because State is shared with the server's side.
        synchronized (state) {
            Records.Loan loan = state.loans.stream().filter(x -> "A0000005".equals(x.bar_NUMBER)).findFirst().get();
            assertEquals(Long.valueOf(101), loan.userId);
        }
    }

    @Test
    public void copyOnLoanIsRefused() {
        // A0000004 is already on loan in the stub data, so the refusal must state that reason as
        // well.
        String shown = ScanTest.text(scanAndConfirm("A0000004"));
        assertTrue(shown, shown.contains(RuntimeEnvironment.getApplication().getString(R.string.failing_borrow_books)));
        assertTrue(shown, shown.contains("already on loan"));
    }
}
