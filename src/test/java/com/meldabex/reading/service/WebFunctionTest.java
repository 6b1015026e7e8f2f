/*
 * Drives two web-backed functions as reader 13800000001: the questionnaire list, whose single
 * offered row starts a web page for that questionnaire's keyId, and the bookshelf-application
 * page, whose title and browser url are checked. A fresh server is started before each test so the
 * reader's data is the same every run. Both screens are reached by tapping their home-screen
 * function tiles by title through the statically imported Flow helpers.
 */
package com.meldabex.reading.service;

import static com.meldabex.reading.service.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.QuestionnaireActivity;
import com.meldabex.reading.ui.activity.WebBackActivity;
import com.meldabex.reading.ui.activity.WebBookCaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 55 and 57: the questionnaire list opens a questionnaire page; the bookshelf application page. */
@RunWith(RobolectricTestRunner.class)
public class WebFunctionTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void questionnaireAndBookshelfPages() {
        Screens.logIn("13800000001", "reader101");
        QuestionnaireActivity list = open(QuestionnaireActivity.class, openFunction("Questionnaire"));
        // The list fills from an asynchronous request, so the row count is awaited rather than
        // asserted at once.
        Screens.waitFor(() -> rows(list) == 1); // the closed one is not offered
        ListView view = find(list.getWindow().getDecorView(), ListView.class, v -> true);
        assertTrue(text(view, "How do you like our new opening hours?") != null);
        clickRow(view, 0);
        WebBackActivity page = open(WebBackActivity.class, shadowOf(list).getNextStartedActivity());
        // Only the url's ending is compared, so the base address is left out of the check.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("questionnaire/getQuestionnaireHtml.html?keyId=1"));

        // The bookshelf screen is opened by its tile title, in the same session as the
        // questionnaire.
        WebBookCaseActivity shelf = open(WebBookCaseActivity.class, openFunction("Bookshelf application"));
        assertEquals("Bookshelf application", ((TextView) shelf.findViewById(R.id.text_title)).getText().toString());
        assertTrue(((com.tencent.smtt.sdk.WebView) shelf.findViewById(R.id.webview_browser)).getUrl().endsWith("libraryBookShelfApply/bookShelfApplyRule.html"));
    }
}
