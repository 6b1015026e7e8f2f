/*
 * Walks a reader through the promoter features against the test server, reading the server's
 * promoters, moneyDetails and bankCards tables to check each outcome. The helpers openEarnings and
 * openWithdraw chain the navigation from the My tab to the earnings screen and then the withdrawal
 * screen. openEarnings also leaves the promoter details screen in the static message field. The
 * earnings-and-phone test later starts the rule and phone-change screens from that field, so it
 * must run after openEarnings. Amounts are traced from a seeded balance of 35 that each withdrawal
 * test counts down from.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.AddBankCardActivity;
import com.meldabex.reading.ui.activity.ChangePromotionPhoneActivity;
import com.meldabex.reading.ui.activity.CommitNewPhoneActivity;
import com.meldabex.reading.ui.activity.InputAliNumActivity;
import com.meldabex.reading.ui.activity.PromotionMoneyListActivity;
import com.meldabex.reading.ui.activity.SquareActivity;
import com.meldabex.reading.ui.activity.PromotionListActivity;
import com.meldabex.reading.ui.activity.PromotionRuleActivity;
import com.meldabex.reading.ui.activity.BankCardListActivity;
import com.meldabex.reading.ui.activity.CommitBankCardActivity;
import com.meldabex.reading.ui.activity.ExchangeActivity;
import com.meldabex.reading.ui.activity.HomePromotionActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.PromotionActivity;
import com.meldabex.reading.ui.activity.PromotionMessageActivity;
import com.meldabex.reading.ui.activity.PromotionMoneyActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.PromotionDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 58: become a promoter, see the earnings, withdraw to a bank card, bind and remove cards. */
@RunWith(RobolectricTestRunner.class)
public class PromoterTest {
    @Before
    public void server() {
        Screens.server();
    }

    static List<JsonObject> table(String name) {
        return Screens.server().state().tables.get(name);
    }

    /**
     * Sets the text, then waits on an always-true condition, so only the wait itself matters, as
     * after the other setText calls in these tests.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        Screens.waitFor(() -> true);
    }

    @Test
    public void applyFromTheHomeInvite() {
        Screens.logIn("13800000001", "reader101");
        table("promoters").clear(); // Ann has not applied yet
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home invite image becomes visible only once its data is in; clicking it earlier
        // would not start the screen.
        Screens.waitFor(() -> main.findViewById(R.id.image_invite).getVisibility() == View.VISIBLE);
        HomePromotionActivity home = open(HomePromotionActivity.class, click(main, R.id.image_invite));
        // Each evaluation of the condition taps the button again, until a tap brings up the terms
        // dialog.
        Screens.waitFor(() -> {
            Screens.tap(home.findViewById(R.id.text_to));
            return ShadowDialog.getLatestDialog() instanceof PromotionDialog;
        });
        PromotionDialog terms = (PromotionDialog) ShadowDialog.getLatestDialog();
        // With the agreement box unticked, the next button only shows a toast and starts nothing.
        terms.findViewById(R.id.button_next).performClick();
        assertEquals(home.getString(R.string.agree_user_agreement), ShadowToast.getTextOfLatestToast());
        terms.findViewById(R.id.agree_check).performClick();
        PromotionActivity apply = open(PromotionActivity.class, tap(terms.findViewById(R.id.button_next), home));

        type(apply, R.id.edit_user_name, "Ann Reader");
        // A 7-digit number fails the phone check with a toast; the 11-digit number typed next
        // passes.
        type(apply, R.id.edit_phone_number, "1390000");
        apply.findViewById(R.id.text_state).performClick();
        assertEquals(apply.getString(R.string.shu_ru_zheng_que_shou_jiao_hao), ShadowToast.getTextOfLatestToast());
        type(apply, R.id.edit_phone_number, "13900000009");
        apply.findViewById(R.id.text_state).performClick();
        // On success the screen finishes with RESULT_OK, and the server has stored the applicant
        // as already approved.
        Screens.waitFor(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        JsonObject p = table("promoters").get(0);
        assertEquals("13900000009", p.get("extenderPhone").getAsString());
        assertEquals(1, p.get("isPass").getAsInt()); // this library approves at once
    }

    /**
     * Taps a view and returns the next intent started from the given activity, which may differ
     * from the view's owner, e.g. a dialog button whose click starts from the screen behind it.
     */
    static Intent tap(View v, Activity started) {
        Screens.tap(v);
        return shadowOf(started).getNextStartedActivity();
    }

