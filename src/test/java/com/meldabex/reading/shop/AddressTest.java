/*
 * Exercises reader 101's delivery addresses reached from the cart's checkout dialog: adding one
 * through chained region pickers, choosing it so the order records it, refusing bad input, making
 * another the default and deleting one. openAddresses walks from the mall to the cart, the
 * checkout dialog and the address list. It keeps the cart and dialog in fields because later steps
 * hand the list's result back to that cart and confirm that dialog. Server-side effects are read
 * straight from the stub server's tables; addresses() narrows userAddresses to the reader's rows
 * with status 1.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.AddressEditActivity;
import com.meldabex.reading.ui.activity.AddressUserActivity;
import com.meldabex.reading.ui.activity.BookMallActivity;
import com.meldabex.reading.ui.activity.ShoppingCartActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 43: delivery addresses from the cart's checkout: list, add with the region pickers, pick, default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Set before each test; its state() tables are what the assertions read.
     */
    private StubServer server;
    /**
     * Kept from openAddresses so a test can later deliver the address list's result to this cart
     * and press this dialog's confirm button.
     */
    private ShoppingCartActivity cart;
    private android.app.Dialog checkout;

    @Before
    public void server() {
        server = Screens.server();
    }

    /** Cart with its book ticked, checkout pressed: the address list opened from the address dialog's text. */
    private AddressUserActivity openAddresses() {
        // Function tile 11 starts the book mall, whose cart button leads to the cart.
        BookMallActivity mall = Robolectric.buildActivity(BookMallActivity.class, Home.openFunction(11)).setup().get();
        mall.findViewById(R.id.layout_cart).performClick();
        cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        // The cart loads asynchronously; the reader has one book in it.
        Screens.waitFor(() -> cart.dataList != null && cart.dataList.size() == 1);
        // Ticking all and paying opens the checkout dialog, whose content text is the way into the
        // address list.
        cart.findViewById(R.id.btn_check_all).performClick();
        cart.findViewById(R.id.tv_pay).performClick();
        checkout = ShadowDialog.getLatestDialog();
        checkout.findViewById(R.id.text_dialog_content).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(AddressUserActivity.class.getName(), next.getComponent().getClassName());
        AddressUserActivity list = Robolectric.buildActivity(AddressUserActivity.class, next).setup().get();
        // The reader starts with two saved addresses; waiting for both keeps the later row indexes
        // stable.
        Screens.waitFor(() -> list.dataList != null && list.dataList.size() == 2);
        return list;
    }

    /**
     * Only user 101's rows with status 1 are returned, so a deleted address no longer counts here.
     */
    private List<JsonObject> addresses() {
        return server.state().tables.get("userAddresses").stream()
                .filter(a -> a.get("userId").getAsLong() == 101 && a.get("status").getAsInt() == 1).collect(Collectors.toList());
    }

    /** Taps the item in the list dialog now showing (the app's support-library AlertDialog). */
    private static void pick(String item) {
        // Each region level opens its own dialog after the previous pick, so this waits until a
        // support AlertDialog is showing.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared by their string form because the adapter's items need not be
            // Strings.
            if (item.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                // A null view is passed to the list's item-click handling; the position and the id
                // are both the item index.
                items.performItemClick(null, i, i);
                // Returns only once the tapped dialog is replaced or dismissed, so the next pick
                // cannot land on the old dialog.
                Screens.waitFor(() -> ShadowDialog.getLatestDialog() != dialog || !dialog.isShowing());
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    private static View titleButton(Activity activity) {
        // The title bar's clickable TextView is the screen's action: add on the address list, save
        // on the edit screen.
        return Home.find(activity.findViewById(R.id.layout_title), TextView.class, View::hasOnClickListeners);
    }

    @Test
    public void addAnAddressWithTheRegionPickersAndOrderToIt() {
        AddressUserActivity list = openAddresses();
        titleButton(list).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, editIntent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_receive_name)).setText("Ben Newcomer");
        ((EditText) edit.findViewById(R.id.edit_receive_phone)).setText("13800000002");
        ((EditText) edit.findViewById(R.id.edit_address_detail)).setText("7 Pine Lane");
        // Tapping the region row starts the chain of pickers, one per level.
        edit.findViewById(R.id.layout_region).performClick();
        pick("Southland");
        pick("Hill Town");
        pick("Upper Hill"); // Upper Hill has no towns: the choice ends there
        // The region text joins the three picks with no separator, while the saved content below
        // separates them and the detail with spaces.
        assertEquals("SouthlandHill TownUpper Hill", ((TextView) edit.findViewById(R.id.text_region)).getText().toString());
        titleButton(edit).performClick();
        // Waiting for the edit screen to finish ensures the save has reached the server before the
        // table is read.
        Screens.waitFor(edit::isFinishing);
        JsonObject added = addresses().stream().filter(a -> a.get("title").getAsString().equals("7 Pine Lane")).findFirst().get();
        assertEquals("Southland Hill Town Upper Hill 7 Pine Lane", added.get("content").getAsString());

        // Returning with RESULT_CANCELED still makes the list reload, which brings the new address
        // in as its third row.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_CANCELED, null);
        Screens.waitFor(() -> list.dataList.size() == 3);
        ListView rows = list.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // The row is found by its title rather than assumed to be last, and the header count turns
        // the data index into a ListView position.
        int row = list.dataList.indexOf(list.dataList.stream().filter(a -> "7 Pine Lane".equals(a.getTitle())).findFirst().get());
        rows.performItemClick(null, row + rows.getHeaderViewsCount(), 0);
        // Opened from checkout, a tapped row finishes the list with a result instead of opening
        // the address.
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        // The list's own start intent stands for the cart's request, and the delivered result puts
        // the chosen address into the checkout dialog's text.
        shadowOf(cart).receiveResult(list.getIntent(), Activity.RESULT_OK, picked);
        assertTrue(((TextView) checkout.findViewById(R.id.text_dialog_content)).getText().toString()
                .endsWith("Upper Hill7 Pine Lane"));
        // Confirming places the order, and the first purchase record must then point at the new
        // address's id.
        checkout.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> server.state().tables.get("buyRecords").get(0).get("useraddressId").getAsLong()
                == added.get("id").getAsLong());
    }

    @Test
    public void refusedInputDefaultAndDelete() {
        AddressUserActivity list = openAddresses();
        titleButton(list).performClick();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edit_receive_name)).setText("Ben Newcomer");
        ((EditText) edit.findViewById(R.id.edit_receive_phone)).setText("12345");
        titleButton(edit).performClick();
        assertEquals(edit.getString(R.string.phone_number_err), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_receive_phone)).setText("13800000002");
        titleButton(edit).performClick();
        // With a valid phone but no region chosen, saving is refused again, and only the two
        // original addresses remain.
        assertEquals(edit.getString(R.string.address_region_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(2, addresses().size());

        ListView rows = list.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // The list makes its rows only after a layout pass, so the screen is measured and laid out
        // before children are read.
        Home.layout(list);
        // Child positions include the headers, so header count + 1 is the second address.
        View second = rows.getChildAt(rows.getHeaderViewsCount() + 1);
        second.findViewById(R.id.checkbox_set_default).performClick();
        // The second row is address 601, which must become user 101's default.
        Screens.waitFor(() -> server.state().tables.get("defaultAddresses").stream()
                .anyMatch(d -> d.get("userId").getAsLong() == 101 && d.get("userAddressId").getAsLong() == 601));

        // Laid out again so the rows reflect the list after the default change.
        Home.layout(list);
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.text_delete_address).performClick();
        // Deleting asks for confirmation; only the dialog's confirm button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> addresses().size() == 1 && list.dataList.size() == 1);
        // The first address was the one deleted, leaving 601.
        assertEquals(601, addresses().get(0).get("id").getAsInt());
    }
}
