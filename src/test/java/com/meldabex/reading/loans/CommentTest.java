/*
 * Tests writing a book review. reviewsOf opens BookCommentActivity with a book's ISBN, document
 * number and name. writeReview taps the write link and builds CommentActivity from the Intent that
 * tap started, and submit taps the title bar's button. The saved review is read back from the stub
 * State's comments table, and the reviews screen is then handed the result so it reloads. Finally
 * the Records history screen must list the review. ScanTest.home() logs in first; the Home it
 * returns is used only for the Records step.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.BookCommentActivity;
import com.meldabex.reading.ui.activity.CommentActivity;
import com.meldabex.reading.ui.activity.CommentHistoryActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/** Job 23: rating and reviewing a book from its reviews, and my reviews in Records. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    private State state;

    @Before
    public void server() {
        state = Screens.server().state();
    }

    /** The book's reviews, as its details screen opens them, then "write a review". */
    private static CommentActivity writeReview(BookCommentActivity reviews) {
        reviews.findViewById(R.id.text_write_comment).performClick();
        Intent next = shadowOf(reviews).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CommentActivity.class, next).setup().get();
    }

    /**
     * The extras carry the book's ISBN, document number and name for BookCommentActivity.
     */
    private static BookCommentActivity reviewsOf(String isbn, String doc, String name) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BookCommentActivity.class)
                .putExtra("bookIsbn", isbn).putExtra("bookDocNumber", doc).putExtra("bookName", name);
        return Robolectric.buildActivity(BookCommentActivity.class, intent).setup().get();
    }

    /** The title's right-hand button (submit). */
    static void submit(ViewGroup title) {
        // Child index 2 is the right-hand button, so a change in the order of the title layout's
        // children changes what this taps.
        title.getChildAt(2).performClick();
    }

    /**
     * Copies the table under the State lock, so callers iterate over a snapshot while the server
     * side may still write to it.
     */
    private List<JsonObject> comments() {
        synchronized (state) {
            return new java.util.ArrayList<>(state.tables.get("comments"));
        }
    }

    @Test
    public void reviewIsPublishedAndListed() {
        MainActivity home = ScanTest.home();
        BookCommentActivity reviews = reviewsOf("9780000001054", "000000105", "The Time Machine");
        Screens.waitFor(() -> reviews.dataList != null);
        // The count before the review, to compare against once the list reloads.
        int before = reviews.dataList.size();
        CommentActivity review = writeReview(reviews);
        // Tapping three stars must be stored as level 3, as checked below.
        review.findViewById(R.id.three).performClick();
        ((EditText) review.findViewById(R.id.et_comment)).setText("A short trip worth taking twice.");
        submit(review.findViewById(R.id.title_comment));
        Screens.waitFor(review::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        JsonObject saved = comments().stream().filter(c -> "A short trip worth taking twice.".equals(c.get("content").getAsString()))
                .findFirst().get();
        assertEquals(3, saved.get("level").getAsInt());
        assertEquals("9780000001054", saved.get("isbn").getAsString());

        // back on the book's reviews, which reload
        shadowOf(reviews).receiveResult(new Intent(reviews, CommentActivity.class), Activity.RESULT_OK, shadowOf(review).getResultIntent());
        Screens.waitFor(() -> reviews.dataList.size() == before + 1);

        // Opens CommentHistoryActivity through the text_comment_book entry of Records, starting
        // from the Home screen.
        CommentHistoryActivity mine = RenewTest.fromRecords(home, R.id.text_comment_book, CommentHistoryActivity.class);
        Screens.waitFor(() -> mine.dataList != null && !mine.dataList.isEmpty());
        assertTrue(mine.dataList.stream().anyMatch(c -> "A short trip worth taking twice.".equals(c.getContent())));
    }

    @Test
    public void emptyReviewIsRefusedAndTheScreenStays() {
        // Called only to log in; its Home screen is not used.
        ScanTest.home();
        CommentActivity review = writeReview(reviewsOf("9780000001054", "000000105", "The Time Machine"));
        int before = comments().size();
        submit(review.findViewById(R.id.title_comment));
        // The refusal toast appears while the review screen stays open, and no comment row is
        // added.
        Screens.waitFor(() -> "please write a review".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(review.isFinishing());
        assertEquals(before, comments().size());
    }
}
