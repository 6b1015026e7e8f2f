/*
 * Opens the book details screen through a real search and tap, using the Catalogue helpers, and
 * checks what it shows and sends to the stub server. The tests cover the copy rows and the cover
 * image, the comments intent, and adding and removing a favourite, checked against the server's
 * favourites list. One test replaces the reader's token on the server after login and expects the
 * refusal notice to show while the load dialog closes.
 */
package com.meldabex.reading.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.BookCommentActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.customdialog.LoadDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 17: book details from a search result: the record, its copies, the cover, favourites, comments. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    @Test
    public void detailsShowCopiesCoverAndTakeFavourite() {
        DetailsActivity details = Catalogue.details("prejudice");
        assertTrue(((TextView) details.findViewById(R.id.text_book_name)).getText().toString().endsWith("Pride and Prejudice"));
        ListView copies = details.findViewById(R.id.list_book_items);
        // The search for prejudice opens one record with two copies; copyRow finds A0000002 by its
        // barcode, not by position.
        assertEquals(2, copies.getAdapter().getCount());
        View shelf = Catalogue.copyRow(details, "A0000002");
        assertTrue(((TextView) shelf.findViewById(R.id.text_book_library)).getText().toString().endsWith("East Branch"));
        assertTrue(((TextView) shelf.findViewById(R.id.text_library_address)).getText().toString().endsWith("1F Open stacks"));
        ImageView cover = details.findViewById(R.id.image_book);
        // The cover loads after the screen opens, so only a non-null drawable is awaited.
        Screens.waitFor(() -> cover.getDrawable() != null);

        TextView favourite = details.findViewById(R.id.text_collection);
        assertFalse(favourite.isSelected());
        favourite.performClick();
        Screens.waitFor(favourite::isSelected);
        assertEquals(details.getString(R.string.ssdk_oks_collect_completed), ShadowToast.getTextOfLatestToast());
        // The server must hold a favourite for user 101 with this record's docnumber.
        assertTrue(server.state().favourites.stream().anyMatch(f -> f.userid == 101L && "000000101".equals(f.docnumber)));

        details.findViewById(R.id.text_comment).performClick();
        Intent comments = shadowOf(details).getNextStartedActivity();
        assertEquals(BookCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen receives the book's ISBN as the bookIsbn extra.
        assertEquals("9780000001016", comments.getStringExtra("bookIsbn"));
    }

    /** The copies refused, the account signed in elsewhere: the notice shows and the load dialog closes. */
    @Test
    public void refusedCopiesCloseTheLoadDialog() {
        Intent open = Catalogue.detailsIntent("prejudice");
        // The intent is built while the reader's token is still the one from login; changing it on
        // the server afterwards means only the details screen's own requests meet the other token.
        server.state().userByPhone("13800000001").token = "token-of-another-device";
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, open).setup().get();
        // Passes only when a ResultDialog is showing and, at the same moment, no LoadDialog is
        // still showing.
        Screens.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ResultDialog && d.isShowing())
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadDialog && d.isShowing()));
    }

    /** A favourite is shown as such on opening; tapping again removes it, and a second removal is refused. */
    @Test
    public void favouriteRemovedAndRemovalRefusedOnceGone() {
        DetailsActivity details = Catalogue.details("monte cristo");
        TextView favourite = details.findViewById(R.id.text_collection);
        // This book is already a favourite of the reader, so the button becomes selected once the
        // screen loads.
        Screens.waitFor(favourite::isSelected);
        favourite.performClick();
        Screens.waitFor(() -> !favourite.isSelected());
        // After the removal, no favourite of any user with docnumber 000000103 remains.
        assertTrue(server.state().favourites.stream().noneMatch(f -> "000000103".equals(f.docnumber)));

        favourite.setSelected(true); // another screen's stale state: the server has no favourite left
        Screens.waitFor(() -> true);
        favourite.performClick();
        Screens.waitFor(() -> "this book is not in your favourites".equals(ShadowToast.getTextOfLatestToast()));
        // The refused removal must leave the forced selection as it was.
        assertTrue(favourite.isSelected());
    }
}
