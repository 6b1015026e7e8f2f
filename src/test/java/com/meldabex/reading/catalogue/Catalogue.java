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
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, detailsIntent(titleWords)).setup().get();
        ListView copies = details.findViewById(R.id.list_book_items);
        Screens.waitFor(() -> copies.getAdapter().getCount() > 0);
        return details;
    }

    /** Logs in, searches and taps the first result: the intent that opens its details. */
    static Intent detailsIntent(String titleWords) {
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
        return shadowOf(search).getNextStartedActivity();
    }

    /** Every text the view and its children show, joined by "|" (dialogs built in code have no ids). */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof android.widget.TextView && v.isShown()) {
            b.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The latest dialog's texts. */
    static String dialogTexts() {
        return texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Opens the Records tab of the main screen and taps the record entry with this id; returns the started Intent. */
    static Intent fromRecords(int entry) {
        Screens.logIn("13800000001", "reader101");
        com.meldabex.reading.ui.activity.MainActivity main = Robolectric.buildActivity(
                com.meldabex.reading.ui.activity.MainActivity.class).setup().get();
        Screens.waitFor(() -> true);
        main.findViewById(R.id.tv_record).performClick();
        Screens.waitFor(() -> true);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the home screen started on its own
        }
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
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
