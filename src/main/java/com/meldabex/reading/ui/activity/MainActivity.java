/*
 * Hosts the four-tab main screen, showing one lazily created fragment at a time in frame_main, and
 * relays broadcasts to handlers that other components register. Bluetooth on/off and beacon room
 * events go to every handler in handlers, while study-service beacon events go only to the single
 * updateHandler. onCreate builds the first tab and registers three receivers that onDestroy
 * removes; the Bluetooth receiver is registered only between onStart and onStop. Scan results that
 * come back through onActivityResult lead to confirm dialogs or a lecture sign-up request.
 * initAlarm schedules a broadcast to AlarmReceiver fifteen minutes before a given time.
 */
package com.meldabex.reading.ui.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.MobSDK;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.receiver.AlarmReceiver;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.ui.fragment.HomeFragment;
import com.meldabex.reading.ui.fragment.MyFragment;
import com.meldabex.reading.ui.fragment.RecordFragment;
import com.meldabex.reading.ui.fragment.SubscribeFragment;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.UpdateUtil;
import com.meldabex.reading.utils.UrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_main)
    TextView textMain;
    @BindView(R.id.tv_subscribe)
    TextView textSubscribe;
    @BindView(R.id.tv_record)
    TextView textRecord;
    @BindView(R.id.tv_my_library)
    TextView textMyLibrary;
    ResultDialog resultDialog;

    /**
     * Each tab click is ignored when its index already equals currentTab, so the transaction and
     * selection are not redone; otherwise the label is highlighted and the matching fragment is
     * shown.
     */
    @OnClick({R.id.tv_main, R.id.tv_subscribe, R.id.tv_record, R.id.tv_my_library})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main:
                if (currentTab == 0) {
                    return;
                }
                selectTab(textMain);
                switchTab(0);
                break;
            case R.id.tv_subscribe:
                if (currentTab == 1) {
                    return;
                }
                selectTab(textSubscribe);
                switchTab(1);
                break;
            case R.id.tv_record:
                if (currentTab == 2) {
                    return;
                }
                selectTab(textRecord);
                switchTab(2);
                break;
            case R.id.tv_my_library:
                if (currentTab == 3) {
                    return;
                }
                selectTab(textMyLibrary);
                switchTab(3);
                break;
        }
    }

    /**
     * Index 0–3 of the tab last passed to switchTab; onClick reads it to skip reselecting the same
     * tab.
     */
    private int currentTab;
    /**
     * Each fragment stays null until its tab is first shown. After that it is reused and only
     * hidden, never removed, when another tab is shown.
     */
    Fragment homeFragment, subscribeFragment, recordFragment, myFragment;
    @BindView(R.id.frame_main)
    FrameLayout frameLayout;
    @BindView(R.id.page_bg)
    LinearLayout pageBg;
    /**
     * Three of these receivers are registered in onCreate and unregistered in onDestroy;
     * bluetoothReceiver instead follows onStart and onStop.
     */
    private StartSpaceReceiver startSpaceReceiver;
    private BeaconReceiver beaconReceiver;
    private BeaconStudyReceiver beaconStudyReceiver; // 广播
    private BluetoothStateReceiver bluetoothReceiver;  // 蓝牙
    private AlarmManager alarmManager;
    /**
     * Both stay null until initAlarm passes its time check, which is why cancelAlarm tests both
     * before cancelling.
     */
    private PendingIntent alarmIntent;

    private int permissionRequestCode = 13;

    /**
     * Forwards adapter changes to every registered handler: empty message 1 when the adapter turns
     * off, 2 when it turns on. Intermediate states match neither case and are ignored.
     */
    class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Integer.MIN_VALUE as the default matches neither case, so an intent without the
                // state extra does nothing.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF:
                        if (handlers.size() != 0) {
                            for (Handler handler : handlers) {
                                handler.sendEmptyMessage(1);
                            }
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        if (handlers.size() != 0)
                            for (Handler handler : handlers) {
                                handler.sendEmptyMessage(2);
                            }
                        break;
                }
            }
        }
    }

    class StartSpaceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the subscribe tab when a "startSpace" broadcast arrives, the same result as
            // the launch extra checked in onStart.
            if (intent.getAction().equals("startSpace")) {
                switchTab(1);
                selectTab(textSubscribe);
            }
        }
    }

    /**
     * Hides every fragment created so far; null ones were never added and are skipped. switchTab
     * calls this after any add, so the chosen fragment is shown again later in the same
     * transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (subscribeFragment != null) {
            transaction.hide(subscribeFragment);
        }
        if (recordFragment != null) {
            transaction.hide(recordFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }


    }

    /**
     * Clears the selected state on all four labels before marking the given one, so only one label
     * is selected at a time.
     */
    private void selectTab(View view) {
        textMain.setSelected(false);
        textSubscribe.setSelected(false);
        textRecord.setSelected(false);
        textMyLibrary.setSelected(false);
        view.setSelected(true);
    }

    /**
     * Receives the delayed message 0 that onKeyDown sends after the first back press.
     */
    private Handler mHandler = new MainActivityHandler(this);

    /**
     * Relays room presence from "com.meldabex.reading.ibeacon" broadcasts. When isOnRoom is true,
     * each handler gets message 5 with the whole intent as obj so it can read further extras;
     * otherwise it gets empty message 6. A missing extra counts as false.
     */
    class BeaconReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if ("com.meldabex.reading.ibeacon".equals(intent.getAction())) {
                final boolean isOnRoom = intent.getBooleanExtra("isOnRoom", false);   // 判断自习室
                Log.e("123", "MainActivity 接受到广播 ：" + isOnRoom);
                if (isOnRoom) {
                    if (handlers.size() != 0) {
                        Log.e("++++++" + "Activity", "" + isOnRoom);
                        for (Handler handler : handlers) {
                            Message message = handler.obtainMessage();
                            message.what = 5;
                            message.obj = intent;
                            handler.sendMessage(message);
                        }
                    }
                } else {
                    if (handlers.size() != 0) {
                        Log.e("++++++" + "Activity", "" + isOnRoom);
                        for (Handler handler : handlers) {
                            handler.sendEmptyMessage(6);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same 5/6 message scheme as BeaconReceiver, but for "IBeaconStudyService"
     * broadcasts, and delivers only to updateHandler. Events are dropped while updateHandler is
     * null.
     */
    class BeaconStudyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            if ("IBeaconStudyService".equals(intent.getAction())) {
                final boolean isOnRoom = intent.getBooleanExtra("isOnRoom", false);   // 判断自习室
                if (updateHandler != null) {
                    if (isOnRoom) {
                        Message message = updateHandler.obtainMessage();
                        message.what = 5;
                        message.obj = intent;
                        updateHandler.sendMessage(message);
                    } else {
                        updateHandler.sendEmptyMessage(6);
                    }
                }
            }
        }
    }

    /**
     * Set through setUpdateHandler; a later call replaces the earlier handler, so only one handler
     * receives study events at a time.
     */
    Handler updateHandler;

    public void setUpdateHandler(Handler updateHandler) {
        this.updateHandler = updateHandler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobSDK.submitPolicyGrantResult(true, null);

        // Created here but registered only in onStart, so the object exists before the first
        // registration.
        bluetoothReceiver = new BluetoothStateReceiver();
        // The home tab is built and selected on every creation, before any launch extra opens
        // another screen on top of it.
        switchTab(0);
        selectTab(textMain);

        Intent intent = getIntent();

        // An openMessage extra of 666 opens MessageActivity and passes the same value on; any
        // other value, or none (default 0), does nothing.
        int type = intent.getIntExtra("openMessage", 0);
        if (type == 666) {
            Intent i = new Intent(this, MessageActivity.class);
            i.putExtra("openMessage", 666);
            startActivity(i);
        }

        // An openAdUrl extra opens that address in WebBackActivity; TextUtils.isEmpty skips both
        // null and empty strings.
        String url = intent.getStringExtra("openAdUrl");
        if (!TextUtils.isEmpty(url)) {
            Intent i = new Intent(this, WebBackActivity.class);
            i.putExtra("url", url);
            startActivity(i);
        }

        // These three receivers stay registered until onDestroy, so they still deliver while the
        // activity is stopped in the background.
        beaconReceiver = new BeaconReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.meldabex.reading.ibeacon");
        registerReceiver(beaconReceiver, filter);

        beaconStudyReceiver = new BeaconStudyReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("IBeaconStudyService");
        registerReceiver(beaconStudyReceiver, filter1);

        startSpaceReceiver = new StartSpaceReceiver();
        IntentFilter filter2 = new IntentFilter("startSpace");
        registerReceiver(startSpaceReceiver, filter2);

        UpdateUtil.upDate(MainActivity.this);
    }

    /**
     * Sets currentTab first, then in one transaction adds the fragment for index if it does not
     * exist yet, hides all created fragments and shows the chosen one. The operations run in
     * order, so add, hide, show leaves only that fragment visible. Example: the first switchTab(2)
     * adds RecordFragment, hides Home and Record, then shows Record. Indices outside 0–3 return
     * before commit.
     */
    public void switchTab(int index) {
        currentTab = index;

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frame_main, homeFragment);
                }
                hideFragments(transaction);
                transaction.show(homeFragment);
                // Tabs 0–2 use the bg drawable behind the content; tab 3 uses the main_yellow_2
                // color.
                pageBg.setBackgroundResource(R.drawable.bg);
                break;
            case 1:
                if (subscribeFragment == null) {
                    subscribeFragment = new SubscribeFragment();
                    transaction.add(R.id.frame_main, subscribeFragment);
                }
                hideFragments(transaction);
                transaction.show(subscribeFragment);
                pageBg.setBackgroundResource(R.drawable.bg);
                break;
            case 2:
                if (recordFragment == null) {
                    recordFragment = new RecordFragment();
                    transaction.add(R.id.frame_main, recordFragment);
                }
                hideFragments(transaction);
                transaction.show(recordFragment);
                pageBg.setBackgroundResource(R.drawable.bg);
                break;
            case 3:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.frame_main, myFragment);
                }
                hideFragments(transaction);
                transaction.show(myFragment);
                pageBg.setBackgroundResource(R.color.main_yellow_2);
                break;
            default:
                return;
        }
        // commitAllowingStateLoss lets this run even after the activity state has been saved, for
        // example when a broadcast changes the tab in the background. The change may then be lost
        // when the state is restored.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Acts only on RESULT_OK. Request 1 handles a scan result, 11 returns to the home tab, and 99
     * opens the my-library tab and its personal center.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:// 二维码
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    int type = bundle.getInt("type");
                    // Type 5 skips URL parsing and shows the raw result text in the confirm
                    // dialog. Any other result is matched by URL prefix against ApiUrls.baseUrl,
                    // and a result that matches neither prefix is ignored.
                    if (type == 5) {
                        showReturnConfirmDialog(result);
                    } else if (result.startsWith(ApiUrls.baseUrl + "/api/borrow/lentView.html")) { // 借阅
                        handleBorrowUrl(result);
                    } else if (result.startsWith(ApiUrls.baseUrl + "/library/yylectureinfo/wst.html")) { // 讲座
                        // Lecture sign-up needs a keyid query parameter; without it no request is
                        // sent.
                        Map<String, String> params = UrlUtil.URLRequest(result);
                        if (params.get("keyid") != null)
                            submitLectureKey(params.get("keyid"));
                    }
                    break;
                case 11:
                    selectTab(textMain);
                    switchTab(0);
                    break;
                case 99:
                    selectTab(textMyLibrary);
                    // showPersonalCenter is called only on an existing fragment. If tab 3 was
                    // never opened, switchTab below creates a new MyFragment without that call.
                    if (myFragment != null) {
                        ((MyFragment) myFragment).showPersonalCenter();
                    }
                    switchTab(3);
                    break;
            }
        }
    }

    /**
     * Builds the confirm dialog for type-5 scans, with the scanned text placed between two string
     * resources. MainDialogClickListener receives the same text as the confirm action.
     */
    private void showReturnConfirmDialog(String text) {

        CustomDialog dialog = new CustomDialog(this);
        dialog.setDialogTitle(R.string.jie_shu);
        String dialogContent;
        dialogContent = getString(R.string.que_ren_yao_jie) + " " + text + " " + getString(R.string.zhe_ben_shu_ma);
        dialog.setContent(dialogContent);
        dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new MainDialogClickListener(this, dialog, text));
        dialog.show();

    }


    /**
     * Parses the query of a borrow URL; userId, bookId and libraryId must all be present, or the
     * scan is ignored. The library must match the one currently selected in MainApplication;
     * otherwise a mismatch message is shown instead of the dialog. A non-numeric libraryId makes
     * Long.parseLong throw NumberFormatException.
     */
    private void handleBorrowUrl(String url) {
        Map<String, String> params = UrlUtil.URLRequest(url);
        if (params.get("userId") == null || params.get("bookId") == null || params.get("libraryId") == null)
            return;
        Long libraryId = Long.parseLong(params.get("libraryId"));
        final String bookName = (String) params.get("bookName");
        long currentLibraryId = MainApplication.getInstance().getLibrary().getId();
        // libraryId is unboxed here, so this compares the numbers, not two Long objects.
        if (libraryId != currentLibraryId) {
            MsgUtil.showResult(this, getString(R.string.tu_shu_guan_bu_qipei), getString(R.string.qie_huan_tu_shu_guan_shuo_ming));
            return;
        }
        final Map<String, String> finalParams = params;
        CustomDialog dialog = new CustomDialog(this);
        dialog.setDialogTitle(R.string.tu_shu_zhuan_jie);
        String dialogContent;
        dialogContent = getString(R.string.que_ren_yao_jie) + "《" + bookName + "》" + getString(R.string.zhe_ben_shu_ma);
        dialog.setContent(dialogContent);
        dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new MainDialogClickListener2(this, dialog, bookName, finalParams));
        dialog.show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the three receivers from onCreate; bluetoothReceiver is handled separately
        // in onStop.
        unregisterReceiver(beaconStudyReceiver);
        unregisterReceiver(beaconReceiver);
        unregisterReceiver(startSpaceReceiver);
        ActivityCollector.removeAllActivity();
        Log.e("123", "Main 注销广播 ");
    }

    /**
     * Set by the first back press; the next back press exits only while this is still true.
     */
    boolean exitPressed = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows a toast and sends message 0 to mHandler after 3000 ms. A
        // second press while exitPressed is true calls ActivityCollector.removeAllActivity,
        // finishes and ends the process with System.exit(0). Every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPressed) {
                exitPressed = true;
                Toast.makeText(getApplicationContext(), R.string.zai_ai_yi_ci_tui_chu_chng_xu, Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                ActivityCollector.removeAllActivity();
                finish();
                System.exit(0);
            }
        }
        return false;
    }

    // 动态申请权限
    String[] permissions = new String[]{              // 权限
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True only when the permission check returns PERMISSION_DENIED.
     */
    public boolean lacksPermission(String permission) {
        return android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    // 判断是否缺少权限
    public boolean anyLacksPermission(String... permissions) {
        // Stops at the first missing permission; an empty list returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 609 is handled: if any result is denied, showLocationPermissionDialog
        // shows a reminder dialog.
        switch (requestCode) {
            case 609: // 位置权限回调
                if (allPermissionsGranted(grantResults)) {
                    Log.i(TAG, "用户允许打开权限");
                } else {
                    Log.i(TAG, "用户拒绝打开权限");
                    String text = "请去设置页面打开***权限";
                    showLocationPermissionDialog(text, 609);
                }
                break;

        }
    }


    /**
     * Returns false on the first denied result; an empty results array counts as all granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void showLocationPermissionDialog(String text, int requestCode) {
        // The title comes from a resource and both message strings are fixed;
        // DialogItemClickListener receives this activity and requestCode.
        resultDialog = MsgUtil.showResult2(this, getResources().getString(R.string.reminder), "书蜗需要您开启定位权限，否则您将无法进行签到", "请去设置页面打开权限", new DialogItemClickListener(this, requestCode));
    }

    // 打开应用详情设置页
    void openAppSettings(int requestCode) {
        // Opens this app's details page in system settings, identified by a package URI built from
        // getPackageName(). The result comes back to onActivityResult under requestCode.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onStart() {
        super.onStart();
        System.gc ();
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered here and removed in onStop, so Bluetooth changes are relayed only while the
        // activity is started.
        registerReceiver(bluetoothReceiver, filter);

        // A "key" extra of "startSpace" in the launch intent opens the subscribe tab, the same
        // target as StartSpaceReceiver.
        String stringExtra = getIntent().getStringExtra("key");
        Log.e("123456", "main start + " + stringExtra);
        if ("startSpace".equals(stringExtra)) {
            switchTab(1);
            selectTab(textSubscribe);
        }

        // Runs on every start, so the permission reminder appears each time the activity becomes
        // visible while any listed permission is missing.
        checkPermissions();
    }

    // 检查权限
    private void checkPermissions() {
        // When any listed permission is denied, a reminder dialog is shown and its confirm action
        // goes to MainShareClickListener; no permission is requested directly here.
        if (anyLacksPermission(permissions)) {
            Log.i(TAG, "缺少权限去申请");
            resultDialog = MsgUtil.showResult2(this, getResources().getString(R.string.reminder), "书蜗需要您开启部分权限，如果禁止可能造成书蜗部分功能无法使用或闪退问题，请您谨慎选择！", "确定", new MainShareClickListener(this));
        } else {
            Log.i(TAG, "已经全部打开权限");
        }
    }

    // get lectureId to signUpLecture
    private void submitLectureKey(String keyId) {
        // The loading dialog is shown before the request; SignInCallback handles the sign-up
        // result.
        showLoadDialog();
        LectureApi api = new LectureApi(getActivity());
        api.signUpLecture(keyId, new SignInCallback(this));
    }


    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(bluetoothReceiver);
    }

    /**
     * Parallel lists: handlerKeys at index i holds the class name that registered the handler at
     * index i in handlers, so both must change together.
     */
    private List<Handler> handlers = new ArrayList<>();
    private List<String> handlerKeys = new ArrayList<>();

    /**
     * Keeps one handler per className: a repeat call with the same name replaces the stored
     * handler at the same index instead of adding another. Example: registering "A", then "B",
     * then "A" again leaves two entries, with the newest "A" handler at index 0.
     */
    public void registerHandler(Handler handler, String className) {
        boolean add = true;
        for (int i = 0; i < handlerKeys.size(); i++) {
            if (className.equals(handlerKeys.get(i))) {
                add = false;
                handlers.set(i, handler);
                break;
            }
        }
        if (add == true) {
            handlers.add(handler);
            handlerKeys.add(className);
        }

    }


    /**
     * time is in epoch seconds. Any earlier alarm is cancelled first, and nothing is scheduled
     * unless the moment 900 seconds (15 minutes) before time is still in the future. Example: with
     * now at 10 000 s, time 10 900 gives 10 000 ≤ 10 000 and returns, while time 11 000 gives 10
     * 100 and schedules.
     */
    public void initAlarm(long time) {
        cancelAlarm();
        Log.e("Receiver", "todayTime =" + time + " /////" + (time - 900L) + " - " + ((time - 900L) <= System.currentTimeMillis() / 1000L) + " - " + (System.currentTimeMillis() / 1000L));
        if ((time - 900L) <= System.currentTimeMillis() / 1000L)
            return;
        Intent intent = buildAlarmIntent();
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        scheduleAlarm(time);
        Log.e("Receiver", "initAlarm");
    }

    private void scheduleAlarm(long time) {

        // Before KitKat, set fires at the given time; from KitKat on, the system may defer set, so
        // setExact is used to wake on time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, toAlarmTime(time), alarmIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, toAlarmTime(time), alarmIntent);
        }
        Log.e("Receiver", "" + toAlarmTime(time));
    }

    private long toAlarmTime(long time) {
        // Converts epoch seconds to milliseconds and subtracts 15 minutes. Example: time 11 000 s
        // gives 11 000 000 − 900 000 = 10 100 000 ms, which matches the 900-second check in
        // initAlarm.
        return time * 1000L - 15L * 60 * 1000;
    }

    private void cancelAlarm() {
        // Does nothing before the first initAlarm that passes its check, because both fields are
        // null until then.
        if (alarmManager != null && alarmIntent != null) {
            alarmManager.cancel(alarmIntent);

        }
    }

    private Intent buildAlarmIntent() {
        // An explicit intent to AlarmReceiver with a custom action, so the broadcast is delivered
        // only to that receiver class.
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction("com.ex.action.BC_ACTION");
        // The extra holds the text itself: AlarmReceiver reads it with getStringExtra.
        intent.putExtra("msg", getString(R.string.ju_qian_dao_hai_you_fen_zhong));
        return intent;
    }

}
