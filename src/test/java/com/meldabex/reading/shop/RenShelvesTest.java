/*
 * Opens the e-book shop and follows its links to the full list of the first main section, to a
 * class from the left menu, and to the reader's personal centre. From the personal centre it opens
 * the shelf, collection and recommendation screens in turn. Each screen is checked only by how
 * many rows its dataList gets once loaded. Rows are reached through getChildAt, so the views are
 * laid out before they are tapped.
 */
package com.meldabex.reading.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.RenBookActivity;
import com.meldabex.reading.ui.activity.RenBookListActivity;
import com.meldabex.reading.ui.activity.RenBookNewListActivity;
import com.meldabex.reading.ui.activity.RenUserBookCollectionActivity;
import com.meldabex.reading.ui.activity.RenUserBookRecommendActivity;
import com.meldabex.reading.ui.activity.RenUserBookshelfActivity;
import com.meldabex.reading.ui.activity.RenUserPersonalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 45: the e-book shop's lists (a main list in full, a class) and the reader's shelf, collection, recommendations. */
@RunWith(RobolectricTestRunner.class)
public class RenShelvesTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void listsAClassAndThePersonalShelves() {
        RenBookActivity shop = Robolectric.buildActivity(RenBookActivity.class, Home.openFunction(99)).setup().get();
        ListView main = shop.findViewById(R.id.main_list_view);
        Screens.waitFor(() -> main.getAdapter().getCount() == 2);
        // getChildAt only reaches rows that have been laid out, so the list is laid out before the
        // first row is tapped.
        Home.layout(shop);
        // The first row's details link opens the full list of that section.
        main.getChildAt(0).findViewById(R.id.text_main_details).performClick();
        RenBookListActivity all = Robolectric.buildActivity(RenBookListActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        // Six books in the first section's full list.
        Screens.waitFor(() -> all.dataList != null && all.dataList.size() == 6);

        ExpandableListView classes = shop.findViewById(R.id.id_lv_left_menu);
        // Two class groups in the left menu.
        Screens.waitFor(() -> classes.getExpandableListAdapter().getGroupCount() == 2);
        classes.expandGroup(0);
        // Opens the side menu, so the class rows are on screen before the click.
        shop.findViewById(R.id.image_ren_menu).performClick();
        Home.layout(shop);
        // The group is row 0 of the flattened list, so its first child is row 1.
        classes.performItemClick(null, 1, 0); // row 1: the first class under the open group
        RenBookNewListActivity novels = Robolectric.buildActivity(RenBookNewListActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        // Three books in the first class.
        Screens.waitFor(() -> novels.dataList != null && novels.dataList.size() == 3);

        shop.findViewById(R.id.image_ren_center).performClick();
        RenUserPersonalActivity me = Robolectric.buildActivity(RenUserPersonalActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        ListView rows = me.findViewById(R.id.list_view_personal).findViewById(android.R.id.list);
        Screens.waitFor(() -> true);
        Home.layout(me);
        // Rows are counted from the first row after the headers.
        int first = rows.getHeaderViewsCount();
        Intent[] opened = new Intent[3];
        // The rows are tapped in order, so opened holds the shelf, collection and recommendation
        // intents in that order, as the screens below expect.
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(first + i).findViewById(R.id.text_main_details).performClick();
            opened[i] = shadowOf(me).getNextStartedActivity();
        }
        RenUserBookshelfActivity shelf = Robolectric.buildActivity(RenUserBookshelfActivity.class, opened[0]).setup().get();
        Screens.waitFor(() -> shelf.dataList != null && shelf.dataList.size() == 1); // Harbour Lights
        RenUserBookCollectionActivity collected = Robolectric.buildActivity(RenUserBookCollectionActivity.class, opened[1]).setup().get();
        Screens.waitFor(() -> collected.dataList != null && collected.dataList.size() == 1); // The Tenth Door
        RenUserBookRecommendActivity recommended = Robolectric.buildActivity(RenUserBookRecommendActivity.class, opened[2]).setup().get();
        // Waiting for a non-null list alone lets the size check below show an empty reply, not an
        // unfinished load.
        Screens.waitFor(() -> recommended.dataList != null);
        assertEquals(0, recommended.dataList.size());
    }
}
