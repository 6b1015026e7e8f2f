/*
 * Covers reader 101's purchase records: the list reached from the Records tab, cancelling a
 * pending order, following a delivered order's tracking, and a cancel refused because the server's
 * record changed after the details screen loaded. openRecords and open chain the main screen, the
 * record list and the details screen through their started intents. order() reads a purchase
 * record straight from the stub server's buyRecords table, so tests can both check it and alter
 * it.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.BuyBookRecordActivity;
import com.meldabex.reading.ui.activity.BuyRecordDetailsActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 42: purchase records from the Records tab, a record's details, cancelling it, its tracking. */
@RunWith(RobolectricTestRunner.class)
public class BuyRecordTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    private BuyBookRecordActivity openRecords() {
        MainActivity main = Home.main();
        main.findViewById(R.id.tv_record).performClick();
        // The buy-history entry exists only once the Records tab is showing, so it is awaited
        // before the click.
        Screens.waitFor(() -> main.findViewById(R.id.text_buy_history) != null);
        main.findViewById(R.id.text_buy_history).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyBookRecordActivity.class.getName(), next.getComponent().getClassName());
        BuyBookRecordActivity records = Robolectric.buildActivity(BuyBookRecordActivity.class, next).setup().get();
        // Three records are expected; the tests rely on the pending one at row 0 and the delivered
        // one at row 2.
        Screens.waitFor(() -> records.dataList != null && records.dataList.size() == 3);
        return records;
    }

    private BuyRecordDetailsActivity open(BuyBookRecordActivity records, int row) {
        ListView list = records.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // The row goes straight through as the ListView position, with no header offset added.
        list.performItemClick(null, row, 0);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(BuyRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BuyRecordDetailsActivity.class, next).setup().get();
    }

    private JsonObject order(long id) {
        // Returns the table's own JsonObject, so a test can change the record in place; get()
        // fails the test if the id is absent.
        return server.state().tables.get("buyRecords").stream().filter(o -> o.get("id").getAsLong() == id).findFirst().get();
    }

    private static String texts(View root) {
        StringBuilder all = new StringBuilder();
        // The predicate appends each TextView's text and is always false, because append never
        // returns null, so find never stops early and visits the whole tree.
        Home.find(root, TextView.class, t -> all.append(t.getText()).append('\n') == null);
        return all.toString();
    }

    @Test
    public void cancelAPendingRequestAndTrackADeliveredOne() {
        BuyBookRecordActivity records = openRecords();
        assertEquals("Winter Garden Notes", records.dataList.get(0).getJdBook().getBookname());
        BuyRecordDetailsActivity pending = open(records, 0);
        View cancel = pending.findViewById(R.id.cancel_order);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Cancelling moves order 8301 to status 7 in the server's table before the result dialog
        // appears.
        Screens.waitFor(() -> order(8301).get("buyBookRecordStatusId").getAsInt() == 7);
        // The confirmation is read from the text views of the latest dialog rather than from a
        // toast.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("order cancelled"));

        BuyRecordDetailsActivity delivered = open(records, 2);
        // A delivered record offers no cancel button.
        assertEquals(View.GONE, delivered.findViewById(R.id.cancel_order).getVisibility());
        TextView latest = delivered.findViewById(R.id.logistics_message);
        Screens.waitFor(() -> "delivered".contentEquals(latest.getText()));
        // Tapping the logistics row shows the full track list, four entries for this order.
        delivered.findViewById(R.id.layout_logistics).performClick();
        ListView track = delivered.findViewById(R.id.list_order_track);
        assertEquals(View.VISIBLE, track.getVisibility());
        assertEquals(4, track.getAdapter().getCount());
    }

    @Test
    public void cancelRefusedOnceReviewed() {
        BuyRecordDetailsActivity pending = open(openRecords(), 0);
        // the library approves the request while the reader still sees it as pending
        order(8301).addProperty("buyBookRecordStatusId", 3);
        // The screen still offers cancel, but the server refuses it: a toast explains, and the
        // status stays 3.
        pending.findViewById(R.id.cancel_order).performClick();
        Screens.waitFor(() -> "this order can no longer be cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, order(8301).get("buyBookRecordStatusId").getAsInt());
    }
}
