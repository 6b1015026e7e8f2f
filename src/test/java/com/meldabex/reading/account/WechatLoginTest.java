/*
 * Tests WeChat login, with ShareSDK.testResultData supplying the authorisation result. A union id
 * no user holds leads to the bind screen, which links it to a phone after an SMS code. Once
 * linked, the same union id logs in straight to the main screen. The Before step sets the device
 * id and a result with a fresh union id; the After step settles and clears it.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.sharesdk.framework.ShareSDK;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.BindWechatActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;

/** Jobs 3 and 4: log in with WeChat; link an unknown WeChat account to a phone by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        Sms.device();
        HashMap<String, Object> data = new HashMap<>();
        // nanoTime keeps the union id unknown to every user in the server state, so the first
        // login always goes to binding.
        data.put("unionid", "union-" + System.nanoTime());
        data.put("openid", "open-7");
        data.put("nickname", "Annie");
        data.put("sex", "2");
        ShareSDK.testResultData = data;
    }

    @After
    public void reset() {
        My.settle();
        ShareSDK.testResultData = null;
    }

    /**
     * Taps the WeChat button on a new login screen and waits for the screen it starts, since the
     * answer is asynchronous.
     */
    private static Intent wechatLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.image_wechat_login).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void unknownWechatIsLinkedToPhoneThenLogsIn() {
        Intent toBind = wechatLogin();
        assertEquals(BindWechatActivity.class.getName(), toBind.getComponent().getClassName());
        // The bind screen receives the union id as the "unionId" extra.
        assertEquals(ShareSDK.testResultData.get("unionid"), toBind.getStringExtra("unionId"));

        BindWechatActivity bind = Robolectric.buildActivity(BindWechatActivity.class, toBind).setup().get();
        // 13800000001 belongs to the seeded user with id 101, so binding links WeChat to that
        // existing account.
        Sms.request(bind, "13800000001");
        String code = Sms.code(server, "13800000001");
        ((EditText) bind.findViewById(R.id.edit_phone_code)).setText(code);
        bind.findViewById(R.id.text_next_step).performClick();
        Screens.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        State.User ann = server.state().userByPhone("13800000001");
        assertEquals(ShareSDK.testResultData.get("unionid"), ann.wechatLogin.unionId);
        assertEquals(101L, (long) MainApplication.getInstance().getLoginUser().getId());

        // The union id is now linked, so a second WeChat login skips binding and loads the seeded
        // user's library, id 1.
        assertEquals(MainActivity.class.getName(), wechatLogin().getComponent().getClassName());
        assertEquals(1L, (long) MainApplication.getInstance().getLibrary().getId());
    }

    @Test
    public void bindNeedsTheCodeSentToThatPhone() {
        Intent toBind = wechatLogin();
        BindWechatActivity bind = Robolectric.buildActivity(BindWechatActivity.class, toBind).setup().get();
        // With no phone or code typed, tapping next draws the phone_number_atypism toast; idling
        // then runs the pending work.
        bind.findViewById(R.id.text_next_step).performClick();
        assertEquals(bind.getString(R.string.phone_number_atypism), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // 13912345678 has no account, and the code typed surely differs from the one sent (111111
        // if 000000 was sent, else 000000).
        Sms.request(bind, "13912345678");
        ((EditText) bind.findViewById(R.id.edit_phone_code)).setText("000000".equals(Sms.code(server, "13912345678")) ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idle();
        bind.findViewById(R.id.text_next_step).performClick();
        // The refusal comes from the server, so the test waits for its toast; no account is
        // created and no screen is started.
        Screens.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.state().userByPhone("13912345678"));
        assertNull(shadowOf(bind).getNextStartedActivity());
    }
}
