/*
 * Static steps the service tests share to move through screens. openFunction builds a fresh
 * MainActivity, finds the function pager, waits for the Home list, and pages through until it
 * finds a tile with the title, returning the intent that tile started. open and click follow
 * started screens, with open checking the target class first. rows, clickRow, find and text work
 * on view trees and list adapters.
 */
package com.meldabex.reading.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.MainActivity;

import java.util.function.Predicate;

import org.robolectric.Robolectric;

/** Steps the service tests share: open a Home function, follow started screens, count list rows. */
final class Flow {
    /**
     * Not instantiable; everything is static.
     */
    private Flow() {
    }

    /** Opens the main screen and clicks the Home function tile with this title; returns what it started. */
    static Intent openFunction(String title) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array, so the lambda passed to waitFor can store the pager it finds.
        ViewPager[] pager = new ViewPager[1];
        Screens.waitFor(() -> (pager[0] = find(main.getWindow().getDecorView(), ViewPager.class, v -> v.getAdapter() != null
                && v.getAdapter().getClass().getSimpleName().equals("FunctionPagerAdapter"))) != null);
        ListView items = main.findViewById(com.meldabex.reading.R.id.list_main);
        Screens.waitFor(() -> items.getAdapter().getCount() > 0); // Home's last reply lands in this test, not the next
        for (int page = 0; page < pager[0].getAdapter().getCount(); page++) {
            // Switching pages without animation lays the page out at once; the pass after it lets
            // the pager attach the page's views.
            pager[0].setCurrentItem(page, false);
            Screens.waitFor(() -> true);
            // Only the pager's current children are searched, so a tile on another page is found
            // once that page is shown.
            TextView tile = find(pager[0], TextView.class, t -> title.contentEquals(t.getText()));
            if (tile != null) {
                ((View) tile.getParent()).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // No page had a tile with this title.
        throw new AssertionError("no function " + title);
    }

    /** Builds the started screen, checking it is the expected one. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails the test when the intent targets another screen, before anything is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view as a reader does and returns the screen it started (or null). */
    static Intent click(Activity a, int id) {
        Screens.tap(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    /** Rows of the first list on the screen, without header and footer views. */
    static int rows(Activity a) {
        return rows(find(a.getWindow().getDecorView(), ListView.class, v -> true));
    }

    static int rows(ListView list) {
        ListAdapter ad = list.getAdapter();
        // Null adapter counts 0; a header-wrapped adapter reports its inner count, so 2 headers
        // and 3 items give 3.
        return ad == null ? 0 : ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter().getCount() : ad.getCount();
    }

    /** Clicks row i (headers not counted) of the list. */
    static void clickRow(ListView list, int i) {
        // Headers come first, so with one header row 0 is at position 1.
        int at = list.getHeaderViewsCount() + i;
        list.performItemClick(list.getAdapter().getView(at, null, list), at, list.getAdapter().getItemId(at));
    }

    /** The first view of this type under root that passes the test, or null. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // Depth-first, root before its children, so the first match in layout order wins.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root showing this text, or null. */
    static TextView text(View root, String text) {
        // contentEquals compares the shown text as a CharSequence, so styled text matches too.
        return find(root, TextView.class, t -> text.contentEquals(t.getText()));
    }
}
