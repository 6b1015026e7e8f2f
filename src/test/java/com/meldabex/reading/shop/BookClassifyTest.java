/*
 * Checks that when the mall has more columns than its tabs can hold, the fifth tab becomes a
 * "more" tab that starts the full column list, and that choosing a column there opens its book
 * list. The mall comes from function tile 11, and its columns include History third and Travel
 * sixth. The chosen column reaches BookClassifyList as the serializable BookMall extra "type".
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.BookMall;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.ui.activity.BookClassifyActivity;
import com.meldabex.reading.ui.activity.BookClassifyList;
import com.meldabex.reading.ui.activity.BookMallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 41: more than five mall columns: the fifth tab lists them all, and a column shows its books with their prices. */
@RunWith(RobolectricTestRunner.class)
public class BookClassifyTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void moreColumnsThenAColumnsBooks() {
        BookMallActivity mall = Robolectric.buildActivity(BookMallActivity.class, Home.openFunction(11)).setup().get();
        TextView more = mall.findViewById(R.id.tv_title5);
        // The fifth tab's text switches to the geng_duo string only after the columns arrive, so
        // waiting on it also waits for the load.
        Screens.waitFor(() -> more.getText().toString().equals(mall.getString(R.string.geng_duo)));
        assertEquals("History", ((TextView) mall.findViewById(R.id.tv_title3)).getText().toString());
        more.performClick();
        Intent all = shadowOf(mall).getNextStartedActivity();
        assertEquals(BookClassifyActivity.class.getName(), all.getComponent().getClassName());
        BookClassifyActivity classify = Robolectric.buildActivity(BookClassifyActivity.class, all).setup().get();
        ViewGroup tags = classify.findViewById(R.id.layout_classify);
        // All six columns appear as tags, including those the tabs could not show.
        assertEquals(6, tags.getChildCount());
        tags.getChildAt(5).performClick(); // Travel
        Intent column = shadowOf(classify).getNextStartedActivity();
        assertEquals(BookClassifyList.class.getName(), column.getComponent().getClassName());
        assertEquals("Travel", ((BookMall) column.getSerializableExtra("type")).getBookColumnName());

        // the column's books show once their prices have come
        BookClassifyList list = Robolectric.buildActivity(BookClassifyList.class, column).setup().get();
        // The pull-to-refresh wrapper holds the real ListView, whose adapter is queried below.
        android.widget.ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.lv_book_mall)).getRefreshableView();
        Screens.waitFor(() -> rows.getAdapter().getItem(rows.getHeaderViewsCount()) != null);
        // Header rows come before the data, so the first book sits at position
        // getHeaderViewsCount().
        JDBook book = (JDBook) rows.getAdapter().getItem(rows.getHeaderViewsCount());
        assertEquals("Roads of the North", book.getBookname());
    }
}
