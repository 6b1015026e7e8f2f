/*
 * Walks the seminar-room booking screens in Robolectric, from the subscribe tab of MainActivity to
 * the reason form, and then checks what the server's state recorded. The static helpers are shared
 * with the other room tests. They find the visible fragment or the next started screen, read shown
 * text and dialogs, and tap list rows. applyFor chains them in the order the app needs, waiting at
 * each screen for its data before tapping. One test books a free slot through the wheel picker.
 * The other seeds a clashing booking and expects a required-college toast, then the server's
 * refusal.
 */
package com.meldabex.reading.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.ApplyReasonActivity;
import com.meldabex.reading.ui.activity.ChooseRoomActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.RoomDetailsActivity;
import com.meldabex.reading.ui.fragment.RoomListFragment;
import com.meldabex.reading.ui.fragment.RoomRuleFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.time.LocalDate;
import java.time.ZoneId;

import stub.server.RoomEndpoints;
import stub.server.StubServer;

/** Job 36: subscribe tab → seminar rooms → building → room → day and slot → reason → booked. */
@RunWith(RobolectricTestRunner.class)
public class BookRoomTest {
    StubServer server;

    @Before
    public void server() {
        // Kept in a field so tests can seed the server's state before the screens load and read it
        // afterwards.
        server = Screens.server();
    }

