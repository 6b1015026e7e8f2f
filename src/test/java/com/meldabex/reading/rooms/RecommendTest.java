/*
 * Walks the recommend-a-book feature from the home screen's function tiles. It covers the reader's
 * list, a new entry filled by ISBN scan or look-up, refusals of an unknown or a repeated ISBN,
 * cancelling a pending entry, and recommending from a looked-up book's details. Screens are built
 * by hand from the intents that BookRoomTest.follow returns, and results are handed back with
 * receiveResult. Outcomes are checked in the stub server's recommends table, where the newest
 * entry sits at index 0.
 */
package com.meldabex.reading.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.DouBookDetails;
import com.meldabex.reading.ui.activity.ImportCodeActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.RecommendActivity;
import com.meldabex.reading.ui.activity.RecommendNewActivity;
import com.meldabex.reading.ui.activity.ScanActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.utils.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 39: recommend a book: the list, a new one by ISBN scan and look-up, cancel, the refusals. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    /** Logs in, opens the main screen and taps the home function tile with this title. */
    static MainActivity openFunction(String title) {
        Screens.logIn("13800000001", "reader101");
        // CAMERA is granted on the application before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager menu = main.findViewById(R.id.image_pager_menu);
        Screens.waitFor(() -> menu.getAdapter() != null);
        // Tiles are spread over menu pages; each page is made current in turn because find only
        // matches views that are shown.
        for (int page = 0; page < menu.getAdapter().getCount(); page++) {
            menu.setCurrentItem(page, false);
            Screens.waitFor(() -> true);
            View tile = find(menu, title);
            if (tile != null) {
                // The match is the tile's label, so parents are climbed to the first view with a
                // click listener, and that view is clicked.
                while (!tile.hasOnClickListeners()) {
                    tile = (View) tile.getParent();
                }
                tile.performClick();
                return main;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the given text
     * exactly, or null.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    List<JsonObject> recommends() {
        // Rows are read straight from the stub server's recommends table.
        return server.state().tables.get("recommends");
    }

    /** Taps the right-hand button of the TitleWidget (its third child). */
    static void right(Activity a, int title) {
        ((ViewGroup) a.findViewById(title)).getChildAt(2).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void recommendByScannedIsbn() {
        MainActivity main = openFunction("Recommend a book");
        RecommendActivity list = BookRoomTest.follow(main, RecommendActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_recommend)).getRefreshableView();
        Screens.waitFor(() -> rows.getAdapter().getCount() == 2); // one and the footer
        right(list, R.id.title_recommend);

        RecommendNewActivity form = BookRoomTest.follow(list, RecommendNewActivity.class);
        form.findViewById(R.id.iv_scan).performClick();
        Intent scan = BookRoomTest.followIntent(form, ScanActivity.class);
        // The scan screen never runs; its result is handed to the form with the ISBN under the
        // result extra.
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "9780000001002"));
        EditText name = form.findViewById(R.id.et_book_name);
        // The ISBN look-up fills in the title and the publisher.
        Screens.waitFor(() -> "Code for Everyone".equals(name.getText().toString()));
        assertEquals("Delta Books", ((EditText) form.findViewById(R.id.et_book_publisher)).getText().toString());
        type(form, R.id.et_reason, "For the programming course");
        right(form, R.id.title_new_recommend);
        Screens.waitFor(form::isFinishing);

        // The new entry sits at index 0, ahead of the reader's earlier one, with the scanned ISBN
        // and the typed reason stored as content.
        JsonObject added = recommends().get(0);
        assertEquals("9780000001002", added.get("isbn").getAsString());
        assertEquals("For the programming course", added.get("content").getAsString());
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        // Once the form's result is passed back, the list reloads with one row more than the 2
        // before.
        Screens.waitFor(() -> rows.getAdapter().getCount() == 3);
    }

    /** The session gone (as after a sign-out notice): an ISBN look-up asks to log in again. */
    @Test
    public void isbnLookUpWithoutASessionAsksToLogIn() {
        RecommendActivity list = BookRoomTest.follow(openFunction("Recommend a book"), RecommendActivity.class);
        right(list, R.id.title_recommend);
        RecommendNewActivity form = BookRoomTest.follow(list, RecommendNewActivity.class);
        // SPUtils is cleared after the form has opened, so the look-up runs without the stored
        // session.
        SPUtils.clear(form);
        EditText isbn = form.findViewById(R.id.et_isbn);
        isbn.setText("9780000001002");
        // The look-up runs when the ISBN field loses focus; calling the listener directly does
        // that without moving focus.
        isbn.getOnFocusChangeListener().onFocusChange(isbn, false);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusalsThenCancelAPendingOne() {
        MainActivity main = openFunction("Recommend a book");
        RecommendActivity list = BookRoomTest.follow(main, RecommendActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_recommend)).getRefreshableView();
        Screens.waitFor(() -> rows.getAdapter().getCount() == 2);
        right(list, R.id.title_recommend);
        RecommendNewActivity form = BookRoomTest.follow(list, RecommendNewActivity.class);

        // an ISBN the look-up does not know: the form says so and keeps what was typed
        EditText isbn = form.findViewById(R.id.et_isbn);
        isbn.setText("9787000000019");
        isbn.getOnFocusChangeListener().onFocusChange(isbn, false);
        // The unknown ISBN gives the wei_zhao_dao_shu_ji toast, after which title, writer and
        // publisher are typed by hand.
        Screens.waitFor(() -> form.getString(R.string.wei_zhao_dao_shu_ji).equals(ShadowToast.getTextOfLatestToast()));
        type(form, R.id.et_book_name, "Small Harbours");
        type(form, R.id.et_book_writer, "R. Quay");
        type(form, R.id.et_book_publisher, "Tide House");

        // the book recommended before (accepted) is refused a second time
        isbn.setText("9780000000101");
        // 9780000000101 is the ISBN of the reader's accepted entry already in the table, so the
        // refusal leaves the table at one row.
        right(form, R.id.title_new_recommend);
        Screens.waitFor(() -> "you have already recommended this book".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, recommends().size());

        // Back on the unknown ISBN, with the typed title, writer and publisher still in place, the
        // form is accepted and finishes.
        isbn.setText("9787000000019");
        right(form, R.id.title_new_recommend);
        Screens.waitFor(form::isFinishing);
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        // Waits for three entries and more than one laid-out child, so that row 0 exists to tap.
        Screens.waitFor(() -> rows.getAdapter().getCount() == 3 && rows.getChildCount() > 1);
        View cancel = rows.getChildAt(0).findViewById(R.id.tv_recommend_cancel);
        // The new, pending entry is in row 0 and shows its cancel button.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        MyRoomTest.confirm();
        // Cancelling must set the entry's status on the server to 4 while its title stays.
        Screens.waitFor(() -> recommends().get(0).get("status").getAsInt() == 4);
        assertEquals("Small Harbours", recommends().get(0).get("title").getAsString());
    }

    @Test
    public void recommendFromTheLookedUpBookDetails() {
        // ImportCodeActivity is the scanner's "type the code" screen (ScanActivity's camera and beep
        // need a device); neither the catalogue nor the JD mall has this ISBN, the ISBN host does
        Screens.logIn("13800000001", "reader101");
        ImportCodeActivity code = Robolectric.buildActivity(ImportCodeActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.form_import_code)).setText("9780000009012");
        // Submitting the typed code must lead to DouBookDetails for this ISBN.
        code.findViewById(R.id.btn_import).performClick();
        DouBookDetails details = BookRoomTest.follow(code, DouBookDetails.class);
        details.findViewById(R.id.btn_code).performClick();
        // btn_code adds an entry, taking the table from 1 to 2, and the new entry comes first.
        Screens.waitFor(() -> recommends().size() == 2);
        assertEquals("9780000009012", recommends().get(0).get("isbn").getAsString());
    }
}
