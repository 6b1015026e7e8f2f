/*
 * Checks the catalogue error report: a form reached from a book's details, its sending to the stub
 * server's consultations table, and its listing and details under Records. report walks from the
 * details screen to the chosen error kind and returns the form. reports counts the stored reports,
 * so a refused send can be shown to store nothing. Each test logs in through ScanTest.home before
 * opening any form.
 */
package com.meldabex.reading.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.ui.activity.BookQuestionActivity;
import com.meldabex.reading.ui.activity.BookQuestionDetailsActivity;
import com.meldabex.reading.ui.activity.BookQuestionListActivity;
import com.meldabex.reading.ui.activity.CommitBookQuestionActivity;
import com.meldabex.reading.ui.activity.DetailsActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/** Job 24: reporting a catalogue error, and the reports with their details in Records. */
@RunWith(RobolectricTestRunner.class)
public class ReportErrorTest {
    /**
     * The stub server's state, fetched afresh before each test.
     */
    private State state;

    @Before
    public void server() {
        state = Screens.server().state();
    }

    /** The error-report choice for a book, from the book's details. */
    private static CommitBookQuestionActivity report(int choice) {
        // The book is built here and passed as the details screen's extra, so reaching the form
        // needs no catalogue lookup.
        BookInfo book = new BookInfo();
        book.setNAME("The Time Machine");
        book.setAuthor("H. G. Wells");
        book.setDoc_NUMBER("000000105");
        book.setISBN("9780000001054");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("book", book);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.text_book_question).performClick();
        BookQuestionActivity ask = Robolectric.buildActivity(BookQuestionActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // choice is the view id of an error kind on the question screen; tapping it must open the
        // form.
        ask.findViewById(choice).performClick();
        Intent next = shadowOf(ask).getNextStartedActivity();
        assertEquals(CommitBookQuestionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CommitBookQuestionActivity.class, next).setup().get();
    }

    /**
     * Number of stored reports, read under the state's lock.
     */
    private int reports() {
        synchronized (state) {
            return state.tables.get("consultations").size();
        }
    }

    @Test
    public void reportIsSentAndShownInRecords() {
        // The same logged-in Home is used again below to open Records.
        MainActivity home = ScanTest.home();
        CommitBookQuestionActivity form = report(R.id.text_bibliographic_errors);
        String text = "The author's name is misspelt in the record.";
        ((EditText) form.findViewById(R.id.et_new_question)).setText(text);
        CommentTest.submit(form.findViewById(R.id.title_title));
        Screens.waitFor(form::isFinishing);
        JsonObject saved;
        // The saved report is found by its text rather than its position, so other reports in the
        // table do not matter.
        synchronized (state) {
            saved = state.tables.get("consultations").stream().filter(c -> text.equals(c.get("content").getAsString())).findFirst().get();
        }
        assertEquals(text, saved.get("content").getAsString());
        // The bibliographic-errors choice is stored with mistake type number 001.
        assertEquals("001", saved.get("mistakeTypeNumber").getAsString());

        BookQuestionListActivity list = RenewTest.fromRecords(home, R.id.text_question_book, BookQuestionListActivity.class);
        Screens.waitFor(() -> list.dataList != null && !list.dataList.isEmpty());
        int row = 0;
        while (!text.equals(list.dataList.get(row).getContent())) {
            row++;
        }
        // The position passed counts the header views before the row, while the id passed is the
        // data index.
        list.listView.getRefreshableView().performItemClick(null, row + list.listView.getRefreshableView().getHeaderViewsCount(), row);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BookQuestionDetailsActivity.class.getName(), next.getComponent().getClassName());
        BookQuestionDetailsActivity details = Robolectric.buildActivity(BookQuestionDetailsActivity.class, next).setup().get();
        // Waits until the details screen shows the text that was sent.
        Screens.waitFor(() -> text.contentEquals(((TextView) details.findViewById(R.id.text_question_content)).getText()));
    }

    @Test
    public void shortDescriptionIsNotSent() {
        ScanTest.home();
        CommitBookQuestionActivity form = report(R.id.text_incomplete_book);
        // Count taken before submitting, to compare after.
        int before = reports();
        ((EditText) form.findViewById(R.id.et_new_question)).setText("Pages missing");
        CommentTest.submit(form.findViewById(R.id.title_title));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.should_not_less), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(before, reports());
        // The form's title ends with the book's name, carried through the details and question
        // screens.
        assertTrue(((TextView) form.findViewById(R.id.text_question_title)).getText().toString().endsWith("The Time Machine"));
    }
}
