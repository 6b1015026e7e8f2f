/*
 * Resets a forgotten password through the SMS-code screen that the login screen opens. open taps
 * the link and builds the screen from the captured intent. The code comes from Sms.request and
 * Sms.code against the server. submit fills the code and both password fields, idles the main
 * looper and taps next. The success test checks the toast, the password stored on the server and a
 * fresh login. The refusal test checks that mismatched passwords and a wrong code leave the
 * password unchanged, and that an unregistered number gets a server toast while the screen stays
 * open.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.ForgetPassActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 6: reset a forgotten password by SMS code, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        Sms.device();
    }

    private static ForgetPassActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.text_forget_pass).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPassActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPassActivity.class, next).setup().get();
    }

    private static void submit(ForgetPassActivity screen, String code, String pass, String again) {
        ((EditText) screen.findViewById(R.id.edit_phone_code)).setText(code);
        ((EditText) screen.findViewById(R.id.edit_password)).setText(pass);
        ((EditText) screen.findViewById(R.id.edit_password_again)).setText(again);
        // Drains posted main-looper work, including the click debounce left by an earlier submit.
        // Without it, a second submit in the same test could be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.text_next_step).performClick();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void resetThenLogInWithNewPassword() {
        ForgetPassActivity screen = open();
        Sms.request(screen, "13800000001");
        String code = Sms.code(server, "13800000001");
        // The screen also keeps the code it was sent in the shared preferences, under phoneCode.
        assertEquals(code, SPUtils.get(screen, "phoneCode", ""));
        submit(screen, code, "newpass9", "newpass9");
        Screens.waitFor(screen::isFinishing);
        assertEquals("password reset", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass9", server.state().userByPhone("13800000001").pass);
        // Logs in again with the new password once the reset is done.
        Screens.logIn("13800000001", "newpass9");
    }

    @Test
    public void refusedInputs() {
        ForgetPassActivity screen = open();
        Sms.request(screen, "13800000001");
        String code = Sms.code(server, "13800000001");
        submit(screen, code, "newpass9", "newpass8");
        // Mismatched passwords are refused without waiting, so the toast is already the latest
        // one.
        assertEquals(screen.getString(R.string.password_different), ShadowToast.getTextOfLatestToast());
        // Picks a code that cannot equal the real one. If the issued code is 000000 it sends
        // 111111, otherwise it sends 000000.
        submit(screen, code.equals("000000") ? "111111" : "000000", "newpass9", "newpass9");
        assertEquals(screen.getString(R.string.code_incorrect), ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the stored password.
        assertEquals("reader101", server.state().userByPhone("13800000001").pass);

        ((EditText) screen.findViewById(R.id.edit_phone_number)).setText("13712345678");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.text_get_code).performClick();
        // Unregistered number: the refusal arrives in a server reply, hence the wait, and the
        // screen does not close.
        Screens.waitFor(() -> "this phone number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
    }
}
