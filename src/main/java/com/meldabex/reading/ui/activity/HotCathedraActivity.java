package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows one lecture passed in the intent and lets the user sign up or cancel, depending on its
 * mark.
 */
public class HotCathedraActivity extends BaseActivity {

    @BindView(R.id.image_cathedra_icon)
    ImageView imageCathedraIcon;
    @BindView(R.id.text_cathedra_name)
    TextView textCathedraName;
    @BindView(R.id.text_cathedra_count)
    TextView textCathedraCount;
    @BindView(R.id.text_cathedra_time)
    TextView textCathedraTime;
    @BindView(R.id.text_cathedra_address)
    TextView textCathedraAddress;
    @BindView(R.id.text_cathedra_teacher)
    TextView textCathedraTeacher;
    @BindView(R.id.text_cathedra_language)
    TextView textCathedraLanguage;
    @BindView(R.id.text_cathedra_type)
    TextView textCathedraType;
    @BindView(R.id.text_cathedra_content)
    TextView textCathedraContent;
    @BindView(R.id.btn_order_cathedra)
    TextView orderCathedra;

    /**
     * Built in initViews from a localized pattern, so they are null before onCreate runs.
     */
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    LectureInfo lectureInfo;

    /**
     * Confirm-before-cancel dialog; the cancel call itself lives in the confirm listener.
     */
    private void showCancelReservationDialog() {
        CustomDialog mDialog = new CustomDialog(getActivity());
        mDialog.setDialogTitle(getResources().getString(R.string.cancel_reservation));
        mDialog.setContent(getResources().getString(R.string.cancel_your_reservation));
        mDialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        mDialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        mDialog.setConfirmListener(new HotCathedraConfirmListener(this, mDialog));
        mDialog.show();
    }

    private void submitReservation() {
        // The loading dialog is shown before the request; the callback is expected to dismiss it.
        showLoadDialog();
        new LectureApi(this).signUpLecture(lectureInfo.getKeyid() + "", new AppointmentCallback(this));
    }

    private void initViews() {
        dateFormat = new SimpleDateFormat(getString(R.string.yue_ri_fen_miao));
        timeFormat = new SimpleDateFormat("HH:mm");
        // The intent must carry a "lectureInfo" extra; without it the mark check below throws a
        // NullPointerException.
        lectureInfo = (LectureInfo) getIntent().getSerializableExtra("lectureInfo");
        // A mark of "1" means the user is already registered, so the button offers cancellation
        // instead.
        if ("1".equals(lectureInfo.getMark()))
            orderCathedra.setText(getResources().getString(R.string.cancel_application));
        else
            orderCathedra.setText(getResources().getString(R.string.application_registration));
        ImageLoaderUtils.display(this, imageCathedraIcon, ApiUrls.uploadUrl + lectureInfo.getPicurl(), R.drawable.home_pager_null, R.drawable.home_pager_null);
        textCathedraName.setText(lectureInfo.getLecturetitle());
        // Shows booked over capacity, for example 12/50.
        textCathedraCount.setText(lectureInfo.getAppointmentCount() + "/" + lectureInfo.getMaxpeople());
        textCathedraTeacher.setText(lectureInfo.getTeacher());
        textCathedraLanguage.setText(lectureInfo.getLanguage());
        textCathedraType.setText(lectureInfo.getCategory());
        textCathedraContent.setText(lectureInfo.getLecturecontent());
        // The start time uses the localized date pattern and the end time only HH:mm, so the range
        // is taken to fall within one day.
        textCathedraTime.setText(dateFormat.format(new Date(lectureInfo.getLecturetime())) + "-" + timeFormat.format(new Date(lectureInfo.getLectureendtime())));
        textCathedraAddress.setText(lectureInfo.getLectureaddress());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_cathedra;
    }

    @OnClick(R.id.btn_order_cathedra)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_order_cathedra) {
            // Uses the same mark test as initViews, so the button label and its action stay in
            // step.
            if ("1".equals(lectureInfo.getMark()))
                showCancelReservationDialog();
            else
                submitReservation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
