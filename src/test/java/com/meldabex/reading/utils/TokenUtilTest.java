/*
 * Checks how TokenUtil sorts server replies for a signed-in reader on a plain screen. Code 1
 * passes; code 0 or a null reply is an error, and code 0 shows the server's message while the
 * reader stays signed in. Code -1 shows a dialog and signs out only when it is confirmed, and code
 * -2 signs out at once. Signing out clears the logged-in user and the cached function list for
 * that user, then starts the login screen. The static instance is reset before each test, so no
 * dialog or screen carries over.
 */
package com.meldabex.reading.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.VersionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reply codes every screen checks: 1 goes on, 0 shows the message, -1/-2 sign the user out. */
@RunWith(RobolectricTestRunner.class)
public class TokenUtilTest {
    private MainApplication app;
    private long userId;

    @Before
    public void logIn() {
        Screens.server();
        Screens.logIn("13800000001", "reader101");
        app = MainApplication.getInstance();
        // Kept now because after sign-out getLoginUser is null and the cache key needs the id.
        userId = app.getLoginUser().getId();
        // The one TokenUtil outlives each test's screens; start each test with none.
        org.robolectric.util.ReflectionHelpers.setStaticField(TokenUtil.class, "instance", null);
    }

    /**
     * Builds a bare reply with only a code and a message, as the checks read nothing else.
     */
    private static Result<String> reply(int code, String msg) {
        Result<String> r = new Result<>();
        r.setCode(code);
        r.setMsg(msg);
        return r;
    }

    @Test
    public void successPassesAndFailureShowsTheServersMessage() {
        VersionActivity screen = Robolectric.buildActivity(VersionActivity.class).setup().get();
        assertFalse(TokenUtil.newInstance().isError(screen, reply(1, "ok")));
        assertTrue(TokenUtil.newInstance().isError(screen, reply(0, "card expired")));
        assertEquals("card expired", ShadowToast.getTextOfLatestToast());
        // A missing reply counts as an error but does not sign the reader out.
        assertTrue(TokenUtil.newInstance().isError(screen, null));
        assertNotNull(app.getLoginUser());
    }

    @Test
    public void loggedInElsewhereSignsOutOnConfirm() {
        VersionActivity screen = Robolectric.buildActivity(VersionActivity.class).setup().get();
        // Code -1 asks first: the dialog shows and the user is still signed in until it is
        // confirmed.
        assertTrue(TokenUtil.newInstance().isError(screen, reply(-1, "")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(app.getLoginUser());

        // Confirming clears the user and the cached "FUNCTIONS" entry for that id, then starts the
        // login screen.
        Screens.clickText(dialog.getWindow().getDecorView(), screen.getString(R.string.pickerview_submit));
        assertNull(app.getLoginUser());
        assertNull(app.cache.getAsObject("FUNCTIONS" + userId));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedAccountIsSignedOutAtOnce() {
        VersionActivity screen = Robolectric.buildActivity(VersionActivity.class).setup().get();
        // Code -2, through isTokenError, signs out before any tap.
        assertTrue(TokenUtil.newInstance().isTokenError(screen, reply(-2, "")));
        assertNull(app.getLoginUser());
        assertNull(app.cache.getAsObject("FUNCTIONS" + userId));

        // The dialog's confirm then closes the screen and opens login.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.pickerview_submit));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
