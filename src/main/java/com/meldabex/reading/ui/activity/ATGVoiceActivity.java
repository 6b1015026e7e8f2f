/*
 * Shows one room at a time: its description, its banner and its list of audio recordings with play
 * and like counts. onCreate registers a Bluetooth state receiver and a beacon broadcast receiver,
 * starts IbeaconService, binds PlayService and asks VoiceController for the room list.
 * onRoomsLoaded picks the first room, refreshRoomData asks for its details, and onRoomFound draws
 * them through bindRoomInfo. Beacon results, kept in beacons, are matched against rooms, and a
 * matched room raises a confirmation dialog; the beacon receiver raises it only when the match
 * differs from currentRoom. The one CustomDialog is shared by this room prompt and the Bluetooth
 * prompt in onStart, and whichever is showing blocks the other.
 */
package com.meldabex.reading.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.network.ApiConfig;
import com.meldabex.reading.receiver.BluetoothReceiver;
import com.meldabex.reading.service.IBeaconInfo;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.voiceutils.service.PlayService;
import app.drawer.VoiceController;
import app.reading.adapter.VoiceListAdapter;
import voice.playback.PlayServiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ATGVoiceActivity extends BaseActivity implements
        PullToRefreshScrollView.ISmartScrollChangedListener, VoiceController.RoomsCallback,
        VoiceController.RoomInfoCallback, VoiceController.ResultCodeCallback,
        VoiceController.AudioIndexCallback {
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
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_recording)
    LinearLayout llRecording;
    @BindView(R.id.lv_recording)
    ScrollListView lvRecording;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.pull_to_refresh_layout)
    PullToRefreshScrollView pullToRefreshLayout;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.btn_select_all)
    Button btnSelectAll;
    @BindView(R.id.tv_select_room)
    TextView tvSelectRoom;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    /**
     * 当前已选中的馆
     */
    ATGRoomInfo currentRoom;

    /**
     * Room list from the last load; null until onRoomsLoaded runs, and an empty list when the
     * server returns none.
     */
    List<ATGRoomInfo> rooms;
    /**
     * Latest beacon list from the beacon broadcast, replaced on each broadcast and null until the
     * first one arrives.
     */
    private List<IBeaconInfo> beacons;
    VoiceController presenter;
    /**
     * Created lazily and reused by both showRoomDialog and onStart.
     */
    CustomDialog dialog;
    /**
     * Created once in bindRoomInfo for the first room; later rooms only swap its data.
     */
    private VoiceListAdapter audioAdapter;

    /**
     * Handed to BluetoothReceiver in registerReceivers.
     */
    Handler handler = new ATGVoiceHandler(this);

    private BluetoothReceiver bluetoothReceiver;
    private BeaconBroadcastReceiver beaconReceiver;

    private void showRoomDialog(final ATGRoomInfo room) {
        // Returning while the dialog is showing means a beacon match that arrives during another
        // prompt is dropped, not queued; a later beacon broadcast can raise it again.
        if (dialog == null) {
            dialog = new CustomDialog(this);
        }
        if (dialog.isShowing()) {
            return;
        }
        dialog.setDialogTitle(getResources().getString(R.string.reminder));
        dialog.setContent(getResources().getString(R.string.detected) +
                room.getSceneName() + getResources().getString(R.string.the_scene_out));
        dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setCancelable(false);
        dialog.setConfirmListener(new RoomItemClickListener2(this, room));
        dialog.setCancelListener(new RoomDeleteClickListener(this, room));
        dialog.show();
    }

    private void bindRoomInfo() {
        textContent.setText(currentRoom.getDescriptionContent());
        tvRoom.setText(currentRoom.getSceneName());
        tvSelectRoom.setText(currentRoom.getSceneName());
        // The room's banner path is appended to ApiConfig.BASE_URL, and the placeholder shows
        // until Glide finishes loading.
        com.bumptech.glide.DrawableTypeRequest<String> builder = com.bumptech.glide.Glide.with(this).load(ApiConfig.BASE_URL + currentRoom.getSceneUrl());
        builder.placeholder(R.drawable.bg);
        builder.centerCrop();
        builder.into(ivBanner);
        if (audioAdapter == null) {
            audioAdapter = new VoiceListAdapter(this, currentRoom.getAtgAudioList());
            lvRecording.setAdapter(audioAdapter);
            if (PlayServiceManager.getPlayService() != null) {
                PlayServiceManager.getPlayService().setAdapter(audioAdapter);
            }
        }
        audioAdapter.setData(currentRoom.getAtgAudioList());
        audioAdapter.notifyDataSetChanged();
        // The select-all bar appears only for more than two recordings; with five, the button
        // reads the main_list_detail_1 string, then 5, then the recording string.
        if (currentRoom.getAtgAudioList() != null && currentRoom.getAtgAudioList().size() > 2) {
            btnSelectAll.setVisibility(View.VISIBLE);
            llSelectAll.setVisibility(View.VISIBLE);
            btnSelectAll.setText(getResources().getString(R.string.main_list_detail_1) + currentRoom.getAtgAudioList().size() + getResources().getString(R.string.recording));
        } else {
            btnSelectAll.setVisibility(View.GONE);
            llSelectAll.setVisibility(View.GONE);
        }
    }

    private void refreshRoomData() {
        // With no room to show, the empty view replaces the content and no details request is
        // sent, so the loading dialog is closed here.
        if (currentRoom == null) {
            emptyView.setVisibility(View.VISIBLE);
            dismissLoadDialog();
            return;
        }
        llAll.setVisibility(View.VISIBLE);
        // The numeric id is sent as a string, with this activity passed as both callback
        // arguments.
        presenter.fetchRoomInfo(currentRoom.getId() + "",
                this, this);
    }

    /**
     * 注册广播监听器
     */
    private void registerReceivers() {
        IntentFilter receiverFilter = new IntentFilter();
        // Bluetooth on/off changes reach BluetoothReceiver, which also gets this activity's
        // handler below.
        receiverFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothReceiver = new BluetoothReceiver();
        registerReceiver(bluetoothReceiver, receiverFilter);
        bluetoothReceiver.registerHandler(handler, "GuessLikeActivity");
        Intent intent = new Intent(ATGVoiceActivity.this, IbeaconService.class);
        startService(intent);
        beaconReceiver = new BeaconBroadcastReceiver();
        IntentFilter filter2 = new IntentFilter();
        // Only broadcasts with this action reach BeaconBroadcastReceiver, which checks the action
        // again before reading the list.
        filter2.addAction("com.reading.RissMaxIBeacon");
        registerReceiver(beaconReceiver, filter2);

        Intent playIntent = new Intent();
        playIntent.setClass(this, PlayService.class);
        playConnection = new PlayServiceConnection();
        // The play service gets audioAdapter when it connects, and that field stays null until
        // bindRoomInfo runs, so bindRoomInfo hands the new adapter to a connected service.
        bindService(playIntent, playConnection, BIND_AUTO_CREATE);
        // Both ends of the scroll view can be pulled, and scroll-edge events come back to
        // onScrolledToBottom and onScrolledToTop.
        pullToRefreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshLayout.setScanScrollChangedListener(this);
        pullToRefreshLayout.setOnRefreshListener(new ATGPullRefreshListener(this));
    }

    /**
     * 执行启动设备蓝牙的线程
     */
    final void enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Devices without Bluetooth get a toast and nothing else; an adapter that is already
        // enabled is left as it is.
        if (null == bluetoothAdapter) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.bluetooth_function_not_found));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Thread enableThread = new Thread(new BluetoothEnableRunnable(this, bluetoothAdapter));
            enableThread.start();//打开线程
        }
    }

    @Override
    public void onIndexSelected(int index) {
        // Any exception, such as an index outside the room's list or a missing list, is logged and
        // not rethrown.
        try {
            //更改视图层，更改数据层
            ((ATGAudioInfo) currentRoom.getAtgAudioList().get(index)).
                    setPlayCount(((ATGAudioInfo) currentRoom.getAtgAudioList().get(index)).getPlayCount() + 1);
            updateAudioItemView(index, 1, ((ATGAudioInfo) currentRoom.getAtgAudioList().get(index)).getPlayCount(), 0);
        } catch (Exception e) {
            Log.e("123", "e =" + e.toString());
        }
    }

    /**
     * @param oper,1=>收听了这个音频，2=>为这个音频点赞
     */
    public void updateAudioItemView(int position, int oper, int orignialValue, int otherValue) {
        //得到第一个可以显示控件的位置
        int visiblePosition = lvRecording.getFirstVisiblePosition();
        //只有控件在当前显示范围之内才做操作
        if (position < visiblePosition || position > lvRecording.getLastVisiblePosition()) {
            return;
        }
        //得到当前位置的控件
        View view = lvRecording.getChildAt(position - visiblePosition);
        //得到控件的holder
        VoiceListAdapter.VoiceViewHolder holder = (VoiceListAdapter.VoiceViewHolder) view.getTag();
        // The child index is position minus the first visible position: with rows 3 to 8 on
        // screen, position 5 is child 2. oper 1 writes the play count, oper 2 writes the like
        // count and picks the icon from otherValue, and any other oper changes nothing.
        switch (oper) {
            case 1:
                holder.playCount.setText("" + orignialValue);
                break;
            case 2:
                holder.supportCount.setText("" + orignialValue);
                // otherValue is the support status: 1 shows the liked icon, any other value the
                // unliked one.
                if (otherValue == 1) {
                    holder.likedIcon.setImageResource(R.drawable.liked_yes);
                } else {
                    holder.likedIcon.setImageResource(R.drawable.liked_no);
                }
                break;
        }
    }

    public void reportPlay(long audioId, int index) {
        // PlayServiceManager must already hold a service, which it gets when a play service
        // connection connects; the listener carries the audio id and the list index.
        PlayServiceManager.getPlayService().setPlayListener(new VoicePlayListener(this, audioId, index));
    }

    @Override
    public void onRoomFound(ATGRoomInfo room) {
        pullToRefreshLayout.onRefreshComplete();
        // Replaces currentRoom as a whole, so later like and play updates edit this object's audio
        // list.
        this.currentRoom = room;
        bindRoomInfo();
    }

    @Override
    public void onRoomsLoaded(List<ATGRoomInfo> rooms) {
        // Null and empty results both leave rooms as an empty list and currentRoom null, so
        // refreshRoomData shows the empty view.
        if (rooms == null || rooms.size() == 0) {
            this.rooms = new ArrayList<>();
            this.currentRoom = null;
            dismissLoadDialog();
        } else {
            this.rooms = rooms;
            // The beacon match is taken before currentRoom is set; the first room is always shown,
            // and a beacon-matched room is only offered through the dialog.
            ATGRoomInfo geRoom = presenter.findRoomByBeacon(beacons, rooms);
            dismissLoadDialog();
            currentRoom = rooms.get(0);
            if (geRoom != null) {
                showRoomDialog(geRoom);
            }
        }
        refreshRoomData();
    }

    /**
     * 点赞请求时的返回码
     */
    @Override
    public void onCodeResult(int id) {
        // id is used as the list index of the recording. The like state flips: status 0 with 4
        // likes becomes status 1 with 5, and any other status becomes 0 with one like fewer; the
        // row is then redrawn with oper 2.
        if (((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).getSupportStatus() == 0) {
            ((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).setSupportStatus(1);
            ((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).setSupportCount(((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).getSupportCount() + 1);
        } else {
            ((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).setSupportStatus(0);
            ((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).setSupportCount(((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).getSupportCount() - 1);
        }
        updateAudioItemView(id, 2, ((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).getSupportCount(),
                ((ATGAudioInfo) currentRoom.getAtgAudioList().get(id)).getSupportStatus());
    }

    /**
     * 对音频点赞
     */
    public void requestSupport(long audioId, int index) {
        // Passes the audio id for the server and the list index for updating the row, with this
        // activity as both callbacks.
        this.presenter.fetchRoomById(audioId, index, this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_atg_voice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first because onStart and the beacon receiver both use it.
        presenter = new VoiceController();
        registerReceivers();
        showLoadDialog();
        presenter.fetchRoomsByCode("", this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each teardown step is guarded so it runs only for what registerReceivers set up.
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (beaconReceiver != null) {
            unregisterReceiver(beaconReceiver);
        }
        if (playConnection != null) {
            unbindService(playConnection);
        }
    }

    @Override
    public void onScrolledToBottom() {
        // While the select-all bar is showing, reaching the bottom leaves the pull-up refresh
        // running; once the bar is hidden, the refresh is ended at once.
        if (llSelectAll.getVisibility() == View.GONE) {
            pullToRefreshLayout.onRefreshComplete();
        }
    }

    @Override
    public void onScrolledToTop() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the icon and the prompt follow the current
        // Bluetooth state.
        if (presenter.isBluetoothEnabled()) {
            ivBluetooth.setImageResource(R.drawable.bluetooth_open);
        } else {
            ivBluetooth.setImageResource(R.drawable.bluetooth_close);
            if (dialog == null) {
                dialog = new CustomDialog(this);
            }
            // If the room dialog is already open, the Bluetooth prompt is skipped for this start.
            if (dialog.isShowing()) {
                return;
            }
            dialog.setDialogTitle(getResources().getString(R.string.reminder));
            dialog.setContent(getResources().getString(R.string.not_on_bluetooth));
            dialog.setConfirmButtonText(getResources().getString(R.string.open));
            dialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
            dialog.setCancelable(false);
            dialog.setConfirmListener(new ATGVoiceDismissClickListener(this));
            dialog.setCancelListener(new ATGVoiceDismissListener(this));
            dialog.show();
        }
    }

    @OnClick({R.id.tv_room, R.id.ll_recording, R.id.btn_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_room:
                // The room picker gets the full rooms list and the arrow icon, and a choice comes
                // back through ATGRoomSelectListener.
                presenter.showOperateDialog(view, ivArrow, rooms,
                        this, new ATGRoomSelectListener(this));
                break;
            case R.id.ll_recording:
                Intent intent = new Intent(this, RecordingActivity.class);
                // rooms is cast to Serializable, which holds for the ArrayList made in
                // onRoomsLoaded; a list from the presenter must be serializable too.
                intent.putExtra("roomList", (Serializable) rooms);
                intent.putExtra("selectRoom", currentRoom);
                startActivity(intent);
                break;
            case R.id.btn_select_all:
                // Hiding the bar also changes onScrolledToBottom, which then ends pull-up
                // refreshes straight away.
                llSelectAll.setVisibility(View.GONE);
                audioAdapter.setLimited(true);
                break;
        }
    }

    /**
     * Set in registerReceivers and unbound in onDestroy.
     */
    private PlayServiceConnection playConnection;

    private class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService playService = ((PlayService.PlayBinder) service).getService();
            playService.setAdapter(audioAdapter);
            // Stored in PlayServiceManager so reportPlay and bindRoomInfo can reach the service.
            PlayServiceManager.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    class BeaconBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.reading.RissMaxIBeacon".equals(intent.getAction())) {
                List<IBeaconInfo> ibeacons = (List<IBeaconInfo>) intent
                        .getSerializableExtra("iBeacon");
                beacons = ibeacons;
                ATGRoomInfo geRoom = presenter.findRoomByBeacon(beacons, rooms);
                // A match equal to the room on screen raises nothing; only a different room id
                // opens the prompt.
                if (geRoom != null && currentRoom.getId() != geRoom.getId()) {
                    showRoomDialog(geRoom);
                }
            }
        }
    }
}
