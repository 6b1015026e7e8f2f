/*
 * Opens the new-reader training hub from its function entry and visits each section. These are the
 * Q&A list and its search, the videos and player, the test rules and test page, and the VR page.
 * The second test drives the test page's JavaScript bridge to report a pass. It then hands the
 * results back up the chain by hand, because each activity was built on its own. After the server
 * stops offering the test, the hub must hide its test entry.
 */
package com.meldabex.reading.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import static com.meldabex.reading.service.Flow.*;
import com.meldabex.reading.ui.activity.NewTrainActivity;
import com.meldabex.reading.ui.activity.QAListActivity;
import com.meldabex.reading.ui.activity.SearchQAListActivity;
import com.meldabex.reading.ui.activity.TestRuleActivity;
import com.meldabex.reading.ui.activity.TestWebActivity;
import com.meldabex.reading.ui.activity.VideoListActivity;
import com.meldabex.reading.ui.activity.VideoPlayerActivity;
import com.meldabex.reading.ui.activity.WebSelectBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 49: the new-reader training hub and its Q&A, videos, test and VR page. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void hubOpensQaVideosTestAndVr() {
        Screens.logIn("13800000001", "reader101");
        // The hub's sections appear once its data has loaded, so the test waits on the Q&A entry's
        // visibility.
        NewTrainActivity hub = open(NewTrainActivity.class, Flow.openFunction("New reader training"));
        Screens.waitFor(() -> hub.findViewById(R.id.layout_qa).getVisibility() == View.VISIBLE);

        QAListActivity qa = open(QAListActivity.class, click(hub, R.id.layout_qa));
        // Three Q&A entries are seeded; the search for renew must narrow them to 1.
        Screens.waitFor(() -> rows(qa) == 3);
        SearchQAListActivity search = open(SearchQAListActivity.class, click(qa, R.id.iv_right));
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("renew");
        shadowOf(search).setCurrentFocus(edit);
        // The search runs on the IME search action from the field, not from a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> rows(search) == 1);

        VideoListActivity videos = open(VideoListActivity.class, click(hub, R.id.layout_video));
        Screens.waitFor(() -> rows(videos) == 2);
        Flow.clickRow(Flow.find(videos.getWindow().getDecorView(), ListView.class, v -> true), 0);
        // Clicking the first video starts the player from the video list, which must then stay
        // open.
        VideoPlayerActivity player = open(VideoPlayerActivity.class, shadowOf(videos).getNextStartedActivity());
        assertTrue(!player.isFinishing());

        TestRuleActivity rule = open(TestRuleActivity.class, click(hub, R.id.layout_test));
        Screens.waitFor(() -> rows(rule) == 3);
        TestWebActivity test = open(TestWebActivity.class, click(rule, R.id.goto_test));
        assertTrue(test.getIntent().getStringExtra("url").contains("101"));
        // The X5 WebView's getView() here is a platform WebView, whose shadow lets the test
        // control back navigation.
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) test.findViewById(R.id.webview_browser)).getView();
        shadowOf(web).setCanGoBack(true); // a page further in: Back returns to the page before
        // With a page to go back to, Back makes exactly one goBack call and leaves the test screen
        // open.
        test.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(test.isFinishing());

        WebSelectBackActivity vr = open(WebSelectBackActivity.class, click(hub, R.id.layout_vr));
        assertTrue(vr.getIntent().getStringExtra("url").endsWith("/vr/tour.html"));
    }

    @Test
    public void finishedTestClosesTheRulesAndReloadsTheHub() throws Exception {
        Screens.logIn("13800000001", "reader101");
        NewTrainActivity hub = open(NewTrainActivity.class, Flow.openFunction("New reader training"));
        Screens.waitFor(() -> hub.findViewById(R.id.layout_test).getVisibility() == View.VISIBLE);
        TestRuleActivity rule = open(TestRuleActivity.class, click(hub, R.id.layout_test));
        TestWebActivity test = open(TestWebActivity.class, click(rule, R.id.goto_test));

        // the test page calls testAndroid.testFinish(true) when the reader has passed
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) test.findViewById(R.id.webview_browser)).getView();
        // The page's bridge is the object registered under testAndroid; its testFinish method is
        // called by reflection, as the page would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("testAndroid");
        java.lang.reflect.Method finish = bridge.getClass().getMethod("testFinish", boolean.class);
        finish.setAccessible(true);
        finish.invoke(bridge, true);
        assertTrue(test.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());

        // The result is handed to each screen by hand with receiveResult, because these activities
        // were built separately.
        shadowOf(rule).receiveResult(new Intent(rule, TestWebActivity.class), Activity.RESULT_OK, null);
        assertTrue(rule.isFinishing());
        // Removing exam function 105 before the hub gets its result means the reload finds no
        // test, so the test entry must become GONE.
        Screens.server().state().tables.get("examFunctions").removeIf(f -> f.get("functionParamterId").getAsInt() == 105);
        shadowOf(hub).receiveResult(new Intent(hub, TestRuleActivity.class), Activity.RESULT_OK, null);
        Screens.waitFor(() -> hub.findViewById(R.id.layout_test).getVisibility() == View.GONE);
    }
}
