/*
 * Runs the seat-card application screen. The screen shows the seat taken from the launching intent
 * and collects two or three photos. A Bluetooth beacon service is started, and its broadcasts are
 * forwarded through uiHandler. On submit, trySubmit checks the photo count and the Bluetooth state
 * first. It then either uploads the photos with the "keyId" extra or opens a loading dialog and
 * starts a 20-step countdown task. The bound views and imageAdapter must exist before
 * showStickInfo and onStart run, which sets the order inside onCreate.
 */
package com.meldabex.reading.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.reading.adapter.ImagePickerAdapter;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.StickBarInfo;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.customdialog.LoadingDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 补点卡申请
 */

public class StickBarActivity extends BaseActivity implements ImagePickerAdapter.AddImageListener {

    @BindView(R.id.promotion_title)
    TitleWidget promotionTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.gv_add_image)
    ScrollGridView gvAddImage;
    private ImagePickerAdapter imageAdapter;

    /**
     * Shared with imageAdapter and the upload call, so paths added in onActivityResult are the
     * ones shown and the ones sent.
     */
    private List<String> imagePaths = new ArrayList<>();
    private boolean statusOk;
    /**
     * Decides in trySubmit whether the photos are uploaded at once or the connecting countdown
     * starts.
     */
    boolean inRange;
    boolean bluetoothOn;

    private String statusText = "";

    private StickBarInfo stickBarInfo;

    LoadingDialog loadingDialog;
    /**
     * Request codes for the storage permission prompt and the camera capture; onActivityResult
     * matches the capture code 1251.
     */
    private int permissionRequestCode = 1250;
    private int captureRequestCode = 1251;
    private MediaStoreCompat photoPicker;

    /**
     * Receives the messages the beacon receiver builds, with what set to USER_STICK_BAR_SUCCESS or
     * USER_STICK_BAR_FAILURE.
     */
    private Handler uiHandler = new StickBarHandler(this);
    private boolean receiverRegistered = false;
    private BeaconReceiver beaconReceiver;
    Handler timerHandler = new Handler();
    ResultDialog resultDialog;

    /**
     *  成功的返回值
     */
    private static final int USER_STICK_BAR_SUCCESS = 5;

    /**
     *  失败的返回值
     */
    public static final int USER_STICK_BAR_FAILURE = 6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stick_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The launching intent must carry a StickBarInfo under "Info". Its beacon list is cached
        // in MCache before the beacon service starts, and showStickInfo reads its seat data.
        stickBarInfo = (StickBarInfo) getIntent().getSerializableExtra("Info");
        MCache.getInstance().setStickBarIBeacon(stickBarInfo.getIbeaconInfoList(), getActivity());

        // Runs after ButterKnife.bind because showStickInfo writes to the bound text views and
        // grid.
        showStickInfo();
        startBeaconService();
    }

    /**
     * 提交
     */
    final void submitCheckIn() {
        showLoadDialog();
        // Sends the "keyId" extra and every collected photo path in one upload; StickBarCallback
        // receives the response.
        new ApiClient(this).uploadRepairImages(getIntent().getStringExtra("keyId"),imagePaths, new StickBarCallback(this));
    }

    @OnClick(R.id.text_commit)
    public void onViewClicked(View view) {
        trySubmit();
    }

    /**
     * Refreshes bluetoothOn and the status text from the default adapter, and returns whether
     * Bluetooth is usable. A device without an adapter returns false. An enabled adapter returns
     * true whether or not inRange holds, and only inRange decides statusOk. Example: enabled with
     * inRange false gives bluetoothOn true, statusOk false and a true return.
     */
    final boolean checkBluetooth() {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            //不支持蓝牙
            bluetoothOn = false;
            if (statusText != null) {
                statusText = getString(R.string.lan_ya_bu_ke_yong);
                statusOk = false;
            }
            return false;
        }
        if (bluetoothAdapter.isEnabled()) {
            //开启了蓝牙
            bluetoothOn = true;
            if (inRange) {
                if (statusText != null) {
                    statusText = getString(R.string.yi_jin_ru_qian_dao_fan_wei);
                    statusOk = true;
                }
            } else {
                if (statusText != null) {
                    statusText = getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
                    statusOk = false;
                }
            }
            return true;
        } else {
            //没开启蓝牙
            bluetoothOn = false;
            if (statusText != null) {
                statusText = getString(R.string.lan_ya_wei_kai_qi);
                statusOk = false;
            }
            return false;
        }
    }

    /**
     * 选相片
     */
    private void pickPhoto() {
        // Capture goes through Matisse's MediaStoreCompat. The path is added in onActivityResult,
        // only once the camera reports a photo taken.
        photoPicker = new MediaStoreCompat(this);
        photoPicker.setCaptureStrategy(new CaptureStrategy(true, "ssPhotoPicker"));
        photoPicker.dispatchCaptureIntent(BaseActivity.getAppContext(), captureRequestCode);
    }

    /**
     * 显示座位信息
     */
    private void showStickInfo() {
        // The address line is floor, room and number joined by spaces, followed by hao_zuo_wei.
        // For example, "3F", "A" and "12" give "3F A 12" followed by that string.
        tvTitle.setText(stickBarInfo.getSeatInfo().getBuildingname());
        tvAddress.setText(stickBarInfo.getSeatInfo().getFloorname()+ " "
                + stickBarInfo.getSeatInfo().getRoomname() + " "
                +stickBarInfo.getSeatInfo().getNumber()+getString(R.string.hao_zuo_wei));

        // The adapter holds the same imagePaths list, and this activity serves as its add-image
        // listener.
        imageAdapter = new ImagePickerAdapter(this, this, imagePaths);
        gvAddImage.setAdapter(imageAdapter);
    }

    private void startBeaconService() {
        // The receiver only reacts to the "IBeaconStickBarService" action; onDestroy unregisters
        // the same receiver.
        startService(new Intent(this, IbeaconService.class));
        beaconReceiver = new StickBarActivity.BeaconReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("IBeaconStickBarService");
        registerReceiver(beaconReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(beaconReceiver);
    }

    final void setInRangeStatus() {
        if (statusText != null) {
            statusText = getString(R.string.yi_jin_ru_qian_dao_fan_wei);
            statusOk = true;
        }
    }

    final void setOutOfRangeStatus() {
        if (statusText != null) {
            statusText = getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
            statusOk = false;
        }
    }

    /**
     * 尝试连接
     */
    private void startConnecting() {
        // Resets countdown to 20 before the task is posted again. Removing pending posts first
        // keeps a repeated tap from queuing a second run of countdownTask.
        countdown = 20;
        timerHandler.removeCallbacks(countdownTask);
        timerHandler.postDelayed(countdownTask, 1000L);

        // The loading dialog is created once and reused for later attempts.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setText(getString(R.string.lian_jie_zhong));
        loadingDialog.show();
    }

    @Override
    public void onAddImage() {
        // Caps the photos at three: with 0 to 2 paths another photo may be taken, and on the
        // fourth try only a toast appears. The camera opens only once storage permission is
        // granted; otherwise permission is requested with code 1250.
        if (imagePaths.size() < 3) {
            int permission = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(permission==PackageManager.PERMISSION_GRANTED){
                //权限已被授予
                pickPhoto();
            }else {
                //权限未被授予
                //进行权限请求
                ActivityCompat.requestPermissions(StickBarActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
            }
        } else {
            ToastUtils.showToast(this, getString(R.string.zui_duo_san_ge_zhao_pian));
        }
    }

    class BeaconReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with isOnRoom true posts a success message carrying the intent. With
            // isOnRoom false, nothing is posted. Any other action posts USER_STICK_BAR_FAILURE.
            if("IBeaconStickBarService".equals(intent.getAction())){
                boolean isOnRoom = intent.getBooleanExtra("isOnRoom", false);
                Log.e("123", "IBeaconStickBarService 接受到广播 ："+isOnRoom);
                if(isOnRoom){
                    //检测到beacon信号
                    Message msg = uiHandler.obtainMessage();
                    msg.what = USER_STICK_BAR_SUCCESS;
                    msg.obj = intent;
                    uiHandler.sendMessage(msg);
                }
            }else {
                uiHandler.sendEmptyMessage(USER_STICK_BAR_FAILURE);
            }
        }
    }

    int countdown = 0;
    /**
     * The countdown task is built with this activity and works alongside the countdown field that
     * startConnecting resets.
     */
    private Runnable countdownTask = new StickBarCountdownTask(this);

    @Override
    protected void onStart() {
        super.onStart();

        // Refreshes the grid whenever the screen comes back, for example from the camera.
        imageAdapter.setImagePaths(imagePaths);
    }

    /**
     * The dialog is created lazily and then reused. The isShowing check keeps repeated submits
     * from re-opening it over itself.
     */
    public void showFailureDialog() {
        if(resultDialog == null){
            resultDialog = new ResultDialog(this);
        }
        if (!resultDialog.isShowing()) {
            resultDialog.setDialogTitle(getResources().getString(R.string.failure_submit));
            resultDialog.setContent(getString(R.string.wei_zai_fang_jian));
            resultDialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
            resultDialog.setConfirmListener(new StickBarDismissListener(this));
            resultDialog.show();
        }
    }

    public void trySubmit() {
        // Called first so that bluetoothOn reflects the current adapter state before it is tested
        // below.
        checkBluetooth();
        // At least two photos are required. Example: with one photo the reminder shows and neither
        // Bluetooth nor range is checked further.
        if (imagePaths.size() < 2) {
            MsgUtil.showResult(this, getResources().getString(R.string.reminder),
                    getString(R.string.tu_pian_bu_xiao_yu_liang_zhang));
            return;
        }
        if (!bluetoothOn) {
            showFailureDialog();
            return;
        }

        // When inRange holds, the upload starts; otherwise the loading dialog and the countdown
        // start.
        if (inRange) {
            //连接服务器提交申请
            submitCheckIn();
        } else {
            //开始弹窗
            startConnecting();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            // photoPicker is assigned in pickPhoto, so this relies on the capture having been
            // started from this instance.
            String photoPath = photoPicker.getCurrentPhotoPath();
            imagePaths.add(photoPath);
            imageAdapter.setImagePaths(imagePaths);
        }

        // Results for request code 88 are read as Matisse picks. Every returned path is appended,
        // and the adapter is refreshed after each one.
        if (requestCode == 88 && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList.size() > 0) {
                Log.d("123456", "Logger  AppealActivity onActivityResult 图片地址 " + pathList.get(0));
                for (String path : pathList) {
                    imagePaths.add(path);
                    imageAdapter.setImagePaths(imagePaths);
                }
            }
        }
    }
}
