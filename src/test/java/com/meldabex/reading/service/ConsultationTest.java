/*
 * Walks the ask-a-librarian flow from the smart assistant to the consultation list, a new
 * question, its details, a reply and closing it. Each started screen is followed with Flow.open,
 * and results are handed back to the screen that started them. The list rows, the details screen
 * and the consultations table are all checked.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.ConsultationActivity;
import com.meldabex.reading.ui.activity.ConsultationDetailsActivity;
import com.meldabex.reading.ui.activity.NewProblemActivity;
import com.meldabex.reading.ui.activity.ReplayQuestionActivity;
import com.meldabex.reading.ui.activity.SmartAnswerActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 53: ask a librarian: a new question, its details, a reply, closing it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    @Before
    public void server() {
        Screens.server();
    }

    /**
     * The live rows of a server table; reading them later shows what the app's requests changed.
     */
    static List<JsonObject> table(String name) {
        return Screens.server().state().tables.get(name);
    }

    /**
     * The first clickable TextView inside the new-question title bar, which submits the question.
     */
    static View right(Activity a) {
        return find(a.findViewById(R.id.title_new_problem), TextView.class, TextView::hasOnClickListeners);
    }

    @Test
    public void askOpenReplyAndClose() {
        Screens.logIn("13800000001", "reader101");
        // with the smart assistant on, the assistant's "ask a librarian" footer opens the consultations
        SmartAnswerActivity chat = open(SmartAnswerActivity.class, openFunction("Smart assistant"));
        ConsultationActivity list = open(ConsultationActivity.class, click(chat, R.id.goto_edit_question));
        // The list starts with one seeded question.
        Screens.waitFor(() -> rows(list) == 1);

        NewProblemActivity ask = open(NewProblemActivity.class, click(list, R.id.text_add_new_question));
        Screens.tap(right(ask));
        // An empty question is refused with a toast, and the screen stays open.
        assertEquals(ask.getString(R.string.wen_ti_xiang_qing_bu_neng_wei_kong), ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_new_question)).setText("Can I bring my own laptop?");
        Screens.tap(right(ask));
        Screens.waitFor(ask::isFinishing);
        // A sent question finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        // The result is handed back by hand, with an intent for the same screen as the one the
        // list started.
        shadowOf(list).receiveResult(new Intent(ask, NewProblemActivity.class), Activity.RESULT_OK, null);
        // The new question adds a second row.
        Screens.waitFor(() -> rows(list) == 2);
        // the list row names who wrote the latest reply: the librarian on the seeded question, nobody on the new one
        ListView rows = find(list.getWindow().getDecorView(), ListView.class, v -> true);
        // The new question comes first, right after the headers, and the seeded one second.
        View answered = rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, null, rows);
        assertEquals(list.getString(R.string.laoshi), ((TextView) answered.findViewById(R.id.reply_user)).getText().toString());
        assertEquals("Yes, from 9:00 to 17:00.", ((TextView) answered.findViewById(R.id.reply_content)).getText().toString());
        View open = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals(View.GONE, open.findViewById(R.id.reply_user).getVisibility());
        assertEquals(list.getString(R.string.zan_wu_hui_fu), ((TextView) open.findViewById(R.id.reply_content)).getText().toString());

        // Row 0 is the new question.
        clickRow(rows, 0);
        ConsultationDetailsActivity details = open(ConsultationDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Can I bring my own laptop?", ((TextView) details.findViewById(R.id.text_question_title)).getText().toString());
        // The close button is enabled once the details have loaded.
        Screens.waitFor(() -> details.findViewById(R.id.right_state).isEnabled());

        Intent toReply = click(details, R.id.left_state);
        ReplayQuestionActivity reply = open(ReplayQuestionActivity.class, toReply);
        ((EditText) reply.findViewById(R.id.et_reply_content)).setText("Also a tablet?");
        reply.findViewById(R.id.commit_reply).performClick();
        Screens.waitFor(reply::isFinishing);
        // back on the details, the reply shows without reopening them
        shadowOf(details).receiveResult(toReply, shadowOf(reply).getResultCode(), null);
        Screens.waitFor(() -> text(details.getWindow().getDecorView(), "Also a tablet?") != null);
        // The wo label marks the reply as the reader's own.
        assertEquals(View.VISIBLE, text(details.getWindow().getDecorView(), details.getString(R.string.wo)).getVisibility()); // my own reply
        // Found by its title prefix, to check isSolve after closing.
        JsonObject asked = table("consultations").stream().filter(c -> c.get("title").getAsString().startsWith("Can I")).findFirst().get();

        // Closing hides the reply button, disables the close button and sets isSolve to 1 on the
        // server.
        details.findViewById(R.id.right_state).performClick();
        Screens.waitFor(() -> details.findViewById(R.id.left_state).getVisibility() == View.GONE);
        assertFalse(details.findViewById(R.id.right_state).isEnabled());
        assertEquals(1, asked.get("isSolve").getAsInt());
    }
}
