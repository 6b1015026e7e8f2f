/*
 * Screen for posting a new consultation question. The title bar's right action is given a
 * NewProblemClickListener, and submitQuestion checks the trimmed text. If the text passes,
 * submitQuestion shows a loading dialog and sends the text through ConsultationApi with a result
 * callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ConsultationApi;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 发表提问Activity
 */
public class NewProblemActivity extends BaseActivity {

    @BindView(R.id.et_new_question)
    EditText editText;
    @BindView(R.id.title_new_problem)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_problem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar();
    }

    private void setupTitleBar() {
        titleWidget.rightClick(new NewProblemClickListener(this));
    }

    /**
     * The checks run in order: empty, then longer than 255 characters, then containing emoji. The
     * first failure shows its toast and nothing is sent.
     */
    final void submitQuestion() {
        // Trimming comes first, so input made only of spaces counts as empty; for example, "   "
        // has length 0 after trim.
        String content = editText.getText().toString().trim();
        if (content.length() < 1) {
            ToastUtils.showToast(this, getString(R.string.wen_ti_xiang_qing_bu_neng_wei_kong));
            return;
        }
        // Length counts the UTF-16 chars of the trimmed text, so 255 passes and 256 is rejected.
        if (content.length() > 255) {
            ToastUtils.showToast(this, getResources().getString(R.string.details_should_not_greater));
            return;
        } else if (StringUtils.hasEmoji(content)) {
            ToastUtils.showToast(this, getResources().getString(R.string.exist_details_problem));
            return;
        }

        showLoadDialog();
        ConsultationApi api = new ConsultationApi(NewProblemActivity.this);
        api.submitConsultation(content, new NewProblemResultCallback(this));
    }
}
