/*
 * Drives the invite screen end to end in Robolectric against the test server that each test
 * touches first. A logged-in reader opens it from the fourth main tab and redeems one prize. A
 * second prize is refused, and the reader then opens their prizes, a prize's details and the share
 * dialog. The reward count is read from its text view and checked against the server's myGifts
 * table. Each assertion follows a wait on the screen change or server round trip that the click
 * started.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.GiftDetailsActivity;
import com.meldabex.reading.ui.activity.InviteActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.MyInviteGiftActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.InviteDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 59: my invite code and rewards, redeeming a prize, my prizes, the prize details, sharing the invite. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /**
     * Calls Screens.server() before each test, so its state is in place before any activity is
     * built.
     */
    @Before
    public void server() {
        Screens.server();
    }

    /**
     * Returns the row list held in the server state under this table name, so assertions see rows
     * the screens have added.
     */
    static List<JsonObject> table(String name) {
        return Screens.server().state().tables.get(name);
    }

    @Test
    public void redeemAPrizeAndShare() {
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 3 holds the invite entry; the wait covers the case where the entry view is not
        // yet present after the switch.
        main.switchTab(3);
        Screens.waitFor(() -> main.findViewById(R.id.text_invite_friends) != null);
        InviteActivity invite = open(InviteActivity.class, click(main, R.id.text_invite_friends));
        TextView rewards = invite.findViewById(R.id.text_my_shudou);
        // The balance starts at 30; redeeming the tote below brings it to 10, so the tote costs
        // 20.
        Screens.waitFor(() -> "X 30".contentEquals(rewards.getText()));
        assertTrue(((TextView) invite.findViewById(R.id.text_my_code)).getText().toString().endsWith("IANN01"));
        ListView gifts = invite.findViewById(R.id.gift_list);
        // Two prizes are listed: row 0 is the tote bag and row 1 the bookmarks, which are out of
        // stock.
        Screens.waitFor(() -> rows(gifts) == 2);

        View tote = gifts.getAdapter().getView(0, null, gifts);
        assertEquals("Canvas tote bag", ((TextView) tote.findViewById(R.id.gift_name)).getText().toString());
        tote.findViewById(R.id.buy_gift).performClick();
        Screens.waitFor(() -> "X 10".contentEquals(rewards.getText()));
        assertEquals("prize redeemed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, table("myGifts").size());
        // the bookmarks are out of stock
        gifts.getAdapter().getView(1, null, gifts).findViewById(R.id.buy_gift).performClick();
        Screens.waitFor(() -> "this prize is out of stock".equals(ShadowToast.getTextOfLatestToast()));
        // A refused redemption must leave the balance unchanged at 10.
        assertEquals("X 10", rewards.getText().toString());

        MyInviteGiftActivity mine = open(MyInviteGiftActivity.class, click(invite, R.id.text_right));
        Screens.waitFor(() -> rows(mine) == 1);
        // The row clicked is on the invite screen's own list, so the details intent is taken from
        // the invite activity's shadow.
        clickRow(gifts, 0);
        GiftDetailsActivity details = open(GiftDetailsActivity.class, shadowOf(invite).getNextStartedActivity());
        assertEquals("Canvas tote bag", ((TextView) details.findViewById(R.id.gift_title)).getText().toString());

        invite.findViewById(R.id.text_invite).performClick();
        InviteDialog share = (InviteDialog) ShadowDialog.getLatestDialog();
        share.findViewById(R.id.text_duanxin).performClick();
        // The SMS option starts an ACTION_SENDTO intent with the invite text in sms_body.
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("101"));
        invite.findViewById(R.id.text_invite).performClick();
        // Choosing the QR option must replace the share dialog with a CustomDialog and dismiss the
        // share dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_erweima).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertFalse(share.isShowing());
    }
}
