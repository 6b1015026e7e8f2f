/*
 * Tests the reader-selection screens reached from the function list. Picks are checked against the
 * server's pdaChoices table, and the lists against its pdaBooks table. home opens the selection
 * home and waits for its sections. openBook taps hot books in turn until one has the wanted chosen
 * state, and leaves its position in the static place so a test can open that book again. Taps are
 * spaced with pause, because a tap too soon after the last one would be dropped without any error
 * and the test would then wait in vain.
 */
package com.meldabex.reading.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.PDABookDetailsActivity;
import com.meldabex.reading.ui.activity.PDAMyShoppingActivity;
import com.meldabex.reading.ui.activity.PDAShoppingActivity;
import com.meldabex.reading.ui.customdialog.ResultDialog;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import com.meldabex.reading.ui.activity.PDABookListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import stub.server.State;
import android.widget.EditText;
import com.meldabex.reading.ui.activity.PDASearchActivity;

import stub.server.StubServer;

/** Job 40: reader selection (PDA): home, book details and recommend, my picks, search, filtered lists. */
@RunWith(RobolectricTestRunner.class)
public class PdaTest {
    StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    List<String> picks() {
        // Returns the isbns of user 101's rows in table order, so a book picked twice would appear
        // twice.
        return server.state().tables.get("pdaChoices").stream().filter(c -> c.get("userId").getAsLong() == 101)
                .map(c -> c.get("isbn").getAsString()).collect(Collectors.toList());
    }

    static PDAShoppingActivity home() {
        MainActivity main = RecommendTest.openFunction("Reader selection");
        PDAShoppingActivity home = BookRoomTest.follow(main, PDAShoppingActivity.class);
        ListView sections = home.findViewById(R.id.main_list_view);
        // Waits for the adapter's data and for laid-out rows too, because the tests reach the
        // sections through getChildAt.
        Screens.waitFor(() -> sections.getAdapter().getCount() > 0 && sections.getChildCount() > 0);
        return home;
    }

    /** Waits out MyUtils.isClick's half second between taps, as a person does. */
    static void pause() {
        try {
            // 550 ms, slightly over the half second, so the next tap is not dropped.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test rather than letting it go on after a shortened
            // pause.
            throw new AssertionError(e);
        }
    }

    /** The place of the book openBook opened last. */
    static int place;

    /** Taps the books of the first home section (hot books) until one shows this chosen state. */
    static PDABookDetailsActivity openBook(PDAShoppingActivity home, boolean chosen) {
        ListView sections = home.findViewById(R.id.main_list_view);
        GridView books = sections.getChildAt(0).findViewById(R.id.gv_list);
        // The loop has no bound, so a laid-out hot book in the wanted state must exist.
        for (place = 0; ; place++) {
            pause();
            // Position and id are both place, so the grid's own item ids play no part.
            books.performItemClick(books.getChildAt(place), place, place);
            PDABookDetailsActivity details = BookRoomTest.follow(home, PDABookDetailsActivity.class);
            // text_details is clickable while the book is not yet chosen, so the test stops at the
            // first book in the wanted state. Each miss leaves an unused details screen behind.
            if (details.findViewById(R.id.text_details).isClickable() != chosen) {
                return details;
            }
        }
    }

    @Test
    public void recommendABookFromTheHome() {
        PDAShoppingActivity home = home();
        PDABookDetailsActivity details = openBook(home, false);
        // substring(5) drops the five characters shown before the isbn itself.
        String isbn = ((TextView) details.findViewById(R.id.tv_isbn)).getText().toString().substring(5);
        assertFalse(picks().contains(isbn));
        TextView recommend = details.findViewById(R.id.text_details);
        assertTrue(recommend.isClickable());

        pause();
        recommend.performClick();
        MyRoomTest.confirm();
        String success = details.getString(R.string.jiang_gou_cheng_gong);
        // Success is a ResultDialog that carries jiang_gou_cheng_gong, and only after it appears
        // is the server's pick checked.
        Screens.waitFor(() -> BookRoomTest.text(BookRoomTest.dialog(ResultDialog.class).getWindow().getDecorView()).contains(success));
        ResultDialog done = BookRoomTest.dialog(ResultDialog.class);
        assertTrue(picks().contains(isbn));
        // Dismissing the dialog with its confirm text leaves the recommend button disabled,
        // showing recommended_purchase.
        RecommendTest.find(done.getWindow().getDecorView(), details.getString(R.string.confirm)).performClick();
        assertFalse(recommend.isClickable());
        assertEquals(details.getString(R.string.recommended_purchase), recommend.getText().toString());
    }

