/*
 * Edits the logged-in user's nickname: the field starts with the current nickname, and the title
 * bar's right action runs saveNickname. The trimmed name is checked in turn for being empty, for
 * containing emoji and for being longer than 16 characters. Each failure shows its own toast and
 * stops. A name that passes all three shows the loading dialog and goes to
 * UserApiClient.updateNickName with EditNicknameCallback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class EditNicknameActivity extends BaseActivity {

    @BindView(R.id.title_edit_nickname)
    TitleWidget titleWidget;
    @BindView(R.id.edit_nickname)
    EditText editNickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editNickname.setText(MainApplication.getInstance().getLoginUser().getNickname());
        // Puts the cursor after the prefilled text.
        editNickname.setSelection(editNickname.getText().length());
        titleWidget.rightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNickname();
            }
        });
    }

    final void saveNickname() {
        String nickname = editNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showToast(EditNicknameActivity.this, getResources().getString(R.string.nickname_cannot_empty));
            return;
        }
        if (StringUtils.hasEmoji(nickname)) {
            ToastUtils.showToast(EditNicknameActivity.this, getResources().getString(R.string.characters_exist_nicknames));
            return;
        }
        // length counts UTF-16 units. After the empty check only the upper limit can trip here: 16
        // characters pass and 17 are rejected.
        int length = nickname.length();
        if (length < 1 || length > 16) {
            ToastUtils.showToast(EditNicknameActivity.this, getResources().getString(R.string.please_enter_characters));
            return;
        }
        // The dialog opens only after every check passes.
        showLoadDialog();

        UserApiClient userApiClient = new UserApiClient(this);
        userApiClient.updateNickName(nickname, new EditNicknameCallback(this));

    }
}