    /** My tab → promoter details → my earnings. */
    static PromotionMoneyActivity openEarnings() {
        // Must run before any use of the message field, which it sets as a side effect.
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(3);
        Screens.waitFor(() -> main.findViewById(R.id.promotion_layout) != null);
        // The one-element array lets the lambda keep the last intent it got; the condition clicks
        // again until a click starts PromotionMessageActivity, since earlier clicks may start
        // nothing or something else.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = click(main, R.id.promotion_layout)) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().endsWith("PromotionMessageActivity"));
        message = open(PromotionMessageActivity.class, next[0]);
        Screens.waitFor(() -> "13800000001".contentEquals(((TextView) message.findViewById(R.id.phone_number)).getText()));
        PromotionMoneyActivity money = open(PromotionMoneyActivity.class, click(message, R.id.layout_my_money));
        // 35 is the seeded convertible balance that the withdrawal tests count down from.
        Screens.waitFor(() -> "35".contentEquals(((TextView) money.findViewById(R.id.text_convertible)).getText()));
        return money;
    }

    /**
     * Shared through a static field and set only by openEarnings; until that has run it is null.
     */
    static PromotionMessageActivity message;

    /** ... then withdraw to a bank card. */
    static ExchangeActivity openWithdraw() {
        PromotionMoneyActivity money = openEarnings();
        // The withdraw button opens a dialog: confirm leads to the bank-card screen here, while
        // cancel leads to account entry in the Alipay test below.
        money.findViewById(R.id.text_exchange).performClick();
        CustomDialog how = (CustomDialog) ShadowDialog.getLatestDialog();
        ExchangeActivity exchange = open(ExchangeActivity.class, tap(how.findViewById(R.id.button_confirm), money));
        // The card ending in 234 is shown once the default card has loaded.
        Screens.waitFor(() -> ((TextView) exchange.findViewById(R.id.bank_card_number)).getText().toString().endsWith("234"));
        return exchange;
    }