    @Test
    public void chosenTwiceRefusedAndMyPicks() {
        PDAShoppingActivity home = home();
        PDABookDetailsActivity first = openBook(home, false);
        pause();
        GridView hot = ((ListView) home.findViewById(R.id.main_list_view)).getChildAt(0).findViewById(R.id.gv_list);
        // Opens the same book a second time through place, while it is still unchosen, so two
        // details screens offer it.
        hot.performItemClick(hot.getChildAt(place), place, place);
        PDABookDetailsActivity second = BookRoomTest.follow(home, PDABookDetailsActivity.class);
        // Both screens recommend that one book. The first succeeds, and the second is refused by
        // the server.
        for (PDABookDetailsActivity details : new PDABookDetailsActivity[] {first, second}) {
            pause();
            details.findViewById(R.id.text_details).performClick();
            MyRoomTest.confirm();
        }
        Screens.waitFor(() -> "you have already chosen this book".equals(ShadowToast.getTextOfLatestToast()));
        // Two picks: the seeded table already held one pick for user 101, the success added one,
        // and the refusal added none.
        assertEquals(2, picks().size());

        Screens.tap(home.findViewById(R.id.image_ren_menu));
        PDAMyShoppingActivity mine = BookRoomTest.follow(home, PDAMyShoppingActivity.class);
        GridView books = mine.findViewById(R.id.list_book_question);
        // My picks must show the same two books.
        Screens.waitFor(() -> books.getAdapter().getCount() == 2);
    }

    @Test
    public void searchByHotWordThenByYear() {
        PDAShoppingActivity home = home();
        Screens.tap(home.findViewById(R.id.search_layout));
        PDASearchActivity search = BookRoomTest.follow(home, PDASearchActivity.class);
        GridView words = search.findViewById(R.id.hot_word);
        // Three hot words. The tap passes a null view, so the grid's listener has to work from the
        // position alone.
        Screens.waitFor(() -> words.getAdapter() != null && words.getAdapter().getCount() == 3);
        words.performItemClick(null, 1, 1); // "code"
        ListView results = search.findViewById(R.id.lv_list);
        Screens.waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1);

        ((EditText) search.findViewById(R.id.et_work)).setText("");
        search.findViewById(R.id.image_ren_menu).performClick();
        search.findViewById(R.id.ll_release).performClick();
        GridView years = search.findViewById(R.id.gv_release_screen);
        Screens.waitFor(() -> years.getAdapter() != null && years.getAdapter().getCount() > 1);
        Screens.waitFor(() -> years.getChildCount() > 1);
        // Taps child 1 of the year grid, which is the second year listed, and only after it has
        // been laid out.
        years.getChildAt(1).findViewById(R.id.tv_value).performClick();
        search.findViewById(R.id.tv_confirm).performClick();
        // The chosen year is read back from the label, so the test need not know which years are
        // seeded.
        String year = ((TextView) search.findViewById(R.id.tv_release_select)).getText().toString();
        Screens.waitFor(() -> results.getAdapter().getCount() > 0);
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            // Every result's publishing time must begin with that year, and the failure message
            // shows both values.
            assertTrue(year + " " + ((DTABookInfo) results.getAdapter().getItem(i)).getPublishingTime(), ((DTABookInfo) results.getAdapter().getItem(i)).getPublishingTime().startsWith(year));
        }
    }

    @Test
    public void sectionListPagesOnLoadMore() {
        List<JsonObject> books = server.state().tables.get("pdaBooks");
        // Adds twelve copies of the first book with new ids, isbns and names. For i = 0 that is id
        // "90" and isbn "9780000009010", so the section holds more books than fit on one page.
        for (int i = 0; i < 12; i++) {
            JsonObject b = books.get(0).deepCopy();
            b.addProperty("id", "9" + i);
            b.addProperty("isbn", "97800000090" + (10 + i));
            b.addProperty("bookName", "Extra volume " + i);
            b.addProperty("collectionCount", i);
            books.add(b);
        }
        PDAShoppingActivity home = home();
        Screens.tap(((ListView) home.findViewById(R.id.main_list_view)).getChildAt(0).findViewById(R.id.tv_title_goto));
        PDABookListActivity list = BookRoomTest.follow(home, PDABookListActivity.class);
        ListView rows = list.findViewById(R.id.lv_list);
        // The first load must stop at exactly one page of State.PAGE_SIZE rows.
        Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == State.PAGE_SIZE);
        SmartRefreshLayout refresh = list.findViewById(R.id.pull_to_refresh_layout);
        // The listener is read out of SmartRefreshLayout's private field by reflection and called
        // directly, so no swipe gesture is needed.
        OnLoadMoreListener more = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        more.onLoadMore(refresh);
        // After one load-more, the rows in the adapter must total 18.
        Screens.waitFor(() -> rows.getAdapter().getCount() == 18);
    }
}
