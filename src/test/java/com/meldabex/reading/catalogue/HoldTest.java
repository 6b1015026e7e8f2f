/*
 * Covers holds. A hold is placed from a copy row of the details screen for a copy lent to someone
 * else. A hold on the reader's own loan is refused. The holds list, opened from the records entry,
 * marks an expired hold in its time column and refuses to cancel it. The copy row's
 * text_order_book view is the hold button here, so its text is checked before the tap. Effects are
 * read from server.state().holds after waiting for the dialog or toast the app shows.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.AppointmentActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 19: place a hold from a copy row of the details screen; the holds list, expired holds, cancel. */
@RunWith(RobolectricTestRunner.class)
public class HoldTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    @Test
    public void holdLentCopyFromDetails() {
        DetailsActivity details = Catalogue.details("moby");
        View row = Catalogue.copyRow(details, "A0000004"); // lent to another reader
        TextView hold = row.findViewById(R.id.text_order_book);
        assertEquals(View.VISIBLE, hold.getVisibility());
        // For a lent copy, the row's action reads book_reservation.
        assertEquals(details.getString(R.string.book_reservation), hold.getText().toString());
        hold.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> Catalogue.dialogTexts().contains(details.getString(R.string.successful_appointment)));
        // The new hold is for reader 101 on copy A0000004 and starts as waiting.
        assertTrue(server.state().holds.stream().anyMatch(h -> h.userId == 101L && "A0000004".equals(h.bar_NUMBER)
                && "waiting".equals(h.status)));
    }

    /** A copy on loan to the reader is refused with the server's reason. */
    @Test
    public void holdOfOwnLoanRefused() {
        DetailsActivity details = Catalogue.details("moby");
        // The same action on the reader's own loan; the reason comes back from the server as a
        // toast.
        Catalogue.copyRow(details, "A0000003").findViewById(R.id.text_order_book).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> "you have this copy on loan already".equals(ShadowToast.getTextOfLatestToast()));
        // No hold was stored for that copy at all.
        assertTrue(server.state().holds.stream().noneMatch(h -> "A0000003".equals(h.bar_NUMBER)));
    }

    /** The holds list flags the expired hold; a waiting hold is cancelled, the expired one is refused. */
    @Test
    public void holdsListedExpiredFlaggedAndCancelled() {
        Intent open = Catalogue.fromRecords(R.id.text_appointment);
        AppointmentActivity holds = Robolectric.buildActivity(AppointmentActivity.class, open).setup().get();
        // The test needs exactly three holds.
        Screens.waitFor(() -> holds.dataList != null && holds.dataList.size() == 3);
        ListView list = holds.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // Stays -1 if no row shows the expired text, and then dataList.get(-1) below throws and
        // fails the test.
        int expired = -1;
        for (int i = 0; i < 3; i++) {
            // Views are fetched with the header offset, while i indexes dataList, which holds no
            // headers.
            String time = ((TextView) list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list)
                    .findViewById(R.id.tv_time)).getText().toString();
            // An expired hold shows yi_guo_qi where the time would be.
            if (time.equals(holds.getString(R.string.yi_guo_qi))) {
                expired = i;
            }
        }
        assertEquals("A0000010", holds.dataList.get(expired).getBAR_NUMBER());

        // The first data row; the next assertion pins it to A0000007, the waiting hold that the
        // server stores as 9001.
        View waiting = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("A0000007", holds.dataList.get(0).getBAR_NUMBER());
        waiting.findViewById(R.id.cancel_bespeak).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // The cancelled hold leaves the list, so its size goes from 3 to 2.
        Screens.waitFor(() -> holds.dataList.size() == 2);
        assertTrue(server.state().holds.stream().anyMatch(h -> h.id == 9001L && "cancelled".equals(h.status)));

        // After the removal, the expired hold may be at index 0 or 1, so pick whichever one holds
        // A0000010.
        int left = holds.dataList.get(0).getBAR_NUMBER().equals("A0000010") ? 0 : 1;
        list.getAdapter().getView(left + list.getHeaderViewsCount(), null, list).findViewById(R.id.cancel_bespeak).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw while the
        // wait polls.
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("this hold has expired"));
        // The refusal removes no row.
        assertEquals(2, holds.dataList.size());
    }
}
