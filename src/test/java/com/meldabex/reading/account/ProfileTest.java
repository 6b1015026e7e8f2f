/*
 * Tests profile edits reached from the My tab: nickname, password, phone number, avatar, and
 * setting a first password after a WeChat login. follow checks the class of the next started
 * activity and builds it from that intent. type and text write and read fields by id. Each flow
 * crosses several screens and ends by checking the server's user record. Where the main screen
 * waits for a result, the test peeks the intent before follow consumes it, then delivers RESULT_OK
 * back by hand.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.ChangePhoneActivity;
import com.meldabex.reading.ui.activity.EditNicknameActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.activity.ReviseActivity;
import com.meldabex.reading.ui.activity.SettingPassActivity;
import com.meldabex.reading.ui.activity.VerifyNewPhoneActivity;
import com.meldabex.reading.ui.activity.VerifyOldPhoneActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;

/** Job 10: the profile on the My tab: nickname, password, phone number, avatar, password for WeChat users. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;
    private State.User ann;

    @Before
    public void server() {
        server = Screens.server();
        ann = server.state().userByPhone("13800000001");
        Sms.device();
    }

    /**
     * Consumes the next started intent, so any peek at it must come first.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void nicknameAndPassword() {
        // Changed before login, so the My tab receives the college and shows its row.
        server.state().tables.get("libraryReaders").get(0).addProperty("college", "School of Music"); // Ann's record
        MainActivity main = My.open("13800000001", "reader101");
        assertEquals("Ann", text(main, R.id.text_nick_name));
        Screens.waitFor(() -> "School of Music".equals(text(main, R.id.text_my_college)));
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.ll_my_college).getVisibility());
        Screens.waitFor(() -> !text(main, R.id.promotion_state).isEmpty()); // promoter status, from the server
        // A non-empty status is not enough; it must also differ from the zhuang_tai_yi_chang
        // string.
        org.junit.Assert.assertNotEquals(main.getString(R.string.zhuang_tai_yi_chang), text(main, R.id.promotion_state));
        Screens.tap(main.findViewById(R.id.layout_edit_nickname));
        // Only peeked, because follow removes the intent, and receiveResult needs it afterwards.
        Intent toNick = shadowOf(main).peekNextStartedActivityForResult().intent;
        EditNicknameActivity nick = follow(main, EditNicknameActivity.class);
        type(nick, R.id.edit_nickname, "Annie R");
        Screens.tap(((ViewGroup) nick.findViewById(R.id.title_edit_nickname)).getChildAt(2)); // the title's "save"
        Screens.waitFor(nick::isFinishing);
        assertEquals("Annie R", ann.nickname);
        // The main screen shows the new nickname once it gets this result.
        shadowOf(main).receiveResult(toNick, Activity.RESULT_OK, null);
        assertEquals("Annie R", text(main, R.id.text_nick_name));

        Screens.tap(main.findViewById(R.id.text_edit_pass));
        ReviseActivity revise = follow(main, ReviseActivity.class);
        type(revise, R.id.edit_old_pass, "wrong-old");
        type(revise, R.id.edit_new_pass, "better42");
        type(revise, R.id.edit_new_pass_again, "better42");
        revise.findViewById(R.id.text_commit).performClick();
        // The wrong old password is refused by the server, asynchronously.
        Screens.waitFor(() -> "the old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // Only the old password is retyped; both new-password fields still hold better42.
        type(revise, R.id.edit_old_pass, "reader101");
        revise.findViewById(R.id.text_commit).performClick();
        Screens.waitFor(revise::isFinishing);
        assertEquals("better42", ann.pass);
    }

    @Test
    public void changePhoneNumber() {
        MainActivity main = My.open("13800000001", "reader101");
        main.findViewById(R.id.text_edit_phone).performClick();
        Intent toChange = shadowOf(main).peekNextStartedActivityForResult().intent;
        ChangePhoneActivity change = follow(main, ChangePhoneActivity.class);
        assertEquals("13800000001", text(change, R.id.phone));
        change.findViewById(R.id.text_next).performClick();
        VerifyOldPhoneActivity old = follow(change, VerifyOldPhoneActivity.class);
        old.findViewById(R.id.get_phone_code).performClick();
        Screens.waitFor(() -> old.getString(R.string.verification_code_successfully).equals(text(old, R.id.text_message)));
        String code = Sms.code(server, "13800000001");
        // A code that cannot equal the issued one: 111111 if the issued code is 000000, otherwise
        // 000000.
        type(old, R.id.input_phone_code, code.equals("000000") ? "111111" : "000000");
        old.findViewById(R.id.text_next).performClick();
        // Checked right after the click without waiting, so this message is set on the screen
        // itself.
        assertEquals(old.getString(R.string.zheng_que_yan_zheng_ma), text(old, R.id.text_message));
        // Releases the click debounce so the next tap on text_next is handled.
        shadowOf(Looper.getMainLooper()).idle();
        type(old, R.id.input_phone_code, code);
        old.findViewById(R.id.text_next).performClick();

        VerifyNewPhoneActivity fresh = follow(old, VerifyNewPhoneActivity.class);
        type(fresh, R.id.input_phone, "13612345678");
        fresh.findViewById(R.id.get_new_phone_code).performClick();
        Screens.waitFor(() -> fresh.getString(R.string.verification_code_successfully).equals(text(fresh, R.id.text_message)));
        // The new number is sent its own code.
        type(fresh, R.id.phone_code, Sms.code(server, "13612345678"));
        fresh.findViewById(R.id.text_next).performClick();
        Screens.waitFor(fresh::isFinishing);
        assertEquals("13612345678", ann.phone);
        // Both the server record and the app's login user now hold the new number.
        assertEquals("13612345678", MainApplication.getInstance().getLoginUser().getPhone());
        shadowOf(main).receiveResult(toChange, Activity.RESULT_OK, null);
        // The main screen shows the new number once it has the result.
        assertEquals("13612345678", text(main, R.id.text_phone_number));
    }

    @Test
    public void avatarFromAlbumIsCroppedAndUploaded() {
        MainActivity main = My.open("13800000001", "reader101");
        // Both permissions are granted up front, so the avatar flow can go ahead here.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        main.findViewById(R.id.image_user_icon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.button_phone_album_select).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A media content URI is returned as the picked image, and the app answers with a crop
        // request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop is asked for 150 pixels wide, matching the 150x150 bitmap sent back below.
        assertEquals(150, crop.getIntExtra("outputX", 0));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        // The upload shows up as a non-empty cover on the server's user record.
        Screens.waitFor(() -> ann.cover != null && !ann.cover.isEmpty());
        Screens.waitFor(() -> "picture changed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wechatOnlyReaderSetsAPasswordAndSignsInAgain() {
        // No password and a linked union id, so this account can only sign in through WeChat.
        ann.pass = null;
        ann.wechatLogin = new State.WechatLogin();
        ann.wechatLogin.unionId = "union-ann";
        HashMap<String, Object> data = new HashMap<>();
        data.put("unionid", "union-ann");
        // The login flow receives this map as its result, and its unionid matches the account.
        ShareSDK.testResultData = data;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.image_wechat_login).performClick();
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Cleared once the login has started its next screen, so later tests do not receive this
        // result.
        ShareSDK.testResultData = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> true);
        main.findViewById(R.id.tv_my_library).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.text_edit_pass) != null);
        // With no password set, the entry reads setting_pass.
        assertEquals(main.getString(R.string.setting_pass), text(main, R.id.text_edit_pass));

        Screens.tap(main.findViewById(R.id.text_edit_pass));
        SettingPassActivity set = follow(main, SettingPassActivity.class);
        type(set, R.id.edit_new_pass, "chosen88");
        type(set, R.id.edit_new_pass_again, "chosen89");
        set.findViewById(R.id.text_commit).performClick();
        // The mismatch is refused at once, before any request.
        assertEquals(set.getString(R.string.liang_cei_shur_bu_yi_zhi), ShadowToast.getTextOfLatestToast());
        // Releases the click debounce before the second commit.
        shadowOf(Looper.getMainLooper()).idle();
        type(set, R.id.edit_new_pass_again, "chosen88");
        set.findViewById(R.id.text_commit).performClick();
        Screens.waitFor(set::isFinishing);
        assertEquals("chosen88", ann.pass);
        // After the password is set, the screen sends the reader to LoginActivity to sign in
        // again.
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
