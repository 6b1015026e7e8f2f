/*
 * Tests book delivery against the StubServer. One test requests a delivery from a details screen
 * through its confirm dialog and the address picker. The other lists deliveries on the records
 * screen, opens them and cancels the pending one. The activities are built separately, so the
 * picker's result is handed back to the details screen by hand with receiveResult. Effects are
 * checked on screen and in server.state().sendBooks.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.ui.activity.AddressUserActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.SendBookRecordActivity;
import com.meldabex.reading.ui.activity.SendRecordDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 22: deliver a book to an address chosen in the address list; the deliveries list, details and cancel. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {
    private StubServer server;

    @Before
    public void server() {
        // Kept so that each test can read the server state after its actions.
        server = Screens.server();
    }

    @Test
    public void deliverToChosenAddress() {
        DetailsActivity details = Catalogue.details("prejudice");
        TextView send = details.findViewById(R.id.text_send_book);
        // The send action must be visible for this book before it is tapped.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // The dialog stays open while the address picker runs, and its text is read again
        // afterwards.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.choose_address).performClick();
        // Taken with getNextStartedActivityForResult because this same Intent is passed to
        // receiveResult below.
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(AddressUserActivity.class.getName(), pick.getComponent().getClassName());
        AddressUserActivity addresses = Robolectric.buildActivity(AddressUserActivity.class, pick).setup().get();
        Screens.waitFor(() -> addresses.dataList != null && addresses.dataList.size() > 1);
        ListView list = addresses.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        int last = addresses.dataList.size() - 1; // not the first, which the details screen took as default
        UserAddress chosen = addresses.dataList.get(last);
        // Position is the data index plus the header count: with three addresses and one header,
        // last is 2 and the tap lands on position 3.
        list.performItemClick(null, last + list.getHeaderViewsCount(), 0);
        // Picking an address finishes the picker, which leaves its result code and Intent set for
        // the next line.
        assertTrue(addresses.isFinishing());
        // Delivers the picker's result to the details screen, which then puts the chosen address
        // title into the dialog text.
        shadowOf(details).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(((TextView) dialog.findViewById(R.id.text_dialog_content)).getText().toString().endsWith(chosen.getTitle()));

        dialog.findViewById(R.id.button_confirm).performClick();
        // The server is only read after the success text appears, since the request completes
        // after the click returns.
        Screens.waitFor(() -> Catalogue.dialogTexts().contains("delivery requested"));
        // The new record must carry reader 101, the chosen address id, this title and status 1;
        // the cancel in the next test sets status 4.
        assertTrue(server.state().sendBooks.stream().anyMatch(b -> b.userId == 101L && chosen.getId().equals(b.userAddressId)
                && "Pride and Prejudice".equals(b.title) && b.sendBookStatusId == 1));
    }

    /** The records list opens a pending delivery, which is cancelled; a delivered one offers no cancel. */
    @Test
    public void deliveriesListedAndPendingOneCancelled() {
        SendBookRecordActivity records = Robolectric.buildActivity(SendBookRecordActivity.class,
                Catalogue.fromRecords(R.id.text_send_history)).setup().get();
        // The test needs exactly two deliveries: position 0 is pending and position 1 is
        // delivered, as the taps below assume.
        Screens.waitFor(() -> records.dataList != null && records.dataList.size() == 2);
        ListView list = records.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // Second data row: the header count plus 1.
        list.performItemClick(null, 1 + list.getHeaderViewsCount(), 0);
        SendRecordDetailsActivity delivered = Robolectric.buildActivity(SendRecordDetailsActivity.class,
                shadowOf(records).getNextStartedActivityForResult().intent).setup().get();
        // A delivered record hides its cancel control completely (GONE, not just invisible).
        assertEquals(View.GONE, delivered.findViewById(R.id.cancel_find).getVisibility());

        // The same records list opens the first row; the delivered screen is simply left open.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        SendRecordDetailsActivity pending = Robolectric.buildActivity(SendRecordDetailsActivity.class,
                shadowOf(records).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("Great Expectations", ((TextView) pending.findViewById(R.id.tv_book_name)).getText().toString());
        pending.findViewById(R.id.cancel_find).performClick();
        // The cancel finishes the screen only after the server replies, so the result code is read
        // after that.
        Screens.waitFor(pending::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pending).getResultCode());
        // 8201 is the pending delivery; status 4 is what the cancel writes.
        assertTrue(server.state().sendBooks.stream().anyMatch(b -> b.id == 8201L && b.sendBookStatusId == 4));
    }
}
