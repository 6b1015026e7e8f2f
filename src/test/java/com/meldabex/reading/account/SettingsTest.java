/*
 * Exercises the settings screen reached through the main screen's settings icon: binding and
 * unbinding WeChat, refusing a WeChat account linked to someone else, and logging out, plus the
 * push switch on the main screen. The Before step keeps the seeded user in ann and sets
 * ShareSDK.testResultData, the authorisation result the bind flow reads. The After step settles
 * and clears that result so later tests start without it. Tests read and change the stub server's
 * state directly, so server and app are checked side by side.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.SettingActivity;
import com.meldabex.reading.utils.SPUtils;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.State;
import stub.server.StubServer;

/** Job 11: settings from the My tab: bind and unbind WeChat, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;
    private State.User ann;

    @Before
    public void server() {
        server = Screens.server();
        ann = server.state().userByPhone("13800000001");
        HashMap<String, Object> data = new HashMap<>();
        // The union id carries System.nanoTime() so each run gets a value no user in the server
        // state is linked to yet.
        data.put("unionid", "union-" + System.nanoTime());
        data.put("nickname", "Ann on WeChat");
        ShareSDK.testResultData = data;
    }

    @After
    public void reset() {
        My.settle();
        ShareSDK.testResultData = null;
    }

    /**
     * Logs in as the seeded user, taps the settings icon and builds the settings screen from the
     * Intent it started.
     */
    private static SettingActivity open() {
        MainActivity main = My.open("13800000001", "reader101");
        main.findViewById(R.id.icon_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    @Test
    public void bindThenUnbindWechat() {
        SettingActivity setting = open();
        TextView bound = setting.findViewById(R.id.tv_bind_wechat);
        // wei_bang_ding is the label the row shows while no WeChat account is bound; the same
        // label is expected again after unbinding.
        assertEquals(setting.getString(R.string.wei_bang_ding), bound.getText().toString());
        setting.findViewById(R.id.layout_bind_wechat).performClick();
        // Binding is asynchronous: the wait ends only once the server holds the link and the row
        // shows the WeChat nickname.
        Screens.waitFor(() -> ann.wechatLogin != null && "Ann on WeChat".equals(bound.getText().toString()));
        assertEquals(ShareSDK.testResultData.get("unionid"), ann.wechatLogin.unionId);
        Screens.waitFor(() -> MainApplication.getInstance().getLoginUser().getWechatLogin() != null); // stored after the re-login
        assertEquals("Ann on WeChat", MainApplication.getInstance().getLoginUser().getWechatLogin().getNickname());

        // Tapping the row while bound asks for confirmation; only the dialog's confirm button
        // starts the unbind.
        setting.findViewById(R.id.layout_bind_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        Screens.waitFor(() -> ann.wechatLogin == null && setting.getString(R.string.wei_bang_ding).equals(bound.getText().toString()));
        assertNull(MainApplication.getInstance().getLoginUser().getWechatLogin());
    }

    @Test
    public void wechatOfAnotherReaderIsRefused() {
        State.User ben = server.state().userByPhone("13800000002");
        // Links the union id the next authorisation returns to a second user first, so binding it
        // to ann must be refused.
        ben.wechatLogin = new State.WechatLogin();
        ben.wechatLogin.unionId = (String) ShareSDK.testResultData.get("unionid");
        SettingActivity setting = open();
        setting.findViewById(R.id.layout_bind_wechat).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.meldabex.reading.ui.customdialog.ResultDialog);
        Dialog refused = ShadowDialog.getLatestDialog();
        Screens.clickText(refused.getWindow().getDecorView(), "this WeChat account is linked to another account");
        // After the refusal ann stays unlinked and the row keeps the unbound label.
        assertNull(ann.wechatLogin);
        assertEquals(setting.getString(R.string.wei_bang_ding), ((TextView) setting.findViewById(R.id.tv_bind_wechat)).getText().toString());
    }

    @Test
    public void logOut() {
        SettingActivity setting = open();
        setting.findViewById(R.id.text_logout).performClick();
        Screens.waitFor(() -> true); // lets the click debounce go (it is shared by all screens)
        // Logging out also needs confirmation; afterwards the login screen is started, the
        // in-memory user is gone and the saved user name is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertNull(MainApplication.getInstance().getLoginUser());
        assertEquals("", SPUtils.get(setting, "userName", ""));
    }

    @Test
    public void pushSwitchOnTheProfile() {
        MainActivity main = My.open("13800000001", "reader101");
        android.support.v7.widget.SwitchCompat push = main.findViewById(R.id.switch_message);
        // The switch starts checked. Each SPUtils.get below passes the opposite default, so it
        // passes only if the tap really wrote the value; the first tap stops JPush and the second
        // resumes it.
        assertTrue(push.isChecked());
        push.performClick();
        assertEquals(false, SPUtils.get(main, "isPushMessage", true));
        assertTrue(JPushInterface.isPushStopped(main));
        push.performClick();
        assertEquals(true, SPUtils.get(main, "isPushMessage", false));
        assertFalse(JPushInterface.isPushStopped(main));
    }
}
