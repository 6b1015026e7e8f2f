/*
 * Exercises the login screen against the stub server. A reader with a card moves on to the main
 * screen, and a reader without a library moves on to choose one. Input refused by the screen or
 * the server keeps the reader on the login screen. Each outcome is judged by the intent of the
 * started activity and by the user and library that MainApplication holds.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.ChooseLibraryActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void server() {
        Screens.server();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void readerWithCardLandsOnMain() {
        // Phone 13800000001 belongs to user 101, whose current library is 1.
        LoginActivity login = Screens.logIn("13800000001", "reader101");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainApplication app = MainApplication.getInstance();
        assertEquals(101L, (long) app.getLoginUser().getId());
        assertEquals(1L, (long) app.getLibrary().getId());
        Screens.waitFor(() -> "13800000001".equals(SPUtils.get(login, "userName", ""))); // saved with the card list
        assertFalse(login.getSharedPreferences(SPUtils.FILE_NAME, 0).getAll().containsValue("reader101")); // never the password
        // Once MainActivity is started, the login screen must be finishing.
        assertTrue(login.isFinishing());
    }

    @Test
    public void readerWithoutLibraryChoosesOne() {
        LoginActivity login = Screens.logIn("13800000002", "reader102");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ChooseLibraryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102L, (long) MainApplication.getInstance().getLoginUser().getId());
        // User 102 has no library, so MainApplication holds the user but no current library.
        assertNull(MainApplication.getInstance().getLibrary());
    }

    @Test
    public void refusedInputAndWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edit_phone_number);
        EditText pass = login.findViewById(R.id.edit_password);
        // Five digits fail the screen's own phone format check, so the phone_number_err toast is
        // expected straight after the click, with no wait.
        phone.setText("12345");
        pass.setText("reader101");
        login.findViewById(R.id.button_login).performClick();
        assertEquals(login.getString(R.string.phone_number_err), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce lets go

        phone.setText("13800000001");
        pass.setText("wrong-pass");
        login.findViewById(R.id.button_login).performClick();
        // A well-formed phone with a wrong password gets the server's refusal text. Nothing
        // starts, no user is stored and the button stays enabled for a retry.
        Screens.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MainApplication.getInstance().getLoginUser());
        assertTrue(login.findViewById(R.id.button_login).isEnabled());
    }

    /** Backspacing the number drops one digit at a time; only a space the field put in goes with it. */
    @Test
    public void backspaceKeepsTheOtherDigits() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edit_phone_number);
        phone.setText("13800000001");
        // Deleting index 10 and then index 9 of the eleven digits removes the last two, so the
        // field is expected to hold the first nine, 138000000, with no space left behind.
        phone.getText().delete(10, 11);
        phone.getText().delete(9, 10);
        assertEquals("138000000", phone.getText().toString());
    }
}
