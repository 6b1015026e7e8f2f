/*
 * Shows one repair report passed in through the intent and lets the user cancel it. onCreate takes
 * the ReaderReport extra and fills the text views and adapters from it. It then shows the loading
 * dialog and requests the report's details through ReportApi with RepairInfoResultCallback. The
 * photo and process lists and their adapters are package-visible so the callback and listener
 * classes can read and change them. onViewClicked opens a confirm dialog whose handler sends a
 * delete request for the same report.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ReaderReport;
import com.meldabex.reading.bean.ReaderReportInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.ReportApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;
import app.reading.adapter.PhotoAdapter;
import app.reading.adapter.ProcessListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RepairInfoActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleWidget title;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_context)
    TextView tvContext;

    @BindView(R.id.gv_image)
    ScrollGridView gvImage;

    @BindView(R.id.list_logistics)
    ScrollListView listLogistics;

    @BindView(R.id.btn_cancel_record)
    Button btnCancelRecord;

    private ReaderReport report;
    /**
     * Full-size and small image addresses, filled by loadPhotoPaths; the entries at one index in
     * the two lists come from the same photo.
     */
    ArrayList<String> photoPaths, smallPhotoPaths;
    PhotoAdapter photoAdapter;

    List<ReaderReportInfo.ProcessList> processList = new ArrayList<>();
    List<ReaderReportInfo.PhotoList> photoList = new ArrayList<>();
    ProcessListAdapter logisticsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof test rejects a missing extra or one of another type, leaving report null
        // so the activity finishes before any view is bound.
        if (getIntent().getSerializableExtra("readerReport") instanceof ReaderReport) {
            report = (ReaderReport) getIntent().getSerializableExtra("readerReport");
        }
        if (report == null) {
            finish();
            return;
        }
        bindReportInfo();

        showLoadDialog();
        loadPhotoList();
    }

    private void bindReportInfo() {
        tvAddress.setText(report.getBudingName()
                + " - "
                + report.getFloorName()
                + " - "
                + report.getRoomName());

        // The creation time is read as milliseconds since the epoch and shown as a date in the
        // Asia/Shanghai zone, so a value of 0 shows as 1970-01-01 whatever the device zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Date date = new Date(report.getCreateTime());
        String dateString = getString(R.string.chuang_jian_ri_qi) + formatter.format(date);
        tvTime.setText(dateString);
        tvTitle.setText(report.getEquipmentName());
        tvContext.setText(report.getErrorDescription());

        photoAdapter = new PhotoAdapter(this);
        // The adapter is handed the photoList field itself, which starts empty.
        photoAdapter.setItems(photoList);
        gvImage.setOnItemClickListener(new RepairImagePreviewListener(this));
        gvImage.setAdapter(photoAdapter);

        logisticsAdapter = new ProcessListAdapter(this);
        listLogistics.setAdapter(logisticsAdapter);
    }

    /**
     * Rebuilds both path lists from scratch on each call, prefixing every stored path with
     * ApiUrls.uploadUrl; an empty input leaves both lists empty rather than null.
     */
    final void loadPhotoPaths(List<ReaderReportInfo.PhotoList> photoLists) {
        photoPaths = new ArrayList<>();
        smallPhotoPaths = new ArrayList<>();
        for (int i = 0; i < photoLists.size(); i++) {
            photoPaths.add(ApiUrls.uploadUrl + photoLists.get(i).getPhotoPath());
            smallPhotoPaths.add(ApiUrls.uploadUrl + photoLists.get(i).getSmallPhotoPath());
        }
    }

    private void loadPhotoList() {
        new ReportApi(this).getReportInfo(report.getId(), new RepairInfoResultCallback(this));
    }

    private void showCancelDialog() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setDialogTitle(getResources().getString(R.string.tips));
        dialog.setContent(getString(R.string.que_ren_ci_bao_xiu));
        dialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setLeftButtonGone();
        dialog.setConfirmListener(new RepairCancelClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Sends a delete request for the current report through ReportApi; the reply goes to
     * RepairInfoCallback.
     */
    final void loadProcessList() {
        new ReportApi(this).deleteReport(report.getId(), new RepairInfoCallback(this));
    }

    @OnClick(R.id.btn_cancel_record)
    public void onViewClicked() {
        showCancelDialog();
    }
}
