/*
 * Drives the My library card pager against a stub server. The @Before step gives reader
 * 13800000001 a second card, at library 3, so each test starts with three pages: two cards and a
 * page for adding one. Each test opens the main screen as that reader, reaches the pager and acts
 * on one page: it shows the barcode, switches the current library, opens points, unbinds or adds a
 * card through the choose and bind screens. Assertions read both the widgets and the stub server's
 * state, so a tap must reach the server and not only change the screen.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.BindLibraryActivity;
import com.meldabex.reading.ui.activity.ChooseLibraryActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ScoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;

/** Job 8: My -> My library: the cards, switching library, the card barcode, points, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCardsTest {
    private StubServer server;
    /**
     * The reader as the server's state returns it; cardsShowSwitchAndBarcode reads libraryId from
     * it after a switch and expects the server's change there.
     */
    private State.User ann;

    @Before
    public void server() {
        server = Screens.server();
        ann = server.state().userByPhone("13800000001");
        // Without this card the reader has a single card and nothing to switch to or unbind; with
        // it unbindACard can go from 3 pages to 2 and addACardFromTheLastPage from 3 to 4.
        State.UserLibrary second = new State.UserLibrary(); // a second card, at the college library
        second.id = server.state().newId();
        second.userId = ann.id;
        second.libraryId = 3L;
        second.cardNumber = "C12345678";
        second.cardusername = "Ann Reader";
        second.status = 1;
        // Added before any screen opens, so the first card list the app loads already contains it.
        server.state().userLibraries.add(second);
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void cardsShowSwitchAndBarcode() {
        MainActivity main = My.open("13800000001", "reader101");
        ViewPager pager = My.cards(main, 3);
        View river = My.card(pager, "River City Library");
        assertEquals("A0012345", ((TextView) river.findViewById(R.id.text_card_number)).getText().toString());
        // River City is library 1, the reader's current library after login, so its page hides
        // use_card.
        assertEquals(View.GONE, river.findViewById(R.id.use_card).getVisibility()); // the current card

        Screens.tap(river.findViewById(R.id.show_card));
        Dialog barcode = ShadowDialog.getLatestDialog();
        assertTrue(barcode.isShowing());
        // The barcode image is the first child of the dialog's content view; a BitmapDrawable
        // there means a picture was rendered into it.
        ImageView code = (ImageView) ((android.view.ViewGroup) barcode.findViewById(R.id.layout_content_view)).getChildAt(0);
        assertTrue(code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); // drawn from the card number

        barcode.findViewById(R.id.button_confirm).performClick();
        // Page 1 is the college card from the @Before step; use_card is visible there because it
        // is not the current library.
        pager.setCurrentItem(1);
        Screens.waitFor(() -> true);
        View college = My.card(pager, "River City College Library");
        assertEquals(View.VISIBLE, college.findViewById(R.id.use_card).getVisibility());
        college.findViewById(R.id.use_card).performClick();
        // The success toast ends with the new library's name; waiting for it lets the switch
        // request finish before the ids are compared.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().endsWith("River City College Library"));
        // Both the app's current library and the server's record of the reader must now hold 3,
        // the college library's id.
        assertEquals(3L, (long) MainApplication.getInstance().getLibrary().getId());
        assertEquals(3L, (long) ann.libraryId);
    }

    /** A switch that never reaches the server is reported as a network error, not as done. */
    @Test
    public void switchThatFailsIsNotReportedAsDone() {
        MainActivity main = My.open("13800000001", "reader101");
        ViewPager pager = My.cards(main, 3);
        pager.setCurrentItem(1);
        Screens.waitFor(() -> true);
        // The server stops only after the pager has loaded, so the card list is in place and only
        // the switch request fails.
        server.stop();
        My.card(pager, "River City College Library").findViewById(R.id.use_card).performClick();
        // The net_err toast must appear, and the yi_qi_huan_wei string followed by the library
        // name must never have been shown.
        Screens.waitFor(() -> main.getString(R.string.net_err).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowToast.showedToast(main.getString(R.string.yi_qi_huan_wei) + "River City College Library"));
    }

    /** Level-2 cards show the server's code, refreshed every 100 s: the refresh follows the card shown last. */
    @Test
    public void cardCodeRefreshFollowsTheCardShownLast() {
        // Level 2 on both card libraries makes each card show a code fetched from the server,
        // which code() waits for.
        server.state().library(1L).level = 2;
        server.state().library(3L).level = 2;
        MainActivity main = My.open("13800000001", "reader101");
        ViewPager pager = My.cards(main, 3);
        // River City's code is shown first and its dialog closed, so an earlier card exists that
        // the refresh could wrongly follow.
        code(My.card(pager, "River City Library"));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        // Passing false turns off the scroll animation, so the second page is in place at once.
        pager.setCurrentItem(1, false);
        Screens.waitFor(() -> true);
        ImageView college = code(My.card(pager, "River City College Library"));

        college.setImageDrawable(null); // so the refreshed code is seen to be drawn anew
        // Advancing the main looper by 100 s reaches the refresh period. The college image was
        // just emptied, so it has a drawable again only if the refresh targets this last-shown
        // card.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(100));
        Screens.waitFor(() -> college.getDrawable() != null);
    }

    /** Opens the card's code and waits until the server's code replaces the placeholder. */
    private static ImageView code(View card) {
        // Keeps the drawable present right after the dialog opens and waits for a different
        // object, so it returns only once the server's code has been set.
        Screens.tap(card.findViewById(R.id.show_card));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView code = (ImageView) ((android.view.ViewGroup) dialog.findViewById(R.id.layout_content_view)).getChildAt(0);
        android.graphics.drawable.Drawable placeholder = code.getDrawable();
        Screens.waitFor(() -> code.getDrawable() != placeholder);
        return code;
    }

    @Test
    public void pointsOfACard() {
        MainActivity main = My.open("13800000001", "reader101");
        // Tapping layout_score starts ScoreActivity only as a recorded intent, so the screen is
        // built by hand from that intent.
        Screens.tap(My.card(My.cards(main, 3), "River City Library").findViewById(R.id.layout_score));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), next.getComponent().getClassName());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, next).setup().get();
        ListView list = (ListView) ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                score.findViewById(R.id.list_view_record)).getRefreshableView();
        // The points list is the inner ListView of the pull-to-refresh view; at least three
        // records must load.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
    }

    @Test
    public void unbindACard() {
        MainActivity main = My.open("13800000001", "reader101");
        ViewPager pager = My.cards(main, 3);
        pager.setCurrentItem(1);
        Screens.waitFor(() -> true);
        // The college card is unbound, not the current River City one.
        My.card(pager, "River City College Library").findViewById(R.id.btn_delete_card).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> main.getString(R.string.jie_bang_chneg_gong).equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the pager rebuilds without that card, going from 3 pages to 2,
        // and the server keeps one card for the reader.
        Screens.waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals(1, server.state().cards(ann).size());
    }

    @Test
    public void addACardFromTheLastPage() {
        MainActivity main = My.open("13800000001", "reader101");
        ViewPager pager = My.cards(main, 3);
        // Page 2 is the last page, the add page; false skips the scroll animation.
        pager.setCurrentItem(2, false);
        Screens.waitFor(() -> true);
        View add = null;
        // Each loaded pager child is checked; a page whose card details layout is GONE is the add
        // page, and its layout_my_library is the tap target.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.layout_card_message).getVisibility() == View.GONE) {
                add = pager.getChildAt(i).findViewById(R.id.layout_my_library);
            }
        }
        Screens.tap(add);
        org.robolectric.shadows.ShadowActivity.IntentForResult toChoose = shadowOf(main).getNextStartedActivityForResult();
        // Request code 55 reaches the choose screen as an extra, and that screen starts the bind
        // screen with the same number, as the check on toBind shows.
        assertEquals(55, toChoose.intent.getIntExtra("requestCode", 0));
        ChooseLibraryActivity choose = Robolectric.buildActivity(ChooseLibraryActivity.class, toChoose.intent).setup().get();
        ListView areas = choose.findViewById(R.id.list_city);
        Screens.waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        shadowOf(areas).performItemClick(1); // Southland
        shadowOf(areas).performItemClick(0); // Hill Town
        ListView libraries = choose.findViewById(R.id.list_library);
        // Picking an area and then a sub-area must leave exactly one library in the second list.
        Screens.waitFor(() -> libraries.getAdapter() != null && libraries.getAdapter().getCount() == 1);
        shadowOf(libraries).performItemClick(0);
        org.robolectric.shadows.ShadowActivity.IntentForResult toBind = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(55, toBind.requestCode);
        BindLibraryActivity bind = Robolectric.buildActivity(BindLibraryActivity.class, toBind.intent).setup().get();
        Screens.waitFor(() -> bind.findViewById(R.id.layout_print_card_id).getVisibility() == View.VISIBLE); // name and ID checked
        ((EditText) bind.findViewById(R.id.edit_card_number)).setText("H123456");
        ((EditText) bind.findViewById(R.id.edit_card_pass)).setText("card202");
        ((EditText) bind.findViewById(R.id.edit_name)).setText("Ben Newcomer");
        ((EditText) bind.findViewById(R.id.edit_card_id)).setText("110101199202020022");
        // text_finish submits the card number, password, name and ID; the bind screen must then
        // finish with RESULT_OK.
        bind.findViewById(R.id.text_finish).performClick();
        Screens.waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Robolectric does not pass results between activities built on their own, so each result
        // is handed back by hand, innermost first: from bind to choose, then from choose to main.
        shadowOf(choose).receiveResult(toBind.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        shadowOf(main).receiveResult(toChoose.intent, Activity.RESULT_OK, null);
        // The new card makes four pages, three cards and the add page, and the server holds three
        // cards for the reader.
        Screens.waitFor(() -> pager.getAdapter().getCount() == 4);
        assertEquals(3, server.state().cards(ann).size());
    }
}
