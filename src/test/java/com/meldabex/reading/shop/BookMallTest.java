/*
 * Walks the book mall as reader 101: the column tabs and the first column's three books, one
 * book's details with its price, adding it to the cart and sending a recommendation. Native
 * graphics mode is set for the Screens.save calls that record the mall and details screens. Each
 * tap's effect is checked both on screen (the cart badge, the disabled recommend button, the
 * toast) and in the stub server's cart and recommends tables.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.BookMallActivity;
import com.meldabex.reading.ui.activity.JDBookDetailsActivity;
import com.meldabex.reading.ui.fragment.BookListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 41: the book mall's columns and books, a book's details and price, add to cart, recommend. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BookMallTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    @Test
    public void mallColumnToDetailsThenCartAndRecommend() {
        // Function tile 11 is the book mall.
        Intent open = Home.openFunction(11);
        BookMallActivity mall = Robolectric.buildActivity(BookMallActivity.class, open).setup().get();
        TextView tab1 = mall.findViewById(R.id.tv_title1);
        Screens.waitFor(() -> "New titles".contentEquals(tab1.getText()));
        assertEquals("Children", ((TextView) mall.findViewById(R.id.tv_title2)).getText().toString());
        // The first fragment is the first tab's book list, and its dataList fills asynchronously.
        BookListFragment page = (BookListFragment) mall.getSupportFragmentManager().getFragments().get(0);
        Screens.waitFor(() -> page.dataList != null && page.dataList.size() == 3);
        Screens.save(mall, null, "shop-mall");

        // Item clicks go to the inner ListView, and the first book's position comes after any
        // header rows.
        ListView list = page.listView.getRefreshableView();
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(first), first, 0);
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(JDBookDetailsActivity.class.getName(), next.getComponent().getClassName());
        JDBookDetailsActivity details = Robolectric.buildActivity(JDBookDetailsActivity.class, next).setup().get();
        TextView price = details.findViewById(R.id.text_book_price);
        // The price text is filled after the screen is built, so it is awaited; only its ending is
        // compared.
        Screens.waitFor(() -> price.getText().toString().endsWith("66.0"));
        TextView badge = details.findViewById(R.id.tv_buy_count);
        assertEquals("1", badge.getText().toString()); // the one book already in the cart

        details.findViewById(R.id.textView_add).performClick();
        // The badge rises from 1 to 2 after the add, and the cart table must then hold book 361
        // for user 101.
        Screens.waitFor(() -> "2".contentEquals(badge.getText()));
        assertTrue(server.state().tables.get("cart").stream()
                .anyMatch(c -> c.get("jdbookId").getAsLong() == 361 && c.get("userId").getAsLong() == 101));

        TextView recommend = details.findViewById(R.id.text_recommend);
        recommend.performClick();
        // The recommend button is disabled once the request completes, which marks when the toast
        // and the table can be checked.
        Screens.waitFor(() -> !recommend.isEnabled());
        assertEquals("recommendation sent", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().tables.get("recommends").stream()
                .anyMatch(o -> o.get("isbn").getAsString().equals("9780000002001") && o.get("userId").getAsLong() == 101));
        Screens.save(details, null, "shop-jd-details");
    }
}
