/*
 * Drives phone registration against the stub server through Robolectric. Each test opens the
 * register screen from the login screen, asks for an SMS code and submits a code and password. It
 * then checks the screen started next, the latest toast and what the server stored. The Before
 * step gives the device an ANDROID_ID, which the code requests carry, and the After step calls
 * My.settle after every test.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.ChooseLibraryActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Job 5: register with phone, SMS code and password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        Sms.device();
    }

    /**
     * Taps the register link on a fresh login screen and builds the register screen from the very
     * Intent it started, so any extras the login screen adds arrive too; the assertion fails early
     * if the link leads elsewhere.
     */
    private static RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.text_register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    private static void submit(RegisterActivity register, String code, String pass) {
        ((EditText) register.findViewById(R.id.edit_phone_code)).setText(code);
        ((EditText) register.findViewById(R.id.edit_password)).setText(pass);
        // Runs the main looper's pending work so whatever reacts to the typed text has run before
        // the next-step tap reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.text_next_step).performClick();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void newReaderRegistersAndChoosesLibrary() {
        RegisterActivity register = open();
        Sms.request(register, "13712345678");
        submit(register, Sms.code(server, "13712345678"), "secret77");
        // Registration answers asynchronously, so the test waits for a started screen; peek leaves
        // the Intent queued for the assertion below to take.
        Screens.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(ChooseLibraryActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The server keeps the password as typed, and the app's logged-in user is the new account,
        // so registering also logs in.
        assertEquals("secret77", server.state().userByPhone("13712345678").pass);
        assertEquals(server.state().userByPhone("13712345678").id, MainApplication.getInstance().getLoginUser().getId());
    }

    @Test
    public void refusedCodesPasswordsAndKnownPhones() {
        RegisterActivity register = open();
        Sms.request(register, "13712345678");
        String code = Sms.code(server, "13712345678");
        // "12345" has five characters and draws the password length toast; the code itself is the
        // valid one.
        submit(register, code, "12345");
        assertEquals(register.getString(R.string.password_length_must), ShadowToast.getTextOfLatestToast());
        // Picks a code that surely differs from the one sent: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        submit(register, code.equals("000000") ? "111111" : "000000", "secret77");
        assertEquals(register.getString(R.string.verification_code_incorrect), ShadowToast.getTextOfLatestToast());
        // Neither refusal creates an account for this phone.
        assertNull(server.state().userByPhone("13712345678"));

        ((EditText) register.findViewById(R.id.edit_phone_number)).setText("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.text_get_code).performClick();
        Screens.waitFor(() -> "this phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("this phone number is already registered",
                ((android.widget.TextView) register.findViewById(R.id.text_message)).getText().toString());
    }
}
