/*
 * Gathers the SMS code step shared by the account tests. device sets the ANDROID_ID before any
 * request, request drives the code button on any screen with these fields, and code reads back
 * what the stub server stored for that phone.
 */
package com.meldabex.reading.account;

import android.app.Activity;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;

import stub.server.StubServer;

/** SMS-code support for the account tests: a device id (Robolectric has none) and the code sent. */
final class Sms {
    /**
     * Only static helpers; never instantiated.
     */
    private Sms() {
    }

    /** Gives the device an ANDROID_ID, which the SMS code requests carry. */
    static void device() {
        Settings.Secure.putString(MainApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Types the phone, asks for a code and waits until the screen says it was sent. */
    static void request(Activity screen, String phone) {
        ((EditText) screen.findViewById(R.id.edit_phone_number)).setText(phone);
        screen.findViewById(R.id.text_get_code).performClick();
        TextView message = screen.findViewById(R.id.text_message);
        // Waits on the message line's success text, so the server has answered and stored the code
        // before code() reads it.
        Screens.waitFor(() -> screen.getString(R.string.verification_code_successfully).equals(message.getText().toString()));
    }

    /** The code the server last sent to this phone (what the reader reads on the phone). */
    static String code(StubServer server, String phone) {
        // Reads the server's record for this phone, so a request must have been made first.
        return server.state().smsCodes.get(phone).code;
    }
}
