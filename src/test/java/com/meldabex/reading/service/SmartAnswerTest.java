/*
 * Sends questions to the smart assistant and counts the chat rows that each answer adds, checking
 * that a blank question is refused. A second instance built without an intent must then show the
 * same history read back from the local table.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.SmartAnswerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 54: the smart assistant answers from the server; the chat is kept in the local SQLite table. */
@RunWith(RobolectricTestRunner.class)
public class SmartAnswerTest {
    @Before
    public void server() {
        Screens.server();
    }

    /**
     * Types a question and presses send, then waits so the next ask is not swallowed by the
     * button's debounce.
     */
    static void ask(SmartAnswerActivity chat, String question) {
        ((EditText) chat.findViewById(R.id.edit_reply)).setText(question);
        chat.findViewById(R.id.commit_reply).performClick();
        Screens.waitFor(() -> true); // the debounced button takes clicks again
    }

    @Test
    public void askKeepHistoryAndEmptyRefused() {
        Screens.logIn("13800000001", "reader101");
        SmartAnswerActivity chat = open(SmartAnswerActivity.class, openFunction("Smart assistant"));
        ListView list = chat.findViewById(R.id.list_content);
        assertEquals(0, rows(list));

        // A question of only spaces is refused with a toast and adds no row.
        ask(chat, "   ");
        assertEquals(chat.getString(R.string.ti_wen_bu_neng_wei__kong), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list));

        ask(chat, "When are you open on Sunday?");
        // The first question plus its text answer make 2 rows; the second adds the question, a
        // text and a link, giving 5.
        Screens.waitFor(() -> rows(list) == 2);
        ask(chat, "I lost my card");
        Screens.waitFor(() -> rows(list) == 5); // question, text, link

        // the chat comes back from the local table when the assistant is opened again
        SmartAnswerActivity again = Robolectric.buildActivity(SmartAnswerActivity.class).setup().get();
        ListView history = again.findViewById(R.id.list_content);
        assertEquals(5, rows(history));
        assertNotNull(text(history, "The library is open 9:00-21:00 on weekdays and 9:00-17:00 at weekends."));
    }
}
