/*
 * Checks the three cases in which reloading the home screen forces the reader out. Setup logs in
 * and lets the first home load finish, then clears the dialog record. Each test then changes
 * server or local state and pulls to refresh. pullToRefresh returns the first showing dialog that
 * is not a LoadDialog, which is the notice. The tests click the notice's message and its confirm
 * button, then check that the app's login user is cleared and that LoginActivity is started.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stub.server.State;
import stub.server.StubServer;

/** Job 13: forced sign-out when the home screen reloads: token replaced, account disabled, no saved user. */
@RunWith(RobolectricTestRunner.class)
public class ForcedSignOutTest {
    private StubServer server;
    private State.User ann;
    private MainActivity main;

    @Before
    public void home() {
        server = Screens.server();
        ann = server.state().userByPhone("13800000001");
        ReflectionHelpers.setStaticField(TokenUtil.class, "instance", null); // its dialog outlives a test's screens
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Screens.logIn("13800000001", "reader101")).getNextStartedActivity()).setup().get();
        My.settle(); // the first home load is done before the account changes
        // Forgets dialogs from login and the first load, so getLatestDialog can only return one
        // raised by the refresh.
        ShadowDialog.reset();
    }

    private Dialog pullToRefresh() {
        ((PullToRefreshBase<?>) main.findViewById(R.id.scroll_view)).setRefreshing();
        // Without the LoadDialog exclusion this could return the dialog shown while the reload
        // runs, instead of the notice.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof com.meldabex.reading.ui.customdialog.LoadDialog));
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void signedInOnAnotherDevice() {
        // The server now holds a token different from the one the client sent at login.
        ann.token = "token-of-another-device"; // the account signed in elsewhere
        Dialog notice = pullToRefresh();
        // The notice cannot be cancelled, so confirming is the only way out.
        assertFalse(shadowOf(notice).isCancelable());
        Screens.clickText(notice.getWindow().getDecorView(), main.getString(R.string.jia_xia_xian_shuo_ming));
        Screens.clickText(notice.getWindow().getDecorView(), main.getString(R.string.pickerview_submit));
        // Here the user is cleared only once the notice is confirmed. In the disabled-account case
        // below it is already null before any click.
        assertNull(MainApplication.getInstance().getLoginUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disabledAccountIsSignedOutAtOnce() {
        ann.status = 0;
        Dialog notice = pullToRefresh();
        // The user is cleared as soon as the notice appears, before confirming.
        assertNull(MainApplication.getInstance().getLoginUser());
        Screens.clickText(notice.getWindow().getDecorView(), main.getString(R.string.qing_zhi_jie_bang_shuo_ming));
        Screens.clickText(notice.getWindow().getDecorView(), main.getString(R.string.pickerview_submit));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSavedUserPromptsToLogInAgain() {
        // Removes the saved userId from the shared preferences, leaving the app without a stored
        // user while the activity is still open.
        SPUtils.remove(main, "userId");
        Dialog notice = pullToRefresh();
        Screens.clickText(notice.getWindow().getDecorView(), main.getString(R.string.sorry_info));
        Screens.clickText(notice.getWindow().getDecorView(), main.getString(R.string.pickerview_submit));
        Screens.waitFor(() -> true); // the dialog's dismiss listener runs from the looper
        // All recorded starts are drained and searched, so starts queued before the login screen
        // do not break the check.
        java.util.List<String> started = My.started(main);
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
    }
}
