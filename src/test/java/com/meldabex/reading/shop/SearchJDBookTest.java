/*
 * Opens the book mall, goes to its catalogue search, searches "garden" with the search button and
 * checks the one hit's title and price. It then taps the hit and checks that the details screen is
 * started with that book's ISBN. The search screen is built from the intent the mall's tap
 * recorded.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.ui.activity.BookMallActivity;
import com.meldabex.reading.ui.activity.JDBookDetailsActivity;
import com.meldabex.reading.ui.activity.SearchJDBookActivity;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 41: the JD catalogue search from the book mall: words, results with their prices, details. */
@RunWith(RobolectricTestRunner.class)
public class SearchJDBookTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void searchByWordsThenOpenAHit() {
        BookMallActivity mall = Robolectric.buildActivity(BookMallActivity.class, Home.openFunction(11)).setup().get();
        mall.findViewById(R.id.text_mall_search).performClick();
        SearchJDBookActivity search = Robolectric.buildActivity(SearchJDBookActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        EditText words = search.findViewById(R.id.et_search);
        words.requestFocus();
        shadowOf(search).setCurrentFocus(words); // Robolectric's activity keeps its own focus
        words.setText("garden");
        // This search is started by its button, not by the keyboard action.
        search.findViewById(R.id.btn_search).performClick();
        // The wait also requires a price, so the price assertion below cannot read the row before
        // its price is set.
        Screens.waitFor(() -> search.dataList != null && search.dataList.size() == 1
                && search.dataList.get(0).getJdPrice() != null);
        JDBook hit = search.dataList.get(0);
        assertEquals("The Garden Year", hit.getBookname());
        // compareTo ignores scale, unlike BigDecimal.equals: 52.0 and 52.00 compare as 0 but are
        // not equal.
        assertEquals(0, new BigDecimal("52.0").compareTo(hit.getJdPrice()));

        ListView rows = search.findViewById(R.id.lv_search).findViewById(android.R.id.list);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(JDBookDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the whole book, serialised under "bookInfo".
        assertEquals("9780000002003", ((JDBook) next.getSerializableExtra("bookInfo")).getIsbn());
    }
}
