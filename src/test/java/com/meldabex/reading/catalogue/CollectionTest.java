/*
 * Drives the favourites screen opened from the records entry R.id.text_collection against the
 * StubServer that Screens.server() sets up before each test. The single test opens the only
 * favourite and reaches its details screen through the Intent the list started. It removes the
 * favourite there, then builds a fresh CollectionActivity from the same Intent. That second build
 * loads the list anew, so an empty list shows the server's own state rather than an edit the first
 * screen made to its list.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.CollectionActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the favourites list from the Records tab; a favourite opens its details, and the list follows a removal. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    @Before
    public void server() {
        // Runs before each test; the test below relies on the reader having exactly one favourite
        // at the start.
        Screens.server();
    }

    @Test
    public void favouriteOpensDetailsAndRemovalEmptiesList() {
        Intent open = Catalogue.fromRecords(R.id.text_collection);
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class, open).setup().get();
        // dataList stays null until the first load arrives, so the null check must come before
        // size().
        Screens.waitFor(() -> favourites.dataList != null && favourites.dataList.size() == 1);
        ListView list = favourites.findViewById(R.id.list_view_record).findViewById(android.R.id.list);
        // Positions include header rows, so the header count is the position of the first data
        // row.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                shadowOf(favourites).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) details.findViewById(R.id.text_book_name)).getText().toString().endsWith("The Count of Monte Cristo"));
        ListView copies = details.findViewById(R.id.list_book_items);
        Screens.waitFor(() -> copies.getAdapter().getCount() == 2);
        TextView favourite = details.findViewById(R.id.text_collection);
        // The star becomes selected only once the screen has loaded the favourite state; tapping
        // before that would not exercise removal.
        Screens.waitFor(favourite::isSelected);
        favourite.performClick();
        Screens.waitFor(() -> !favourite.isSelected());

        // Same Intent, new activity: the list is fetched again after the removal.
        CollectionActivity again = Robolectric.buildActivity(CollectionActivity.class, open).setup().get();
        Screens.waitFor(() -> again.dataList.isEmpty());
        // Checks the adapter as well as dataList, so the rows on screen are empty too.
        assertEquals(0, again.adapter.getCount());
    }
}
