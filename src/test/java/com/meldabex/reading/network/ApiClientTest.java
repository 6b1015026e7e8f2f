/*
 * Drives the app's UserApiClient and SystemApiClient against the server that Screens.server()
 * returns, catching each callback in a Captured. Each test fires one request, then waits with
 * Screens.waitFor until the callback has set a result or a failure, and asserts only after that.
 * The first test checks a login's parsed fields, which thread the callback ran on and the device
 * id the server stored for that reader. The second test stops the server before the request, so
 * the call can only fail.
 */
package com.meldabex.reading.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.Screens;
import com.meldabex.reading.bean.Screen;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.utils.DensityUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's clients over the lite-http stand-in: parts reach the server, replies come back parsed. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        // Runs before every test so each one has the server, and the tests below reach the same
        // server again through this call.
        Screens.server();
    }

    /** Collects what a callback is handed, and whether it ran on the main thread. */
    static class Captured<T> implements HttpCallback<T> {
        T result;
        HttpException failure;
        boolean onMainThread;

        @Override
        public void onSuccess(T t, Response<T> response) {
            result = t;
            // Comparing loopers lets the test assert that onSuccess was delivered on the main
            // thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(HttpException e, Response<T> response) {
            failure = e;
        }

        boolean done() {
            // Either callback ends the wait, but a success that hands over a null body is never
            // counted as done.
            return result != null || failure != null;
        }
    }

    @Test
    public void partsReachTheServerAndTheReplyArrivesParsed() {
        Captured<Result<User>> login = new Captured<>();
        new UserApiClient(context).loginByPhoneWithDevice("13800000001", "reader101", login);
        Screens.waitFor(login::done);
        // Code 1 is the accepted login, and its data carries the token and one library.
        assertEquals(1, login.result.getCode());
        assertEquals("token-reader-101", login.result.getData().getToken());
        assertEquals(1, login.result.getData().getLibraries().size());
        assertTrue(login.onMainThread);
        // The login also sent this device's Android id, which the server stored on the reader with
        // that phone number.
        assertEquals(DensityUtil.getAndroidId(context), Screens.server().state().userByPhone("13800000001").deviceId);

        // A refusal is a reply too: code 0 and the server's message reach onSuccess.
        Captured<Result<User>> refused = new Captured<>();
        new UserApiClient(context).loginByPhoneWithDevice("13800000001", "wrong", refused);
        Screens.waitFor(refused::done);
        assertEquals(0, refused.result.getCode());
        assertEquals("wrong phone number or password", refused.result.getMsg());
    }

    @Test
    public void anUnreachableServerReachesOnFailure() {
        // With the server stopped first, the request has nothing to reach and must end in
        // onFailure.
        Screens.server().stop();
        Captured<Result<List<Screen>>> screens = new Captured<>();
        new SystemApiClient(context).listScreens(screens);
        Screens.waitFor(screens::done);
        assertNotNull(screens.failure);
        assertFalse(screens.result != null);
    }
}
