/*
 * Exercises fetch requests. A request is made from a copy row of the details screen. A second
 * request for the same copy, made through SelectFindBookActivity, is refused by the server. On the
 * records screen, the pending request is cancelled. Each action confirms through a dialog, and the
 * test waits for a toast or dialog text before reading server.state().findBooks, because the
 * request finishes after the click returns.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.FindBookActivity;
import com.meldabex.reading.ui.activity.SelectFindBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 20: ask staff to fetch a copy (copy row, or picking a copy), the requests list and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class FindBookTest {
    private StubServer server;

    @Before
    public void server() {
        // Kept so that each test can read the server state.
        server = Screens.server();
    }

    /** From the copy row; then the copy-picking screen, from the same details, is refused the same copy. */
    @Test
    public void findCopyOnShelfAndSecondRequestRefused() {
        DetailsActivity details = Catalogue.details("prejudice");
        TextView find = Catalogue.copyRow(details, "A0000002").findViewById(R.id.text_order_book);
        // On a copy on the shelf this action reads help_find_books; in HoldTest the same view
        // reads book_reservation for a lent copy.
        assertEquals(details.getString(R.string.help_find_books), find.getText().toString());
        find.performClick();
        // Nothing is sent until the confirm dialog is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> "request sent: staff will fetch the book for you".equals(ShadowToast.getTextOfLatestToast()));
        // A new request is stored with status 1; the cancel in the second test sets 5.
        assertTrue(server.state().findBooks.stream().anyMatch(f -> f.userId == 101L && "A0000002".equals(f.barNumber)
                && f.findBookStatusId == 1));

        details.findViewById(R.id.text_select_find_book).performClick();
        SelectFindBookActivity select = Robolectric.buildActivity(SelectFindBookActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ListView copies = select.findViewById(R.id.list_item);
        Screens.waitFor(() -> copies.getAdapter().getCount() == 1); // only the copy on the shelf
        // Commit stays disabled until a copy is picked.
        assertFalse(select.findViewById(R.id.text_commit).isEnabled());
        // Picking the only copy is what enables commit.
        copies.performItemClick(null, 0, 0);
        assertTrue(select.findViewById(R.id.text_commit).isEnabled());
        // The condition is always true, so this only passes through Screens.waitFor once before
        // the commit.
        Screens.waitFor(() -> true);
        select.findViewById(R.id.text_commit).performClick();
        Screens.waitFor(() -> "you have asked for this copy already".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal does not finish the screen.
        assertFalse(select.isFinishing());
    }

    /** The records list: the pending request is cancelled; the answered one offers no cancel. */
    @Test
    public void requestsListedAndPendingOneCancelled() {
        FindBookActivity records = Robolectric.buildActivity(FindBookActivity.class,
                Catalogue.fromRecords(R.id.text_find_book)).setup().get();
        // The test needs exactly two requests: 0 is pending and 1 has been answered.
        Screens.waitFor(() -> records.dataList != null && records.dataList.size() == 2);
        ListView list = records.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // getView takes raw adapter indexes here with no header offset; the check passes for
        // either INVISIBLE or GONE.
        assertTrue(list.getAdapter().getView(1, null, list).findViewById(R.id.cancel_find).getVisibility() != View.VISIBLE);
        View pending = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, pending.findViewById(R.id.cancel_find).getVisibility());
        pending.findViewById(R.id.cancel_find).performClick();
        // Cancelling also asks for confirmation before anything is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // The cancelled request leaves the list, so its size drops from 2 to 1.
        Screens.waitFor(() -> records.dataList.size() == 1);
        assertTrue(Catalogue.dialogTexts().contains(records.getString(R.string.qu_xiao_cheng_gon)));
        // 8001 is the pending request; status 5 is what the cancel writes.
        assertTrue(server.state().findBooks.stream().anyMatch(f -> f.id == 8001L && f.findBookStatusId == 5));
    }
}
