/*
 * Shows a recording screen for one room. It reads a room list and a preselected room from the
 * launching intent and fills the header and description from that room. It binds PlayService,
 * hands the bound service to PlayServiceManager, and builds the voice message list with its
 * adapter and listeners. On every start it replaces its Bluetooth state receiver and sets the
 * Bluetooth icon from the presenter. The receiver and the service connection are released in
 * onDestroy, so onStart and initViews must both have run before it.
 */
package com.meldabex.reading.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.receiver.BluetoothReceiver;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.voiceutils.bean.MessageBean;
import com.meldabex.reading.voiceutils.service.PlayService;
import com.meldabex.reading.voiceutils.widget.VoiceRecorderView;

import app.drawer.VoiceController;
import voice.message.adapter.VoiceMessageAdapter;
import voice.playback.PlayServiceManager;
import voice.playback.VoiceFileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音页面
 */

public class RecordingActivity extends BaseActivity implements VoiceController.MarkerCallback {



    @BindView(R.id.layout_title)
    TitleWidget layoutTitle;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_library)
    LinearLayout llLibrary;
    @BindView(R.id.text_content)
    ShowMoreTextView textContent;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.pull_to_refresh_layout)
    PullToRefreshScrollView pullToRefreshLayout;
    @BindView(R.id.btn_self_study_ranking)
    Button btnSelfStudyRanking;
    @BindView(R.id.voice_recorder)
    VoiceRecorderView voiceRecorder;
    @BindView(R.id.et_record_title)
    EditText etRecordTitle;
    @BindView(R.id.lv_voice)
    ScrollListView lvVoice;
    @BindView(R.id.tv_select_room)
    TextView tvSelectRoom;


    /**
     * Recreated on every onStart and unregistered in onDestroy.
     */
    private BluetoothReceiver bluetoothReceiver;
    /**
     * Created in initViews and unbound in onDestroy; a non-null value means a binding was
     * requested.
     */
    private RecordingServiceConnection serviceConnection;
    private List<ATGRoomInfo> roomList;
    VoiceController presenter;
    VoiceMessageAdapter adapter; //内容适配器

    /**
     * Comes from the "selectRoom" intent extra; initViews dereferences it without a null check, so
     * the launching intent must always supply it.
     */
    ATGRoomInfo selectedRoom;//默认选择房间

    //bean
    List<MessageBean> messageList = new ArrayList<>(); //列表数据

    /**
     * Given to the Bluetooth receiver in onStart through registerHandler.
     */
    Handler handler = new RecordingHandler(this);

    Runnable scrollRunnable = new RecordingTimerTask(this);

    Handler delayHandler = new Handler();
    boolean firstTime = true;
    long lastTime = 0L;


    /**
     * Part of VoiceController.MarkerCallback; the audioInfo argument is not read, and the confirm
     * button of the dialog goes to a RecordingCloseListener built with this activity.
     */
    @Override
    public void showUploadResult(ATGAudioInfo audioInfo) {



        MsgUtil.showResult2(RecordingActivity.this, getString(R.string.shang_chuan_cheng_gong), getString(R.string.qing_dneg_dai_guan_yuan_shen_hai), getResources().getString(R.string.pickerview_submit), new RecordingCloseListener(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onStart asks it for Bluetooth state and before the room popup uses it.
        presenter = new VoiceController();
        // Both values are Serializable extras; roomList stays null if the extra is absent and is
        // passed as it is to the room popup.
        roomList = (ArrayList) getIntent().getSerializableExtra("roomList");
        selectedRoom = (ATGRoomInfo) getIntent().getSerializableExtra("selectRoom");
        initViews();
        presenter.requestPermissions(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onStart having registered it.
        unregisterReceiver(bluetoothReceiver);
        unbindService(serviceConnection);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removes the receiver from an earlier onStart before a fresh one is registered, so
        // repeated starts never leave two receivers listening.
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
        }
        bluetoothReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, filter);
        bluetoothReceiver.registerHandler(handler, "GuessLikeActivity");
        // The icon shows the Bluetooth state at the moment of each start.
        boolean isOpenBlueth = presenter.isBluetoothEnabled();
        if (isOpenBlueth) {
            ivBluetooth.setImageResource(R.drawable.bluetooth_open);
        } else {
            ivBluetooth.setImageResource(R.drawable.bluetooth_close);
        }
    }


    @OnClick({R.id.tv_room})
    public void onViewClicked(View view) {
        // Only tv_room is wired to this method; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_room:
                showRoomPopup(view);
                break;
        }
    }


    /**
     * 显示上传目录弹窗
     */
    private void showRoomPopup(View view) {

        // The popup gets the anchor view, the arrow icon and the room list; the room the user
        // picks is handled by RecordingOperateClickListener.
        presenter.showOperateDialog(view, ivArrow, roomList, RecordingActivity.this, new
                RecordingOperateClickListener(this));

    }

    /**
     * 初始化视图
     */
    final void initViews() {
        // tvRoom and tvSelectRoom both show the same scene name of selectedRoom.
        textContent.setText(selectedRoom.getDescriptionContent());
        tvRoom.setText(selectedRoom.getSceneName());
        tvSelectRoom.setText(selectedRoom.getSceneName());
        // bindService
        Intent intent = new Intent();
        intent.setClass(RecordingActivity.this, PlayService.class);
        // Stops a second binding from piling up if initViews runs again.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        serviceConnection = new RecordingServiceConnection();
        // BIND_AUTO_CREATE starts PlayService if needed, but the service reaches
        // PlayServiceManager only later, in onServiceConnected, not when this call returns.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);

        VoiceFileManager.getInstance().init("chat", "voice", this);

        // 数据初始化
        messageList.clear();
        etRecordTitle.setText("");
        btnSelfStudyRanking.setOnClickListener(new RecordingToggleListener(this));

        // The adapter is built on the same messageList that was just cleared, so it starts empty.
        adapter = new VoiceMessageAdapter(RecordingActivity.this, messageList);
        lvVoice.setAdapter(adapter);
        adapter.setDeleteListener(new RecordingDeleteListener(this));
        layoutTitle.rightClick(new RecordingSubmitListener(this));

        etRecordTitle.setOnKeyListener(new RecordingTitleKeyListener(this));


    }


    // 播放Service连接状态监听
    private class RecordingServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to PlayService.PlayBinder; any other binder type throws
            // ClassCastException here.
            PlayService playService = ((PlayService.PlayBinder) iBinder).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            PlayServiceManager.setPlayService(playService);
        }

        /**
         * Nothing is cleared when the service disconnects.
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

}//
