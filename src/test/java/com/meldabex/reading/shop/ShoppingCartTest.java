/*
 * Opens the book mall's cart for the signed-in reader and checks the buying quota, the total, and
 * checkout to the default address. It also checks the refusal when the ticked books exceed the
 * quota, the removal of ticked books, and the message when the library has no buying rule. Each
 * test reads and edits the server's tables directly: rows added to "cart" or a cleared "buyRules"
 * before openCart change what the cart loads. Orders are checked by the growth of "buyRecords".
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.BookMallActivity;
import com.meldabex.reading.ui.activity.ShoppingCartActivity;
import com.meldabex.reading.ui.customdialog.ChooseAddressDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** Job 42: the cart with the buying quota, checkout to the default address, the limits it enforces. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    /** Opens the mall from the home screen, then its cart; waits for the cart's rows and quota. */
    private ShoppingCartActivity openCart(int rows) {
        // Every call starts from a new mall screen, so openCart can be used again after the cart's
        // contents change.
        BookMallActivity mall = Robolectric.buildActivity(BookMallActivity.class, Home.openFunction(11)).setup().get();
        mall.findViewById(R.id.layout_cart).performClick();
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, next).setup().get();
        // An empty balance text means the quota reply has not come yet; rows and quota arrive
        // separately.
        Screens.waitFor(() -> cart.dataList != null && cart.dataList.size() == rows
                && ((TextView) cart.findViewById(R.id.text_balance)).getText().length() > 0);
        // the rows show: the list has its room beside the totals and "select all"
        android.widget.ListView list = ((PullToRefreshListView) cart.findViewById(R.id.list_cart_content)).getRefreshableView();
        Screens.waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0);
        return cart;
    }

    private void tickAll(ShoppingCartActivity cart) {
        // Select-all ticks every row; the total and the pay check depend on it.
        cart.findViewById(R.id.btn_check_all).performClick();
        Screens.waitFor(() -> true);
    }

    /**
     * The tests add to and clear this list and expect the next cart load to reflect it.
     */
    private List<JsonObject> table(String name) {
        return server.state().tables.get(name);
    }

    /**
     * Joins the text of every TextView in the dialog, one per line; the predicate always returns
     * false, so the search never stops early and visits them all.
     */
    private static String texts(Dialog dialog) {
        StringBuilder all = new StringBuilder();
        Home.find(dialog.getWindow().getDecorView(), TextView.class, t -> {
            all.append(t.getText()).append('\n');
            return false;
        });
        return all.toString();
    }

    @Test
    public void checkoutToTheDefaultAddress() {
        ShoppingCartActivity cart = openCart(1);
        // quota 200 and 5 books, less the three orders the reader has: RMB126.40 and 2 books left
        assertTrue(((TextView) cart.findViewById(R.id.text_balance)).getText().toString().contains("126.40"));
        tickAll(cart);
        // The one cart row, ticked, totals 36.50.
        assertEquals("36.50", ((TextView) cart.findViewById(R.id.tv_price)).getText().toString());
        cart.findViewById(R.id.tv_pay).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        assertTrue(address instanceof ChooseAddressDialog);
        Screens.waitFor(() -> true);
        // The default address is shown in the dialog before confirming.
        assertTrue(texts(address).contains("12 Elm Road"));
        // Counted before confirming, so the check below looks for exactly one new order.
        int orders = table("buyRecords").size();

        address.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> table("buyRecords").size() == orders + 1 && ShadowDialog.getLatestDialog() != address
                && texts(ShadowDialog.getLatestDialog()).contains("order submitted")); // not a dialog shown on the way
        // The new order is expected first in the table: book 362, address 701.
        JsonObject order = table("buyRecords").get(0);
        assertEquals(362, order.getAsJsonObject("jdBook").get("id").getAsInt());
        assertEquals(701, order.get("useraddressId").getAsInt());
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("order submitted"));
        // Checkout empties the reader's cart.
        assertTrue(table("cart").stream().noneMatch(c -> c.get("userId").getAsLong() == 101));
    }

    @Test
    public void limitsAndNoEligibility() {
        // three books in the cart but two left in the quota: the cart refuses before any order
        for (long book : new long[] {363, 364}) {
            JsonObject row = new JsonObject();
            row.addProperty("id", 900 + book);
            row.addProperty("userId", 101);
            row.addProperty("libraryId", 1);
            row.addProperty("jdbookId", book);
            row.addProperty("status", 1);
            table("cart").add(row);
        }
        ShoppingCartActivity cart = openCart(3);
        tickAll(cart);
        int orders = table("buyRecords").size();
        cart.findViewById(R.id.tv_pay).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        // The refusal comes before the address dialog, so no order can be placed.
        assertFalse(reminder instanceof ChooseAddressDialog);
        assertTrue(texts(reminder).contains(cart.getString(R.string.gou_mei_jin_chao_chu_shang_xian)));
        assertEquals(orders, table("buyRecords").size());

        // the title's remove button takes the ticked books out of the cart, after a confirmation
        reminder.dismiss();
        // The title's clickable TextView is the remove button; a confirmation dialog follows.
        Screens.tap(Home.find(cart.findViewById(R.id.title_cart), TextView.class, android.view.View::hasOnClickListeners));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> table("cart").stream().noneMatch(c -> c.get("userId").getAsLong() == 101)
                && cart.dataList.isEmpty());

        // a library without a buying rule: no quota at all
        table("buyRules").clear();
        ShoppingCartActivity none = openCart(0);
        Screens.waitFor(() -> ((TextView) none.findViewById(R.id.text_balance)).getText().toString()
                .equals(none.getString(R.string.no_eligibility_buy)));
    }
}
