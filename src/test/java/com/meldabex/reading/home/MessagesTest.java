/*
 * Tests library messages. The Home bell's mark is driven by a shared-preference flag plus a local
 * broadcast, and opening the message list clears that flag. A push extra is carried from
 * WelcomeActivity through MainActivity to MessageActivity. Leaving a message about the current
 * banner is checked together with its input limits. The stub State is edited before openMain so
 * Home loads the change, and read afterwards to check what the app sent. Screens started by
 * another screen are built by hand from the Intent its shadow recorded.
 */
package com.meldabex.reading.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.EditMessageActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.MessageActivity;
import com.meldabex.reading.ui.activity.WelcomeActivity;
import com.meldabex.reading.utils.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stub.server.Records;
import stub.server.State;

/** Job 15: library messages from the bell or a push, and leaving a message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {
    private State state;

    @Before
    public void server() {
        state = Screens.server().state();
    }

    @Test
    public void bellShowsTheNewMessageAndOpensTheList() {
        // A personal message for reader 101 at library 1. Its times are set to now so it sorts
        // first in the newest-first list, which the row-0 check below depends on.
        Records.Message ready = new Records.Message();
        ready.id = 77L;
        ready.classid = 2L;
        ready.userid = 101L;
        ready.libraryid = 1L;
        ready.content = "Your hold on The Time Machine is ready at the East Branch.";
        ready.status = 1;
        ready.createtime = ready.updatetime = System.currentTimeMillis();
        state.messages.add(ready);
        MainActivity main = HomeScreens.openMain();
        View bell = main.findViewById(R.id.tv_message);
        assertEquals(View.INVISIBLE, bell.getVisibility());

        // a push marks a new message and tells the Home tab
        SPUtils.put(main, "hasNewMessage", true);
        // The broadcast makes Home re-read the flag, so the flag has to be written before it is
        // sent.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.meldabex.reading.newMessage"));
        Screens.waitFor(() -> bell.getVisibility() == View.VISIBLE);

        main.findViewById(R.id.layout_massage).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The message list is built from the Intent that the bell click started.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) messages
                .findViewById(R.id.list_view_message)).getRefreshableView();
        // the library's notices and reader 101's own messages, newest first
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // The expected count applies the same rule to State: library 1 messages with no user, plus
        // those of reader 101.
        long mine = state.messages.stream().filter(m -> m.libraryid == 1L && (m.userid == null || m.userid == 101L)).count();
        assertEquals(mine, messages.adapter.getCount());
        View first = messages.adapter.getView(0, null, list);
        assertEquals(ready.content, ((TextView) first.findViewById(R.id.text_content)).getText().toString());
        assertEquals("Personal message", ((TextView) first.findViewById(R.id.text_message_type)).getText().toString());
        Screens.save(messages, null, "messages");

        // opening the list cleared the flag: the Home bell drops its mark
        assertFalse((Boolean) SPUtils.get(main, "hasNewMessage", true));
        // Sending the broadcast again makes Home re-read the flag, which is now false.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.meldabex.reading.newMessage"));
        Screens.waitFor(() -> bell.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void pushOpensMessagesThroughWelcomeAndMain() {
        Screens.logIn("13800000001", "reader101");
        SPUtils.put(MainApplication.getInstance(), "isPrivacy", true);
        // The extra's value is only checked for arriving unchanged at MainActivity and then at
        // MessageActivity.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent().putExtra("openMessage", 666)).setup().get();
        // Advancing the main looper two seconds lets WelcomeActivity's posted work run before its
        // started Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        assertEquals(666, toMain.getIntExtra("openMessage", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        HomeScreens.waitForHome(main);
        boolean opened = false;
        // MainActivity may start several screens while loading, so every queued Intent is drained
        // and checked; Intents with no component are skipped.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            opened |= i.getComponent() != null && i.getComponent().getClassName().equals(MessageActivity.class.getName())
                    && i.getIntExtra("openMessage", 0) == 666;
        }
        assertTrue(opened);
    }

    @Test
    public void noBannerNoMessageToLeave() {
        // With no banners, Home shows text_hint and hides the leave-message link.
        state.banners.clear();
        MainActivity main = HomeScreens.openMain();
        assertTrue(main.findViewById(R.id.text_hint).isShown());
        assertFalse(main.findViewById(R.id.text_leave_message).isShown());
    }

    @Test
    public void leavingAMessageAboutABanner() {
        MainActivity main = HomeScreens.openMain();
        Records.Banner banner = state.banners.get(1);
        ((ViewPager) main.findViewById(R.id.image_pager_library)).setCurrentItem(1, false); // its page on Home
        Screens.tap(main.findViewById(R.id.text_leave_message));
        EditMessageActivity edit = Robolectric.buildActivity(EditMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(banner.title, ((TextView) edit.findViewById(R.id.news_title)).getText().toString());
        EditText text = edit.findViewById(R.id.edit_message);

        // nothing but spaces is not sent; over 500 characters the library refuses it
        text.setText("   ");
        // The toast is asserted right after the click, so this refusal happens without waiting on
        // the server.
        edit.findViewById(R.id.commit_message).performClick();
        assertEquals(edit.getString(R.string.should_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the next tap comes in a later frame
        // A new char array is all '\0'; replacing that gives 501 'a' characters, one over the
        // limit.
        text.setText(new String(new char[501]).replace('\0', 'a'));
        edit.findViewById(R.id.commit_message).performClick();
        // This refusal arrives later, so the test polls the toast; nothing is stored and the
        // editor stays open.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("at most 500"));
        assertTrue(state.leftMessages.isEmpty());
        assertFalse(edit.isFinishing());

        // Idles again so the third tap also comes in a fresh frame.
        shadowOf(Looper.getMainLooper()).idle();
        text.setText("Could the East Branch open at 8:00 on Saturdays too?");
        edit.findViewById(R.id.commit_message).performClick();
        // A successful send finishes the editor, and only then is the stored record read.
        Screens.waitFor(edit::isFinishing);
        Records.LeftMessage left = state.leftMessages.get(0);
        assertEquals("Could the East Branch open at 8:00 on Saturdays too?", left.content);
        // The record must link to the banner shown on Home and to the logged-in reader 101.
        assertEquals(banner.id, left.bannerId);
        assertEquals(101L, (long) left.userId);
        assertEquals(edit.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
    }
}
