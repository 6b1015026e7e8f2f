/*
 * Shows one lecture taken from the "lectureInfo" intent extra and lets the user apply for it or
 * withdraw. onCreate first fills the header views and an empty investigation list, then asks
 * LectureApi for the lecture's investigations, which LikeCathedraDataCallback handles. The button
 * depends on the lecture's mark: "1" shows the cancel-application label, and a click opens a
 * confirmation dialog. Any other mark shows the registration label, and a click sends a LectureApi
 * request, handled by AppointmentResultCallback, while the loading dialog is shown.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.bean.LectureInvestigation;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.ImageLoaderUtils;

import app.reading.adapter.CathedraAdapter;

import java.util.ArrayList;
import java.util.List;

public class LikeCathedraActivity extends BaseActivity {
    /**
     * Set in showLectureDetails and read by every later method, so showLectureDetails must run
     * before loadApplyStatus or any click.
     */
    LectureInfo lectureInfo;
    CathedraAdapter adapter;
    /**
     * Backing list handed to the adapter; it starts empty when the screen is created.
     */
    List<LectureInvestigation> lectureInvestigations;

    @BindView(R.id.image_cathedra_icon)
    ImageView imageCathedraIcon;
    @BindView(R.id.text_cathedra_name)
    TextView textCathedraName;
    @BindView(R.id.text_cathedra_teacher)
    TextView textCathedraTeacher;
    @BindView(R.id.text_cathedra_language)
    TextView textCathedraLanguage;
    @BindView(R.id.text_cathedra_type)
    TextView textCathedraType;
    @BindView(R.id.text_cathedra_content)
    TextView textCathedraContent;
    @BindView(R.id.list_like_cathedra)
    ListView listLikeCathedra;
    @BindView(R.id.btn_apply)
    TextView orderCathedra;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_cathedra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: loadApplyStatus needs lectureInfo's keyid, which only exists after
        // showLectureDetails has read the extra.
        showLectureDetails();
        loadApplyStatus();
    }

    private void showCancelDialog() {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setDialogTitle(getResources().getString(R.string.cancel_reservation));
        dialog.setContent(getResources().getString(R.string.cancel_your_reservation));
        dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        // The confirm listener gets the dialog as well as the activity, so it has the dialog it
        // belongs to.
        dialog.setConfirmListener(new CancelApplicationConfirmListener(this, dialog));
        dialog.show();
    }

    private void applyLecture() {
        // The loading dialog is shown here and is expected to be closed by AppointmentResultCallback.
        showLoadDialog();
        new LectureApi(LikeCathedraActivity.this).getLectureDetail(lectureInfo.getKeyid(), new AppointmentResultCallback(this));
    }

    private void loadApplyStatus() {
        // Uses the lecture's keyid as the query key; LikeCathedraDataCallback receives the result.
        new LectureApi(this).listLectureInvestigations(lectureInfo.getKeyid(), new LikeCathedraDataCallback(this));
    }

    private void showLectureDetails() {
        lectureInvestigations=new ArrayList<>();
        adapter = new CathedraAdapter(LikeCathedraActivity.this);
        adapter.setItems(lectureInvestigations);
        listLikeCathedra.setAdapter(adapter);
        // If the extra is absent, lectureInfo is null and the getMark call below throws a
        // NullPointerException.
        lectureInfo = (LectureInfo) getIntent().getSerializableExtra("lectureInfo");
        // Comparing from the literal keeps a null mark from throwing; null or any value other than
        // "1" gets the registration label.
        if ("1".equals(lectureInfo.getMark())) {
            orderCathedra.setText(getResources().getString(R.string.cancel_application));
        } else {
            orderCathedra.setText(getResources().getString(R.string.application_registration));
        }
        // The image URL is the upload base URL followed by the lecture's picture path. The same
        // drawable is passed for both fallback arguments.
        ImageLoaderUtils.display(this, imageCathedraIcon,
                ApiUrls.uploadUrl + lectureInfo.getPicurl(), R.drawable.home_pager_null,
                R.drawable.home_pager_null);
        textCathedraName.setText(lectureInfo.getLecturetitle());
        textCathedraTeacher.setText(lectureInfo.getTeacher());
        textCathedraLanguage.setText(lectureInfo.getLanguage());
        textCathedraType.setText(lectureInfo.getCategory());
        textCathedraContent.setText(lectureInfo.getLecturecontent());
    }

    @OnClick({R.id.btn_apply})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // The mark is read again at click time, so the action always matches the current
                // lectureInfo rather than the label set at creation.
                if ("1".equals(lectureInfo.getMark())) {
                    showCancelDialog();
                } else {
                    applyLecture();
                }
                break;
        }
    }
}
