/*
 * Drives WelcomeActivity with native graphics so the saved screens are real drawings. On a fresh
 * start the privacy dialog shows and accepting it leads to login; a logged-in user with privacy
 * already accepted goes straight to the main screen. Each test gets a fresh server in @Before.
 */
package com.meldabex.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.WelcomeActivity;
import com.meldabex.reading.ui.widget.PrivacyDialog;
import com.meldabex.reading.utils.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: WelcomeActivity, its privacy dialog, then login or the main screen. Also the README's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFlowTest {
    @Before
    public void server() {
        Screens.server();
    }

    @Test
    public void privacyAcceptedThenLoginWithoutSavedUser() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        assertTrue(privacy.isShowing());
        Screens.save(welcome.get(), privacy, "welcome");

        privacy.findViewById(R.id.button_confirm).performClick();
        // Advancing the looper by two seconds also runs delayed tasks, which a plain idle would
        // leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Accepting the dialog stores isPrivacy; the second test sets the same key directly to
        // skip the dialog.
        assertTrue((Boolean) SPUtils.get(welcome.get(), "isPrivacy", false));
        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Screens.save(login, null, "login");
    }

    @Test
    public void savedUserAndLibraryGoToMain() {
        // Logging in first leaves a saved user and library, which is what sends the welcome screen
        // to the main screen.
        Screens.logIn("13800000001", "reader101");
        SPUtils.put(MainApplication.getInstance(), "isPrivacy", true);

        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(welcome.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
        // Even with a condition that is already true, waitFor idles the main looper once, running
        // what the main screen posted before it is drawn.
        Screens.waitFor(() -> true);
        Screens.save(main, null, "main");
    }
}
