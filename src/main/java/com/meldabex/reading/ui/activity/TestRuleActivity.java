/*
 * Shows the exam rules and launches the exam. On create, the exam subjects are requested through
 * ExaminationApi, and TestRuleListCallback receives them. The goto_test button opens
 * TestWebActivity with a URL built from the logged-in user and the current library. When that
 * screen returns RESULT_OK, this screen also finishes with RESULT_OK.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.TestRuleAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.ExaminationApi;
import com.meldabex.reading.ui.customview.ScrollListView;

public class TestRuleActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    ScrollListView lvList;
    TestRuleAdapter ruleAdapter;
    @BindView(R.id.goto_test)
    TextView gotoTest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadRules();
    }

    private void loadRules() {
        showLoadDialog();
        // The request is kept in the inherited request field; the loading dialog opens before it
        // goes out.
        request = new ExaminationApi(this).getExamSubjects(new TestRuleListCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // Only request code 6, the exam page, passes RESULT_OK on to this screen's caller;
            // other results are ignored.
            if(requestCode == 6){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @OnClick({R.id.goto_test})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.goto_test:
                intent = new Intent(this, TestWebActivity.class);
                // The user id and the library id fill the two format slots of currentPassListUrl,
                // in that order.
                String url = String.format(ApiUrls.currentPassListUrl, MainApplication.getInstance().getLoginUser().getId(), MainApplication.getInstance().getLibrary().getId());
                intent.putExtra("url", url);
                startActivityForResult(intent, 6);
                break;
        }
    }
}
