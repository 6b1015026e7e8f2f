/*
 * Lets a reader file a repair report for a building. onCreate connects the photo grid to
 * imagePaths, prepares a full-width drop-down of buildings, and asks ReportApi for the building
 * list. Tapping the library label calls showFloors, which fills the drop-down with every building
 * except the one already chosen. A picked image comes back through onActivityResult, is copied
 * into the cache folder by copyToCache, and is handed to PhotoPickResultCallback as a one-item
 * PhotoResultBean. submitReport needs a chosen building and a description, then sends the trimmed
 * text fields and imagePaths through ReportApi.submitRepair.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.awen.photo.photopick.bean.PhotoResultBean;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ReaderFloorInfo;
import com.meldabex.reading.network.ReportApi;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ToastUtils;

import app.reading.adapter.ChooseBranchAdapter;
import app.reading.adapter.ImageGridAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reader repair report: choose the building, fill in floor, room, equipment and the fault, add photos if wanted, and submit.
 */
public class AddReaderReportActivity extends BaseActivity implements ImageGridAdapter.ImageActionListener {
    /**
     * onActivityResult checks this code, so it handles only the image picker that onAddClick
     * starts.
     */
    private static final int REQUEST_PICK_PHOTO = 1;

    TitleWidget titleWidget;
    TextView tvLibrary;
    EditText etFloor;
    EditText etRoom;
    EditText etEquipment;
    EditText etDescription;
    ScrollGridView gvAddImage;

    /**
     * Every building offered to this reader; showFloors reads it and shows a toast instead of the
     * drop-down while it is null or empty.
     */
    List<ReaderFloorInfo> floorList = new ArrayList<>();
    /**
     * The list handed to floorAdapter; showFloors clears it and refills it before each display.
     */
    List<ReaderFloorInfo> filteredFloorList = new ArrayList<>();
    /**
     * Null until a building is chosen; submitReport refuses to send while it is null, and
     * showFloors leaves it out of the drop-down once set.
     */
    ReaderFloorInfo selectedFloor;
    /**
     * Local file paths of the attached photos; onCreate gives them to the grid adapter and
     * submitReport sends them with the report.
     */
    List<String> imagePaths = new ArrayList<>();
    ImageGridAdapter imageAdapter;
    private ChooseBranchAdapter floorAdapter;
    private SpinerPopWindow floorPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reader_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.rightClick(new AddReaderReportClickListener(this));

        imageAdapter = new ImageGridAdapter(this, this);
        imageAdapter.setImagePaths(imagePaths);
        gvAddImage.setAdapter(imageAdapter);

        floorAdapter = new ChooseBranchAdapter(this);
        // Starts the adapter on the still empty filtered list with index 0; showFloors refreshes
        // it before the drop-down ever shows.
        floorAdapter.refreshData(filteredFloorList, 0);
        floorPopWindow = new SpinerPopWindow(this);
        floorPopWindow.setAdatper(floorAdapter);
        floorPopWindow.setItemListener(new ReaderFloorSelectListener(this));
        // The drop-down spans the whole window width rather than the width of the label it hangs
        // from.
        floorPopWindow.setWidth(DensityUtil.getWindowWidth(this));

        // The request is kept in the inherited request field; floorList starts empty, so
        // showFloors shows only the toast until it has entries.
        request = new ReportApi(this).getFloorInfos(new ReaderFloorListCallback(this));
    }

    /**
     * Click entry for the label, wired through the view binding; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_library:
                showFloors(view);
                break;
            default:
                break;
        }
    }

    /**
     * Lists the buildings other than the chosen one.
     */
    private void showFloors(View anchor) {
        if (floorList == null || floorList.size() == 0) {
            ToastUtils.showToast(this, getString(R.string.unallocated_library_references));
            return;
        }
        filteredFloorList.clear();
        for (ReaderFloorInfo floor : floorList) {
            // Example: with buildings keyed 1, 2 and 3 and building 2 chosen, the drop-down lists
            // 1 and 3; before any choice all three are listed.
            if (selectedFloor == null || floor.getKeyid() != selectedFloor.getKeyid()) {
                filteredFloorList.add(floor);
            }
        }
        floorAdapter.refreshData(filteredFloorList, 0);
        floorPopWindow.showAsDropDown(anchor);
    }

    /**
     * Both checks run before showLoadDialog, so a rejected form shows only a toast; floor, room
     * and equipment may be empty, only the description is required, and every text is trimmed
     * before sending.
     */
    final void submitReport() {
        if (selectedFloor == null) {
            ToastUtils.showToast(this, getString(R.string.report_choose_building));
            return;
        }
        String description = etDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showToast(this, getString(R.string.report_enter_description));
            return;
        }
        showLoadDialog();
        request = new ReportApi(this).submitRepair(selectedFloor.getKeyid(), selectedFloor.getBuildingname(),
                etFloor.getText().toString().trim(), etRoom.getText().toString().trim(),
                etEquipment.getText().toString().trim(), description, imagePaths,
                new ReportSubmitCallback(this));
    }

    @Override
    public void onAddClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    public void onDeleteClick(long position) {
        // The adapter holds imagePaths itself and removes the path when its collapse ends.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result without a Uri are all ignored.
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A null path means the Uri could not be read; copyToCache has already logged why, and no
        // photo is added.
        String path = copyToCache(data.getData());
        if (path == null) {
            return;
        }
        // The copied file goes to PhotoPickResultCallback.onResult wrapped in a one-item
        // PhotoResultBean.
        PhotoResultBean photos = new PhotoResultBean();
        photos.getPhotoLists().add(path);
        new PhotoPickResultCallback(this).onResult(photos);
    }

    /**
     * The upload sends files, so a picked image is copied into the cache folder first.
     */
    private String copyToCache(Uri uri) {
        // The millisecond timestamp keeps successive picks in separate files; the .jpg suffix is
        // fixed whatever format the picked image has.
        File file = new File(getCacheDir(), "report_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams on every path, including the early return and any
        // exception.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // With no stream there is nothing to copy, so the caller gets null as it would for a
            // failed read.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream, writing only
            // the bytes actually read in each pass.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("AddReaderReport", "cannot read picked image", e);
            return null;
        }
    }
}