    /**
     * Logs in first so that MainActivity starts for that reader, then opens the subscribe page and
     * clicks the tab with the given id.
     */
    static MainActivity subscribeTab(int tab) {
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_subscribe).performClick();
        // The tab views exist only once the subscribe page is shown, so the lookup is polled
        // instead of being read once.
        Screens.waitFor(() -> main.findViewById(tab) != null);
        main.findViewById(tab).performClick();
        Screens.waitFor(() -> true);
        return main;
    }

    /** The shown fragment of the type, searched through the child fragments. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        // Depth-first, and each fragment is checked before its children. A hidden fragment of the
        // type is passed over, while a visible one nested deeper is still found.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        Screens.waitFor(() -> fragment(main.getSupportFragmentManager(), type) != null);
        return fragment(main.getSupportFragmentManager(), type);
    }

    /** The next started intent for the screen of the type (others started on the way are skipped). */
    static Intent followIntent(Activity from, Class<? extends Activity> type) {
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the match out.
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            // Drains Robolectric's queue of started intents. Intents for other screens are
            // consumed here, so a later followIntent cannot see them.
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                // Only the component's class name is compared, so an intent with no explicit
                // component never matches.
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Builds the screen from the exact intent the app sent, so its extras reach onCreate, and
        // runs it through setup to a resumed, visible state.
        return Robolectric.buildActivity(type, followIntent(from, type)).setup().get();
    }

    /** All the text a view shows, its children's joined by newlines. */
    static String text(android.view.View v) {
        // A TextView adds its text plus a newline. A view that is neither a TextView nor a
        // ViewGroup adds nothing.
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "\n";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(text(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The last shown dialog of the type, once there is one. */
    static <T extends android.app.Dialog> T dialog(Class<T> type) {
        // Once the wait sees a match, the backward loop below always stops at the newest dialog of
        // the type, so it needs no lower bound.
        Screens.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(type::isInstance));
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
    }

    static void click(ListView list, int row) {
        // getChildAt counts only rows that are laid out, so the row must be on screen. The
        // adapter's id is passed just as a real tap would pass it.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
    }

    /**
     * From the room tab to the reason form for Discussion Room 1, tomorrow, the slot at this place,
     * chosen on the day and slot rows or, with nothing chosen there, on the wheels "apply" offers;
     * the slot shows this state.
     */
    static ApplyReasonActivity applyFor(int slot, boolean wheels, int state) {
        MainActivity main = subscribeTab(R.id.text_room);
        // The rules page has to be acknowledged with i_know before the building list fragment is
        // shown.
        fragment(main, RoomRuleFragment.class).getView().findViewById(R.id.i_know).performClick();
        RoomListFragment list = fragment(main, RoomListFragment.class);
        ListView buildings = ((PullToRefreshListView) list.getView().findViewById(R.id.list_library)).getRefreshableView();
        Screens.waitFor(() -> buildings.getAdapter().getCount() > 1);
        click(buildings, 0);

        ChooseRoomActivity choose = follow(main, ChooseRoomActivity.class);
        ListView rooms = ((PullToRefreshListView) choose.findViewById(R.id.list_storey)).getRefreshableView();
        Screens.waitFor(() -> rooms.getAdapter().getCount() > 2);
        click(rooms, 0);

        RoomDetailsActivity details = follow(choose, RoomDetailsActivity.class);
        android.widget.LinearLayout days = details.findViewById(R.id.layout_date);
        android.widget.LinearLayout slots = details.findViewById(R.id.time_scroll_view);
        // Wheel path: with no day or slot tapped, apply opens the picker. Year item 1 matches the
        // second day row (tomorrow), and month item slot picks the slot.
        if (wheels) {
            Screens.waitFor(() -> slots.getChildCount() > 0);
            details.findViewById(R.id.text_apply).performClick();
            ((com.meldabex.reading.ui.widget.WheelView) details.findViewById(R.id.year)).setCurrentItem(1);
            ((com.meldabex.reading.ui.widget.WheelView) details.findViewById(R.id.month)).setCurrentItem(slot);
            details.findViewById(R.id.btnSubmit).performClick();
            // Once submitted, the picker's views are removed, so the year view is no longer found.
            assertEquals(null, details.findViewById(R.id.year));
            // The submitted choice has to come back as the selected slot row.
            Screens.waitFor(() -> slots.getChildAt(slot) != null && slots.getChildAt(slot).isSelected());
        } else {
            // Day row 1 is tomorrow, the date the bookings are asserted to start on.
            days.getChildAt(1).performClick();
            Screens.waitFor(() -> slots.getChildCount() > 0);
            slots.getChildAt(slot).performClick();
        }
        // The chosen slot's own text must carry the expected state string, for example
        // room_slot_free in bookARoom.
        assertTrue(text(slots.getChildAt(slot)).contains(details.getString(state)));
        details.findViewById(R.id.text_apply).performClick();
        Screens.waitFor(() -> true);
        // Apply asks for confirmation first. The newest dialog is taken as that AlertDialog, and
        // its positive button leads on to the reason form.
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);

        return follow(details, ApplyReasonActivity.class);
    }

    @Test
    public void bookARoom() {
        ApplyReasonActivity apply = applyFor(1, true, R.string.room_slot_free);
        // the college and department the server asks for, filled in from the reader's last booking
        android.widget.EditText college = apply.findViewById(R.id.et_college);
        // The wait is for the prefill to arrive, so that overwriting the fields below is not
        // undone when it lands later.
        Screens.waitFor(() -> "School of Arts".equals(college.getText().toString()));
        ((android.widget.EditText) apply.findViewById(R.id.edit_reason)).setText("Thesis group meeting");
        ((android.widget.EditText) apply.findViewById(R.id.et_college)).setText("School of Science");
        ((android.widget.EditText) apply.findViewById(R.id.et_department)).setText("Physics");
        apply.findViewById(R.id.commit_apply_room).performClick();
        Screens.waitFor(apply::isFinishing);

        // Index 1 holds the new booking: the seeded state already holds one booking, as the size
        // of 2 checked in the other test shows.
        RoomEndpoints.Booking b = server.state().roomData.bookings.get(1);
        assertEquals(501, b.seminarroomid);
        // start is in epoch milliseconds, and read in the system zone it must fall on tomorrow's
        // date.
        assertEquals(LocalDate.now().plusDays(1), java.time.Instant.ofEpochMilli(b.start).atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals("Thesis group meeting", b.appointmentreason);
        assertEquals("Physics", b.department);
        assertEquals(2, b.status);
    }

    @Test
    public void collegeRequiredAndATakenSlotRefused() {
        RoomEndpoints.Booking other = new RoomEndpoints.Booking();
        other.keyid = 9901;
        other.userid = 103;
        other.libraryid = 1;
        other.seminarroomid = 501;
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The seeded booking runs from 10:00 to 12:00 tomorrow in the system zone, since 2 *
        // 3600000 ms is two hours.
        other.start = tomorrow.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        other.end = other.start + 2 * 3600000L;
        other.status = 2;
        server.state().roomData.bookings.add(other);

        // Slot 1 is tapped on the rows this time, and because of the seeded booking it must
        // already show yi_yu_yue.
        ApplyReasonActivity apply = applyFor(1, false, R.string.yi_yu_yue);
        // the college and department the server asks for, filled in from the reader's last booking
        android.widget.EditText college = apply.findViewById(R.id.et_college);
        Screens.waitFor(() -> "School of Arts".equals(college.getText().toString()));
        ((android.widget.EditText) apply.findViewById(R.id.edit_reason)).setText("Study group");
        ((android.widget.EditText) apply.findViewById(R.id.et_college)).setText("");
        apply.findViewById(R.id.commit_apply_room).performClick();
        assertEquals(apply.getString(R.string.reasons_colleges_null), ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> true);

        ((android.widget.EditText) apply.findViewById(R.id.et_college)).setText("School of Arts");
        ((android.widget.EditText) apply.findViewById(R.id.et_department)).setText("History");
        apply.findViewById(R.id.commit_apply_room).performClick();
        // The server's refusal arrives as a toast with its message. The form stays open, and the
        // list still holds only the seeded booking and the one added above.
        Screens.waitFor(() -> "this time overlaps another booking of Discussion Room 1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!apply.isFinishing());
        assertEquals(2, server.state().roomData.bookings.size());
    }
}
