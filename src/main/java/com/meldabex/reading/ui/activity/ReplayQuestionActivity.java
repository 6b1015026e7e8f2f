/*
 * Collects a reply to a consultation and sends it. The consultation id comes from the intent in
 * onCreate. submitReply trims the text and rejects empty or emoji-containing input with a toast.
 * Otherwise it shows the loading dialog and sends the reply through ConsultationApi with
 * ReplayQuestionResultCallback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ConsultationApi;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

public class ReplayQuestionActivity extends BaseActivity {
    @BindView(R.id.commit_reply)
    TextView commitReply;
    @BindView(R.id.et_reply_content)
    EditText replyEdit;

    private String consultationId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replay_question;
    }

    @OnClick({R.id.commit_reply, R.id.cancel_reply})
    public void onClick(View view) {
        // Both the commit and the cancel view route here; cancel just closes the screen.
        switch (view.getId()) {
            case R.id.commit_reply:
                submitReply();
                break;
            case R.id.cancel_reply:
                finish();
                break;
        }
    }

    private void submitReply() {
        // Trimming first means input made only of spaces counts as empty and is rejected.
        String content = replyEdit.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.nei_rong_bu_neng_wei_kong));
            return;
        }
        if (StringUtils.hasEmoji(content)) {
            ToastUtils.showToast(ReplayQuestionActivity.this,
                    getResources().getString(R.string.exist_details_problem));
            return;
        }
        showLoadDialog();
        new ConsultationApi(this).addConsultationReply(consultationId, content, new ReplayQuestionResultCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consultationId = getIntent().getStringExtra("consultationId");

        // The commit view starts disabled; ReplyTextWatcher is attached right after to watch the
        // reply text.
        commitReply.setEnabled(false);
        replyEdit.addTextChangedListener(new ReplyTextWatcher(this));
    }
}
