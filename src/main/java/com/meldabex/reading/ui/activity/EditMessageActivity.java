/*
 * Lets the user write a message about the item whose id and title arrive as the "id" and "title"
 * extras, and shows that title. When the commit button is tapped, the trimmed text goes through
 * BannerClient, and CommentCallback handles the reply.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.BannerClient;
import com.meldabex.reading.utils.ToastUtils;

public class EditMessageActivity extends BaseActivity {

    @BindView(R.id.news_title)
    TextView newsTitle;

    @BindView(R.id.edit_message)
    EditText editMessage;

    String messageId;
    String messageTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_massage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageId = getIntent().getStringExtra("id");
        messageTitle = getIntent().getStringExtra("title");
        newsTitle.setText(messageTitle);
    }

    @OnClick(R.id.commit_message)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.commit_message:
                sendMessage();
                break;
        }
    }

    private void sendMessage() {
        // Trimming makes whitespace-only input count as empty, so it is rejected with a toast.
        String message = editMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, getResources()
                    .getString(R.string.should_empty));
            return;
        }
        // The dialog opens only after the text passes the empty check.
        showLoadDialog();

        BannerClient bannerClient = new BannerClient(this);
        // Concatenating with "" sends a missing id as the text "null".
        bannerClient.submitBannerFeedback(messageId + "", message, new CommentCallback(this));
    }

}
