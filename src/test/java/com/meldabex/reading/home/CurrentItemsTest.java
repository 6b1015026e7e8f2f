/*
 * Tests the Home list of current items, one kind for each main type from 1 to 6, against the
 * StubServer's State. actAndConfirm taps a row's text_renew action, accepts the confirm dialog and
 * waits for a condition on State. That condition is read inside synchronized (state), the same
 * lock the tests take when they edit State themselves. After such edits, a pull refresh rebuilds
 * Home, showing a returned loan, withdrawn banners and functions switched off for library 1.
 */
package com.meldabex.reading.home;

import static com.meldabex.reading.home.HomeScreens.latestDialogText;
import static com.meldabex.reading.home.HomeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Records;
import stub.server.State;

/** Job 14: the Home list of current items, renewed and cancelled in place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CurrentItemsTest {
    private State state;
    private MainActivity main;
    private ListView list;

    @Before
    public void server() {
        // Only the State is kept; tests read and change it directly.
        state = Screens.server().state();
    }

    private void open() {
        // Each test calls open itself, after taking anything it needs from State first.
        main = HomeScreens.openMain();
        list = main.findViewById(R.id.list_main);
    }

    /** Taps the row's action and confirms the dialog it asks, then waits for the server's state. */
    private void actAndConfirm(int mainType, String name, BooleanSupplier done) {
        // The name passed in is usually a title, but for the expired hold it is a barcode.
        row(main, mainType, name).findViewById(R.id.text_renew).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // The condition runs under the State lock, so it never reads State halfway through a
        // change made under that lock.
        Screens.waitFor(() -> {
            synchronized (state) {
                return done.getAsBoolean();
            }
        });
    }

    @Test
    public void eachKindIsRenewedOrCancelledFromTheList() {
        // Taken before open; this same object is checked after the renew for renewCount and
        // dueDay.
        Records.Loan loan = state.loans.stream().filter(l -> "A0000001".equals(l.bar_NUMBER)).findFirst().get();
        long due = loan.dueDay;
        open();
        int rows = list.getAdapter().getCount();

        actAndConfirm(1, "Pride and Prejudice", () -> loan.renewCount == 1);
        // A renewal moves the due day by 30: a due day of 100 becomes 130.
        assertEquals(due + 30, (long) loan.dueDay);
        Screens.waitFor(() -> main.getString(R.string.xu_jie_cheng_gong).equals(ShadowToast.getTextOfLatestToast()));

        // Purchase requests are kept in the generic tables map; status 7 is what their cancel
        // writes.
        actAndConfirm(2, "Winter Garden Notes", () -> state.tables.get("buyRecords").stream().anyMatch(o -> o.get("buyBookRecordStatusId").getAsInt() == 7));
        // Each of the following conditions checks the first stored record of its kind.
        actAndConfirm(3, "Great Expectations", () -> "cancelled".equals(state.holds.get(0).status));
        actAndConfirm(4, "Great Expectations", () -> state.sendBooks.get(0).sendBookStatusId == 4);
        actAndConfirm(5, "The Count of Monte Cristo", () -> state.findBooks.get(0).findBookStatusId == 5);
        actAndConfirm(6, "Great Expectations", () -> state.allocations.get(0).allocationTypeId == 3);
        Screens.waitFor(() -> list.getAdapter().getCount() == rows - 5); // each cancelled row left the list
        // The latest dialog belongs to the last action, the transfer cancel.
        assertTrue(latestDialogText().contains(main.getString(R.string.qu_xiao_diao_bo_chneg_gong)));
    }

    private static boolean toastHas(String text) {
        // Null-checked because no toast may have shown yet while the wait polls.
        return ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text);
    }

    @Test
    public void refusalsShowTheServersReasonAndRefreshShowsItsState() {
        open();
        int rows = list.getAdapter().getCount();
        // renewed once already, the most library 1 allows: the server's reason shows
        actAndConfirm(1, "Birds of the River Valley", () -> toastHas("the most allowed"));
        // a hold left on the shelf past its date has been released
        actAndConfirm(3, "A0000010", () -> toastHas("expired"));
        // Both refusals leave every row in place.
        assertEquals(rows, list.getAdapter().getCount());
        // a reviewed purchase request can no longer be cancelled: no action is offered
        assertEquals(View.INVISIBLE, row(main, 2, "Small Boats").findViewById(R.id.text_renew).getVisibility());

        // the desk takes a book back and the library withdraws its banners; a pull shows it
        synchronized (state) {
            // State is changed under its lock, the one actAndConfirm's conditions also take.
            state.loans.removeIf(l -> "A0000001".equals(l.bar_NUMBER));
            state.banners.forEach(b -> b.status = 0);
        }
        com.handmark.pulltorefresh.library.PullToRefreshScrollView scroll = main.findViewById(R.id.scroll_view);
        // Starts a refresh in code; the wait ends only when the returned loan's row is gone and
        // refreshing has stopped.
        scroll.setRefreshing();
        Screens.waitFor(() -> list.getAdapter().getCount() == rows - 1 && !scroll.isRefreshing());
        // With every banner at status 0, the pager is hidden and text_hint is shown.
        assertEquals(View.GONE, main.findViewById(R.id.image_pager_library).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_hint).getVisibility());
    }

    @Test
    public void kindsWhoseFunctionIsOffAreLeftOut() {
        open();
        int all = list.getAdapter().getCount();
        // Counts rows of types 4 and 6, the delivery and transfer kinds seen in the first test.
        long offKinds = java.util.stream.IntStream.range(0, all).map(this::type).filter(t -> t == 4 || t == 6).count();
        // The check below means nothing unless such rows exist.
        assertTrue(offKinds > 0);
        // library 1 stops deliveries (7) and transfers (10); the reader's records of them stay on the server
        synchronized (state) {
            state.functions.removeIf(f -> f.libraryId == 1L && (f.id == 7L || f.id == 10L));
        }
        com.handmark.pulltorefresh.library.PullToRefreshScrollView scroll = main.findViewById(R.id.scroll_view);
        scroll.setRefreshing();
        // For example, 9 rows with 2 of those kinds must leave 7.
        Screens.waitFor(() -> list.getAdapter().getCount() == all - offKinds && !scroll.isRefreshing());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(type(i) != 4 && type(i) != 6);
        }
    }

    private int type(int i) {
        // Each adapter item is a MainInfo, and its main type is the row's kind.
        return ((com.meldabex.reading.bean.MainInfo) list.getAdapter().getItem(i)).getMainType();
    }
}