    /**
     * Types the amount, submits it and confirms the dialog that follows; the caller waits on the
     * outcome.
     */
    static void withdraw(ExchangeActivity exchange, String money) {
        type(exchange, R.id.exchange_money, money);
        exchange.findViewById(R.id.text_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
    }

    @Test
    public void withdrawToBankCardNotPastTheBalance() {
        ExchangeActivity exchange = openWithdraw();
        JsonObject ann = table("promoters").get(0);
        // 36 is one above the 35 balance, so the server refuses it and the stored balance stays at
        // 35.
        withdraw(exchange, "36");
        Screens.waitFor(() -> "the amount is more than your balance".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(35, ann.get("extendMoney").getAsInt());

        // Exactly the balance is accepted: 35 - 35 leaves 0, and a type 3 moneyDetails row records
        // the card number and the 35.
        withdraw(exchange, "35");
        Screens.waitFor(() -> ann.get("extendMoney").getAsInt() == 0);
        assertTrue(table("moneyDetails").stream().anyMatch(m -> m.get("type").getAsString().equals("3")
                && m.get("bankCardNumber").getAsString().equals("6222020000001234") && m.get("money").getAsInt() == 35));
    }

    @Test
    public void bindAndRemoveABankCard() {
        ExchangeActivity exchange = openWithdraw();
        BankCardListActivity cards = open(BankCardListActivity.class, click(exchange, R.id.change_bank_card));
        Screens.waitFor(() -> rows(cards) == 1);
        AddBankCardActivity add = open(AddBankCardActivity.class, click(cards, R.id.text_right));
        // A number the card lookup does not recognise is refused with a toast before anything is
        // stored.
        type(add, R.id.edit_card_number, "9999 0000 1111 2222");
        add.findViewById(R.id.text_next).performClick();
        Screens.waitFor(() -> "unknown bank card number".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.edit_card_number, "6228 4800 1234 5678");
        add.findViewById(R.id.text_next).performClick();
        Screens.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null && shadowOf(add).peekNextStartedActivity().getComponent() != null
                && shadowOf(add).peekNextStartedActivity().getComponent().getClassName().endsWith("CommitBankCardActivity"));
        CommitBankCardActivity commit = open(CommitBankCardActivity.class, shadowOf(add).getNextStartedActivity());
        commit.findViewById(R.id.commit_card).performClick();
        Screens.waitFor(commit::isFinishing);
        // The card is stored with its spaces stripped, 6228 4800 1234 5678 becoming
        // 6228480012345678, and with a bank name resolved for it.
        assertTrue(table("bankCards").stream().anyMatch(c -> c.get("bankCardNumber").getAsString().equals("6228480012345678")
                && c.get("bankCardType").getAsString().equals("Farmers' Bank")));

        // A new instance built from a copy of the first list's intent loads the cards afresh, now
        // two.
        BankCardListActivity again = open(BankCardListActivity.class, new Intent(cards.getIntent()));
        Screens.waitFor(() -> rows(again) == 2);
        ListView list = find(again.getWindow().getDecorView(), ListView.class, v -> true);
        // The position skips any header views, so it addresses the first card row.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.delete_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // After the delete, exactly one card with status 1 must remain.
        Screens.waitFor(() -> table("bankCards").stream().filter(c -> c.get("status").getAsInt() == 1).count() == 1);
    }

    @Test
    public void earningsAlipayWithdrawalAndNewPhone() {
        PromotionMoneyActivity money = openEarnings();
        PromotionMoneyListActivity log = open(PromotionMoneyListActivity.class, click(money, R.id.layout_money_details));
        // The earnings log holds 3 seeded rows, and the invited list 2.
        Screens.waitFor(() -> rows(log) == 3);
        PromotionListActivity invited = open(PromotionListActivity.class, click(money, R.id.layout_promotion_count));
        Screens.waitFor(() -> rows(invited) == 2);
        // The rule screen is started from the promoter details screen kept in message, not from
        // the earnings screen.
        PromotionRuleActivity rule = open(PromotionRuleActivity.class, click(message, R.id.layout_promotion_rule));
        Screens.waitFor(() -> ((TextView) rule.findViewById(R.id.max_promotion)).getText().toString().contains("50"));
        // The clickable text view in the earnings title bar opens the square screen, whose entries
        // start with masked names such as A**.
        SquareActivity square = open(SquareActivity.class, tap(find(money.findViewById(R.id.money_title), TextView.class,
                TextView::hasOnClickListeners), money));
        Screens.waitFor(() -> find(square.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().startsWith("A** ")) != null);

        money.findViewById(R.id.text_exchange).performClick();
        // Cancelling the method dialog leads to account entry instead of the bank-card route.
        InputAliNumActivity account = open(InputAliNumActivity.class,
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel), money));
        // An empty account is refused with a toast before any screen is started.
        account.findViewById(R.id.text_next).performClick();
        assertEquals(account.getString(R.string.account_cannot_empty), ShadowToast.getTextOfLatestToast());
        type(account, R.id.input_alinumber, "ann@pay.example");
        ExchangeActivity exchange = open(ExchangeActivity.class, click(account, R.id.text_next));
        // 10 from the 35 balance leaves 25; the type 4 row stores the account in its
        // bankCardNumber field.
        withdraw(exchange, "10");
        Screens.waitFor(() -> table("moneyDetails").stream().anyMatch(m -> m.get("type").getAsString().equals("4")
                && m.get("bankCardNumber").getAsString().equals("ann@pay.example")));
        assertEquals(25, table("promoters").get(0).get("extendMoney").getAsInt());

        // the phone's id, which the code request signs
        android.provider.Settings.Secure.putString(message.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ChangePromotionPhoneActivity check = open(ChangePromotionPhoneActivity.class, click(message, R.id.layout_change_phone));
        Screens.waitFor(() -> true);
        // Requesting a code makes the server keep it in smsCodes under the current phone; the test
        // reads it back from there.
        check.findViewById(R.id.text_again).performClick();
        Screens.waitFor(() -> check.getString(R.string.verification_code_successfully).equals(ShadowToast.getTextOfLatestToast()));
        type(check, R.id.edit_phone_code, Screens.server().state().smsCodes.get("13800000001").code);
        CommitNewPhoneActivity commit = open(CommitNewPhoneActivity.class, click(check, R.id.text_next));
        type(commit, R.id.edit_new_phone, "13900000002");
        commit.findViewById(R.id.text_commit).performClick();
        // The change is done once the promoter row's extenderPhone holds the new number.
        Screens.waitFor(() -> "13900000002".equals(table("promoters").get(0).get("extenderPhone").getAsString()));
    }
}
