/*
 * Tests the catalogue search screen: hot words, the search-type popup, keyword checks and opening
 * a result. searchIntent logs a reader in and taps the Home search box to capture the Intent Home
 * starts. Each test builds SearchActivity from that Intent, enters keywords with search and reads
 * rows through results. The last test stops the server after a first load, so the second screen's
 * hot words must come from what was kept.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 16: the catalogue search from the Home search box, hot words, and opening a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;

    @Before
    public void server() {
        // Kept so that the offline test can stop the server.
        server = Screens.server();
    }

    /** The Intent the Home search box starts, for a logged-in reader. */
    static Intent searchIntent() {
        // Logs in before MainActivity is built, so Home starts as this reader.
        Screens.logIn("13800000001", "reader101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition is always true, so this only passes through Screens.waitFor once before
        // the tap.
        Screens.waitFor(() -> true);
        main.findViewById(R.id.edit_search).performClick();
        Intent next;
        // Home may start other activities first, so Intents are skipped until one targets
        // SearchActivity; if none does, getNextStartedActivity returns null and the loop throws.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!SearchActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Types the keyword into the search field (the reader taps it first) and presses search. */
    static void search(SearchActivity search, String keyword) {
        EditText edit = search.findViewById(R.id.edit_search);
        // Gives the field focus before the text is set, as the reader's tap would.
        shadowOf(search).setCurrentFocus(edit);
        edit.setText(keyword);
        // Results arrive after this returns, so callers wait on dataList.
        search.findViewById(R.id.text_search).performClick();
    }

    static ListView results(SearchActivity search) {
        // The rows sit in the inner android.R.id.list of list_view_search.
        return search.findViewById(R.id.list_view_search).findViewById(android.R.id.list);
    }

    @Test
    public void searchByAuthorAndOpenResult() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent()).setup().get();
        ListView hot = search.findViewById(R.id.list_hot_word);
        // The test needs exactly four hot words from the server.
        Screens.waitFor(() -> hot.getAdapter().getCount() == 4);

        search.findViewById(R.id.layout_search_type).performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 in the type popup is Author; position 0 is the title type that hot words
        // search by.
        types.performItemClick(null, 1, 1);
        // The condition is always true, so this only passes through Screens.waitFor once before
        // reading the label.
        Screens.waitFor(() -> true);
        assertEquals("Author", ((TextView) search.findViewById(R.id.text_search_type)).getText().toString());

        search(search, "dickens");
        ListView list = results(search);
        Screens.waitFor(() -> search.dataList != null && !search.dataList.isEmpty());
        assertEquals(1, search.dataList.size());
        // The adapter also counts headers and footers: one result with one header and one footer
        // gives 3.
        assertEquals(1 + list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getAdapter().getCount());

        // The first data row, right after the headers.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Great Expectations", ((BookInfo) details.getSerializableExtra("book")).getNAME());
        // Results open details with action set to 1; 0 here would mean the extra was missing.
        assertEquals(1, details.getIntExtra("action", 0));
    }

    /** A hot word searches at once; emoji and an empty keyword are refused without a request. */
    @Test
    public void hotWordSearchesAndBadKeywordsAreRefused() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent()).setup().get();
        ListView hot = search.findViewById(R.id.list_hot_word);
        Screens.waitFor(() -> hot.getAdapter().getCount() == 4);
        for (int i = 0; i < 4; i++) { // each word offered finds books, searched as a title (the first type)
            hot.performItemClick(null, i, i);
            // The re-enabled search button is taken as the sign that this word's search has
            // finished.
            Screens.waitFor(() -> search.findViewById(R.id.text_search).isEnabled());
            assertTrue("hot word " + i, !search.dataList.isEmpty());
        }
        assertEquals("Birds of the River Valley", search.dataList.get(0).getNAME()); // "birds", the last

        // An emoji in the keyword must be refused with fei_fa_zi_fu_chong_xin_shur_ru.
        search(search, "\uD83D\uDE00 birds");
        Screens.waitFor(() -> true);
        assertEquals(search.getString(R.string.fei_fa_zi_fu_chong_xin_shur_ru), ShadowToast.getTextOfLatestToast());
        // A keyword of spaces only is treated as empty and answered with shu_ru_guan_jian_ci.
        search(search, "  ");
        Screens.waitFor(() -> true);
        assertEquals(search.getString(R.string.shu_ru_guan_jian_ci), ShadowToast.getTextOfLatestToast());
        // Neither refusal replaced the last results, so neither one sent a request.
        assertEquals("Birds of the River Valley", search.dataList.get(0).getNAME());
        // No search started, so the button never left its enabled state.
        assertTrue(search.findViewById(R.id.text_search).isEnabled());
    }

    /** The library's hot words are kept, and shown when the server cannot be reached. */
    @Test
    public void hotWordsShownFromCacheWhenOffline() {
        Intent open = searchIntent();
        SearchActivity first = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        ListView hot = first.findViewById(R.id.list_hot_word);
        Screens.waitFor(() -> hot.getAdapter().getCount() == 4);
        // From here on the server cannot be reached.
        server.stop();

        // A fresh activity built from the same Intent must still show all four words.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        Screens.waitFor(() -> true);
        assertEquals(4, ((ListView) again.findViewById(R.id.list_hot_word)).getAdapter().getCount());
    }
}
