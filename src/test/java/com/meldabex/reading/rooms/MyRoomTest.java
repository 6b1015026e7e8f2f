/*
 * Tests the reader's own seminar-room booking panel on the room tab. Bookings are seeded straight
 * into the server's state, the panel's single button is driven, and the status fields of those
 * same Booking objects are read back. booking places rows relative to State.now(), so "starts in
 * ten minutes" holds whenever the test runs. confirm taps the confirm button of the newest showing
 * dialog that has one, and LectureTest and PdaTest rely on it too. The tests expect the panel to
 * show one booking and, once that one ends, to move to the next.
 */
package com.meldabex.reading.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.SeatActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.ui.fragment.MyRoomFragment;
import com.meldabex.reading.ui.fragment.RoomHomeFragment;
import com.meldabex.reading.ui.fragment.RoomListFragment;
import com.meldabex.reading.ui.fragment.RoomRecordFragment;
import com.meldabex.reading.ui.fragment.RoomRuleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.RoomEndpoints.Booking;
import stub.server.State;
import stub.server.StubServer;

/** Job 37: my seminar-room booking on the room tab: cancel, end use, the cancellation limits. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    /**
     * startIn and minutes are both in minutes, relative to State.now(). For example, startIn -30
     * with minutes 120 gives a booking that began 30 minutes ago and ends in 90.
     */
    Booking booking(long room, int status, long startIn, long minutes) {
        Booking k = new Booking();
        k.keyid = server.state().newId();
        k.userid = 101;
        k.libraryid = 1;
        k.cardnumber = "A0012345";
        k.seminarroomid = room;
        k.start = State.now() + startIn * 60000L;
        k.end = k.start + minutes * 60000L;
        k.appointmentreason = "Reading group";
        k.status = status;
        k.createTime = State.now();
        // The returned object is the one stored in the server's list, so a test sees status
        // changes made by the server through it.
        server.state().roomData.bookings.add(k);
        return k;
    }

    static MyRoomFragment myRoom(MainActivity main) {
        // The room rules page must be dismissed with i_know before MyRoomFragment is found
        // visible.
        BookRoomTest.fragment(main, RoomRuleFragment.class).getView().findViewById(R.id.i_know).performClick();
        return BookRoomTest.fragment(main, MyRoomFragment.class);
    }

    /** Confirms the showing dialog that has a confirm button (a CustomDialog). */
    static void confirm() {
        Screens.waitFor(() -> showingConfirm() != null);
        showingConfirm().performClick();
    }

    static View showingConfirm() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first and skips dialogs that are no longer showing. The first one that
        // holds button_confirm wins, and null means none is up yet.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(R.id.button_confirm) != null) {
                return d.findViewById(R.id.button_confirm);
            }
        }
        return null;
    }

    @Test
    public void cancelAWaitingBooking() {
        // A status-1 booking of room 502, starting in 24 hours and lasting 120 minutes.
        Booking k = booking(502, 1, 24 * 60, 120);
        MainActivity main = BookRoomTest.subscribeTab(R.id.text_room);
        MyRoomFragment my = myRoom(main);
        // Only the end of the shown name is compared.
        assertTrue(((TextView) my.getView().findViewById(R.id.text_room_name)).getText().toString().endsWith("Discussion Room 2"));

        my.getView().findViewById(R.id.btn_cancel).performClick();
        confirm();
        // k is the very object in the server's list, so its status becoming 4 shows the server
        // handled the cancel.
        Screens.waitFor(() -> k.status == 4);
        // The test waits for the result dialog and then for the room list before it opens the
        // records.
        BookRoomTest.dialog(ResultDialog.class);
        BookRoomTest.fragment(main, RoomListFragment.class);
        // the room records read it (the newest, first) cancelled, and the seeded used one use ended
        SeatActivity records = Robolectric.buildActivity(SeatActivity.class).setup().get();
        records.findViewById(R.id.text_room).performClick();
        Screens.waitFor(() -> BookRoomTest.fragment(records.getSupportFragmentManager(), RoomRecordFragment.class) != null);
        View rows = BookRoomTest.fragment(records.getSupportFragmentManager(), RoomRecordFragment.class).getView();
        Screens.waitFor(() -> rows.findViewById(R.id.text_state) != null);
        assertEquals(main.getString(R.string.yi_qu_xiao), ((TextView) rows.findViewById(R.id.text_state)).getText().toString());
        // every row of the list, not only those that fit on the test's small screen under the title bar
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) rows.findViewById(R.id.lv_fg_new)).getRefreshableView();
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each adapter position, so
            // rows outside the visible area are read too.
            all.append(BookRoomTest.text(list.getAdapter().getView(i, null, list)));
        }
        assertTrue(all.toString().contains(main.getString(R.string.shi_yong_jie_shu)));
    }

    @Test
    public void endUseThenCancelTooLateWithCountShown() {
        // Three bookings relative to now. The first is from three days ago and was cancelled after
        // approval a day ago. inUse began 30 minutes ago, and the reader signed in one minute
        // after its start. soon starts in 10 minutes.
        Booking earlier = booking(501, 4, -3 * 24 * 60, 120);
        earlier.cancelledAfterApproval = true;
        earlier.cancelTime = State.now() - 86400000L;
        Booking inUse = booking(501, 2, -30, 120);
        inUse.signInTime = inUse.start + 60000L;
        Booking soon = booking(502, 2, 10, 120);

        MainActivity main = BookRoomTest.subscribeTab(R.id.text_room);
        MyRoomFragment my = myRoom(main);
        RoomHomeFragment home = BookRoomTest.fragment(main, RoomHomeFragment.class);
        // The count message is read only once the second rule row is visible.
        Screens.waitFor(() -> home.getView().findViewById(R.id.layout_show_rule_2).getVisibility() == View.VISIBLE);
        String count = ((TextView) home.getView().findViewById(R.id.text_count_msg)).getText().toString();
        // The text must mention 1, 3 and 30, and it is also passed as the assertion message so
        // that a failure shows it in full.
        assertTrue(count, count.contains("1") && count.contains("3") && count.contains("30"));
        TextView button = my.getView().findViewById(R.id.btn_cancel);
        // With a booking in use, the btn_cancel view shows shi_yong_jie_shu.
        assertEquals(main.getString(R.string.shi_yong_jie_shu), button.getText().toString());

        button.performClick();
        confirm();
        // Ending use shows up as inUse's status turning to 5.
        Screens.waitFor(() -> inUse.status == 5);
        // the next booking takes its place; it starts in 10 minutes, too late to cancel
        TextView name = my.getView().findViewById(R.id.text_room_name);
        Screens.waitFor(() -> name.getText().toString().endsWith("Discussion Room 2"));
        button.performClick();
        confirm();
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("cannot be cancelled less than 30 minutes"));
        // soon keeps status 2, so the refused cancel changed nothing on the server.
        assertEquals(2, soon.status);
    }
}
