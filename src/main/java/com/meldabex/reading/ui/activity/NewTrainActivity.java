/*
 * Shows the entry tiles of a training menu and opens the matching screen when a tile is tapped.
 * onCreate sets the title and calls loadFunctions, which shows the loading dialog and requests the
 * enabled functions. NewTrainCallback later hands the list to applyFunctions, which turns function
 * ids into has* flags and a count. updateLayoutVisibility then shows or hides each tile from those
 * values. When the test screen returns RESULT_OK for request 6, the list is loaded again.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.network.ExaminationApi;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

public class NewTrainActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    @BindView(R.id.layout_vr)
    RelativeLayout layoutVR;
    @BindView(R.id.layout_qa)
    RelativeLayout layoutQA;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.layout_test)
    RelativeLayout layoutTest;
    @BindView(R.id.layout_null)
    RelativeLayout layoutNull;
    @BindView(R.id.layout_agt)
    RelativeLayout layoutAgt;

    /**
     * The URL the VR tile opens, taken from the function with id 100. It stays null until such a
     * function arrives.
     */
    private String vrLink;

    private boolean hasVr = false;
    private boolean hasQa = false;
    private boolean hasVideo = false;
    private boolean hasTest = false;
    private boolean hasAgt = false;

    /**
     * The number of recognised functions in the last applied list. It is used only to choose how
     * layoutNull is hidden.
     */
    private int functionCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_train;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload the functions after the test screen returns successfully
        if(resultCode == RESULT_OK && requestCode == 6){
            // 6 is the request code that the test tile passes to startActivityForResult below, so
            // returning from the test screen with RESULT_OK triggers a reload.
            loadFunctions();
        }
    }

    @OnClick({R.id.layout_vr, R.id.layout_qa, R.id.layout_video, R.id.layout_test , R.id.layout_agt})
    public void onClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
            case R.id.layout_vr:
                // Without a VR link there is nothing to open, so a toast is shown and no screen
                // starts.
                if(TextUtils.isEmpty(vrLink)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.wei_qu_de_xue_xi_zi_yuan));
                    return;
                } else {
                    intent = new Intent(this, WebSelectBackActivity.class);
                    intent.putExtra("url", vrLink);
                }
                break;
            case R.id.layout_qa:
                intent = new Intent(this, QAListActivity.class);
                break;
            case R.id.layout_video:
                intent = new Intent(this, VideoListActivity.class);
                break;
            case R.id.layout_test:
                // Started for a result with code 6 and returns early, because the shared
                // startActivity call below would not report back to onActivityResult.
                startActivityForResult(new Intent(this, TestRuleActivity.class), 6);
                return;
            case R.id.layout_agt:
                intent = new Intent(this,ATGVoiceActivity.class);
                break;
        }

        // intent stays null for a view id outside the switch, so nothing starts in that case.
        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("functionsTitle");
        // A non-empty "functionsTitle" extra becomes the title; otherwise the ru_guan_pei_xun
        // string is used.
        if(!TextUtils.isEmpty(title)) {
            titleWidget.setTitle(title);
        } else {
            titleWidget.setTitle(getString(R.string.ru_guan_pei_xun));
        }
        loadFunctions();
    }

    private void loadFunctions() {

        // The dialog is shown before every request, including the reload from onActivityResult.
        showLoadDialog();

        // The request is kept in the inherited field. The list is applied later through
        // NewTrainCallback.
        request = new ExaminationApi(this)
                .getExamFunctions(new NewTrainCallback(this));
    }

    // Function ids: 100 VR, 103 Q&A, 104 video, 105 test, 106 AGT voice
    final void applyFunctions(List<ExamFunction> functions) {
        // The VR, Q&A, video and test flags and the count are cleared before counting, so those
        // values reflect only the new list.
        hasVr = false;
        hasQa = false;
        hasVideo = false;
        hasTest = false;
        functionCount = 0;

        // Each recognised id sets its flag and adds one to functionCount, and any other id is
        // skipped. For ids 100, 104 and 200, hasVr and hasVideo become true, functionCount is 2
        // and 200 is ignored. A repeated id is counted each time it appears, and with repeated
        // 100s the last vrLink is kept.
        for (ExamFunction function : functions) {
            // equals(100L) compares against a boxed Long, so it matches only a Long id equal to
            // 100.
            if (function.getFunctionParamterId().equals(100L)) {
                hasVr = true;
                functionCount++;
                vrLink = function.getvRLink();
            } else if (function.getFunctionParamterId().equals(103L)) {
                hasQa = true;
                functionCount++;
            } else if (function.getFunctionParamterId().equals(104L)) {
                hasVideo = true;
                functionCount++;
            } else if (function.getFunctionParamterId().equals(105L)) {
                hasTest = true;
                functionCount++;
            } else if (function.getFunctionParamterId().equals(106L)) {
                hasAgt = true;
                functionCount++;
            }
        }
        updateLayoutVisibility();
    }

    private void updateLayoutVisibility() {
        // With two or more functions, layoutNull is GONE and takes no space. With one or none, it
        // is INVISIBLE, so it still occupies its space as a blank area.
        if (functionCount > 1)
            layoutNull.setVisibility(View.GONE);
        else
            layoutNull.setVisibility(View.INVISIBLE);

        if(hasVr)
            layoutVR.setVisibility(View.VISIBLE);
        else
            layoutVR.setVisibility(View.GONE);
        if(hasQa)
            layoutQA.setVisibility(View.VISIBLE);
        else
            layoutQA.setVisibility(View.GONE);
        if(hasVideo)
            layoutVideo.setVisibility(View.VISIBLE);
        else
            layoutVideo.setVisibility(View.GONE);
        if(hasTest)
            layoutTest.setVisibility(View.VISIBLE);
        else
            layoutTest.setVisibility(View.GONE);
        if(hasAgt)
            layoutAgt.setVisibility(View.VISIBLE);
        else
            layoutAgt.setVisibility(View.GONE);
    }
}
