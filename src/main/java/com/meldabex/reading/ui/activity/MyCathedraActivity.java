/*
 * Shows one lecture booking passed in through the intent and lets the user cancel it. onCreate
 * reads the LectureAppointment extra and fills the bound views from it and from its nested
 * LectureInfo. The cancel button shows a loading dialog and sends the booking's key id to
 * LectureApi with a callback. The appointment field set while displaying is the one the cancel
 * request reads, so display has to happen before any click.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.LectureAppointment;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCathedraActivity extends BaseActivity {

    @BindView(R.id.image_cathedra_scan)
    ImageView imageCathedraScan;
    @BindView(R.id.text_cathedra_name)
    TextView textCathedraName;
    @BindView(R.id.text_cathedra_order_number)
    TextView textCathedraOrderNumber;
    @BindView(R.id.text_cathedra_address)
    TextView cathedraTimeAndAddress;
    @BindView(R.id.text_cathedra_teacher)
    TextView textCathedraTeacher;
    @BindView(R.id.text_cathedra_language)
    TextView textCathedraLanguage;
    @BindView(R.id.text_cathedra_type)
    TextView textCathedraType;
    @BindView(R.id.text_cathedra_content)
    TextView textCathedraContent;

    /**
     * Set in showLectureInfo and read by cancelAppointment.
     */
    private LectureAppointment lectureAppointment;

    /**
     * Both formats are rebuilt on each display: the date format from a localized pattern resource,
     * the time format as hours and minutes.
     */
    private SimpleDateFormat dateFormat, timeFormat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cathedra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLectureInfo();
    }

    @OnClick(R.id.btn_cancel_cathedra)
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the cancel button is routed here; any other id falls through to the default
            // case and does nothing.
            case R.id.btn_cancel_cathedra:
                cancelAppointment();
                break;
            default:
                break;
        }
    }

    private void cancelAppointment() {
        showLoadDialog();
        LectureApi api = new LectureApi(MyCathedraActivity.this);
        // The key id comes from the appointment read in showLectureInfo.
        api.cancelLectureAppointment(lectureAppointment.getKeyid(), new CathedraCancelCallback(this));
    }

    private void showLectureInfo() {

        // Precondition: the starting intent must carry a LectureAppointment under the key
        // "lectureAppointment", because the next line uses it directly.
        lectureAppointment = (LectureAppointment) getIntent().getSerializableExtra("lectureAppointment");

        LectureInfo lectureInfo = lectureAppointment.getYyLectureInfo();
        dateFormat = new SimpleDateFormat(getString(R.string.yue_ri_fen_miao));
        timeFormat = new SimpleDateFormat("HH:mm");

        // The order number is shown even when the nested lecture info is missing; in that case
        // every other view keeps its layout default.
        textCathedraOrderNumber.setText(lectureAppointment.getKeyid() + "");
        if (lectureInfo != null) {
            // The picture path is appended to the upload base URL, and both drawable arguments are
            // the empty-pager image.
            ImageLoaderUtils.display(this, imageCathedraScan, ApiUrls.uploadUrl + lectureInfo.getPicurl(), R.drawable.home_pager_null, R.drawable.home_pager_null);
            // Start and end are millisecond timestamps. The start uses the full date pattern and
            // the end only HH:mm, joined by a dash and followed by two spaces and the address, for
            // example "<start>-16:30  Hall A".
            cathedraTimeAndAddress.setText(dateFormat.format(new Date(lectureInfo.getLecturetime())) + "-"
                    + timeFormat.format(new Date(lectureInfo.getLectureendtime())) + "  " + lectureInfo.getLectureaddress());
            textCathedraName.setText(lectureInfo.getLecturetitle());
            textCathedraTeacher.setText(lectureInfo.getTeacher());
            textCathedraLanguage.setText(lectureInfo.getLanguage());
            textCathedraType.setText(lectureInfo.getCategory());
            textCathedraContent.setText(lectureInfo.getLecturecontent());
        }
    }
}
