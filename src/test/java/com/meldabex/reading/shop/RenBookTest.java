/*
 * Walks the e-book shop as the signed-in reader: the main lists load, a word search finds one
 * book, and its details screen collects it and opens the reader. Leaving the reader asks to shelve
 * the book. A second test checks that empty search words are refused and that tapping collect on
 * an already collected book removes it. Each step is checked both on screen and in the server's
 * tables, read through the StubServer kept from setup. Every screen is built from the intent the
 * previous tap recorded, so the order of taps matters.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.ReadBookWebActivity;
import com.meldabex.reading.ui.activity.RenBookActivity;
import com.meldabex.reading.ui.activity.RenBookDetailsActivity;
import com.meldabex.reading.ui.activity.SearchRenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 45: the e-book shop: its lists, a search, a book's details, collect, read, and "add to shelf?" on leaving. */
@RunWith(RobolectricTestRunner.class)
public class RenBookTest {
    /**
     * Kept from setup so the tests can read the server's tables after each tap.
     */
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    /**
     * True when the named table holds a row with userId 101 and the given bookId, that is, when
     * the server has recorded the mark for that reader.
     */
    private boolean marked(String table, String book) {
        return server.state().tables.get(table).stream()
                .anyMatch(m -> m.get("userId").getAsLong() == 101 && m.get("bookId").getAsString().equals(book));
    }

    @Test
    public void searchCollectReadAndShelve() {
        RenBookActivity shop = Robolectric.buildActivity(RenBookActivity.class, Home.openFunction(99)).setup().get();
        ListView main = shop.findViewById(R.id.main_list_view);
        // Two rows: one per main list, as the trailing note names them.
        Screens.waitFor(() -> main.getAdapter().getCount() == 2); // new arrivals, most read

        shop.findViewById(R.id.layout_ren_search).performClick();
        SearchRenActivity search = Robolectric.buildActivity(SearchRenActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        EditText words = search.findViewById(R.id.edit_search);
        words.requestFocus();
        shadowOf(search).setCurrentFocus(words); // Robolectric's activity keeps its own focus
        words.setText("salt");
        // Fires the keyboard's search action, which is what starts the search; only the edit box's
        // text is read.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> search.dataList != null && search.dataList.size() == 1);
        // The results list is the android.R.id.list view inside the lv_search container.
        ListView hits = search.findViewById(R.id.lv_search).findViewById(android.R.id.list);
        hits.performItemClick(null, hits.getHeaderViewsCount(), 0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(RenBookDetailsActivity.class.getName(), open.getComponent().getClassName());
        RenBookDetailsActivity details = Robolectric.buildActivity(RenBookDetailsActivity.class, open).setup().get();
        // collect; a tap before the details have come does nothing, so tap until it shows collected
        View collect = details.findViewById(R.id.collection_book);
        // The server row is checked before each tap, so once it exists no further tap toggles the
        // collection back off; the wait ends when the button shows selected.
        Screens.waitFor(() -> {
            if (!marked("renCollections", "rb2")) {
                collect.performClick();
            }
            return collect.isSelected();
        });
        // Confirms the server side as well as the selected state on screen.
        assertTrue(marked("renCollections", "rb2"));

        // the shop sign-in answers first; until then the reader is "not ready"
        Intent[] read = new Intent[1];
        Screens.waitFor(() -> {
            details.findViewById(R.id.read_book).performClick();
            // Every recorded intent is drained each round and only the reader's is kept, so
            // intents from earlier taps cannot be mistaken for it.
            for (Intent i; (i = shadowOf(details).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(ReadBookWebActivity.class.getName())) {
                    read[0] = i;
                }
            }
            return read[0] != null;
        });
        ReadBookWebActivity reader = Robolectric.buildActivity(ReadBookWebActivity.class, read[0]).setup().get();
        // the title's back arrow: a book not bought, so leaving asks to put it on the shelf
        Home.find(reader.findViewById(R.id.title_web), android.widget.ImageView.class, View::hasOnClickListeners).performClick();
        // The shelf question is the newest dialog shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // This button is the answer that leads to the renShelf row checked below.
        ask.findViewById(R.id.button_3).performClick();
        // Both must hold: the book is on the shelf and the reader screen is closing.
        Screens.waitFor(() -> marked("renShelf", "rb2") && reader.isFinishing());
    }

    @Test
    public void emptyWordsRefusedAndACollectedBookUncollected() {
        RenBookActivity shop = Robolectric.buildActivity(RenBookActivity.class, Home.openFunction(99)).setup().get();
        shop.findViewById(R.id.layout_ren_search).performClick();
        SearchRenActivity search = Robolectric.buildActivity(SearchRenActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        EditText words = search.findViewById(R.id.edit_search);
        words.requestFocus();
        shadowOf(search).setCurrentFocus(words);
        // Searching with an empty box shows the prompt toast; the list is not waited for.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.shu_ru_guan_jian_ci), ShadowToast.getTextOfLatestToast());

        words.setText("tenth"); // The Tenth Door, already in the reader's collection
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> search.dataList != null && search.dataList.size() == 1);
        ListView hits = search.findViewById(R.id.lv_search).findViewById(android.R.id.list);
        hits.performItemClick(null, hits.getHeaderViewsCount(), 0);
        RenBookDetailsActivity details = Robolectric.buildActivity(RenBookDetailsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        View collect = details.findViewById(R.id.collection_book);
        // The book starts collected, so the wait lets the details load and show it selected before
        // the tap, which then removes it.
        Screens.waitFor(collect::isSelected);
        collect.performClick();
        // The uncollect must show both on screen and as the missing renCollections row for rb3.
        Screens.waitFor(() -> !collect.isSelected() && !marked("renCollections", "rb3"));
    }
}
