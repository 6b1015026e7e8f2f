package com.meldabex.reading.catalogue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.SearchActivity;

import org.robolectric.Robolectric;

/** Support for this area's tests: the book details screen as a search result opens it, and its copy rows. */
final class Catalogue {
    private Catalogue() {
    }

    /** Logs user 101 in, searches the title words from the search screen and opens the first result. */
    static DetailsActivity details(String titleWords) {
        Screens.logIn("13800000001", "reader101");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(MainApplication.getInstance(), SearchActivity.class)).setup().get();
        EditText edit = search.findViewById(R.id.edit_search);
        shadowOf(search).setCurrentFocus(edit);
        edit.setText(titleWords);
        search.findViewById(R.id.text_search).performClick();
        Screens.waitFor(() -> search.dataList != null && !search.dataList.isEmpty());
        ListView results = search.findViewById(R.id.list_view_search).findViewById(android.R.id.list);
        results.performItemClick(null, results.getHeaderViewsCount(), 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        ListView copies = details.findViewById(R.id.list_book_items);
        Screens.waitFor(() -> copies.getAdapter().getCount() > 0);
        return details;
    }

    /** The row of the copy with this barcode in the details screen's copy list. */
    static View copyRow(DetailsActivity details, String barcode) {
        ListView copies = details.findViewById(R.id.list_book_items);
        for (int i = 0; i < copies.getAdapter().getCount(); i++) {
            if (barcode.equals(((BookItem) copies.getAdapter().getItem(i)).getBAR_NUMBER())) {
                return copies.getAdapter().getView(i, null, copies);
            }
        }
        throw new AssertionError("no copy " + barcode);
    }
}
