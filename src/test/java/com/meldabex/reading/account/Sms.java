package com.meldabex.reading.account;

import android.provider.Settings;

import com.meldabex.reading.application.MainApplication;

import stub.server.StubServer;

/** SMS-code support for the account tests: a device id (Robolectric has none) and the code sent. */
final class Sms {
    private Sms() {
    }

    /** Gives the device an ANDROID_ID, which the SMS code requests carry. */
    static void device() {
        Settings.Secure.putString(MainApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** The code the server last sent to this phone (what the reader reads on the phone). */
    static String code(StubServer server, String phone) {
        return server.state().smsCodes.get(phone).code;
    }
}
