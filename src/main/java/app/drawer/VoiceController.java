/*
 * Groups the operations the guided-voice screens rely on: server requests, a permission prompt,
 * the operate dialog with its arrow animation, a Bluetooth check and beacon-to-room matching. Each
 * request method builds a new AtgApiClient for the given activity and passes one of this package's
 * callback classes. That class does the UI work and reports back through a nested interface. The
 * only field is arrowAnimation, which every rotateArrow call replaces. The room lookups read the
 * library id and card number from MainApplication, so both must be set before they are called.
 */
package app.drawer;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xujiaji.happybubble.BubbleDialog;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.network.AtgApiClient;
import com.meldabex.reading.service.IBeaconInfo;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;
import com.meldabex.reading.ui.activity.RecordingActivity;
import com.meldabex.reading.ui.customdialog.ATGOperateDialog;

import java.util.List;

import voice.playback.PlayServiceManager;

public class VoiceController {

    /**
     * The most recent arrow animation. It is overwritten on each rotateArrow call.
     */
    private RotateAnimation arrowAnimation;

    /**
     * Search room info list for given beacon
     */

    public ATGRoomInfo findRoomByBeacon(List<IBeaconInfo> iBeaconList, List<ATGRoomInfo> roomList) {
        // Returns the first room whose ibeacons list contains a scanned device address, with the
        // beacon order deciding over the room order. Example: beacons [A, B] and rooms R1{B},
        // R2{A} give R2, because A is checked first. Null rooms, rooms without beacons and null or
        // empty inputs are skipped or return null.
        if (iBeaconList == null || roomList == null || iBeaconList.size() == 0 || roomList.size() == 0)
            return null;

        for (IBeaconInfo iBeacon : iBeaconList) {
            String iBeaconAddress = iBeacon.getDeviceAddress();
            for (ATGRoomInfo info : roomList) {
                if (info == null) {
                    continue;
                }
                List<String> beaconList = info.getIbeacons();
                if (beaconList == null || beaconList.size() == 0) {
                    continue;
                }
                for (String beaconAddress : beaconList) {
                    // Addresses are compared with exact, case-sensitive String.equals.
                    if (iBeaconAddress.equals(beaconAddress)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据音频id获取音频信息
     */
    public void fetchAudioById(long audioId, int position, ATGVoiceActivity activity, AudioIndexCallback callback) {
        // The reply is handled in AudioInfoCallback, which calls
        // callback.onIndexSelected(position) only on code 1.
        AtgApiClient client = new AtgApiClient(activity);
        client.getAudio(Long.valueOf(audioId),new AudioInfoCallback(this,activity,callback,position));
    }

    /**
     * 根据音频id获取导览点
     */
    public void fetchRoomById(long audioId, int position, ATGVoiceActivity activity, ResultCodeCallback callback) {
        // The reply is handled in RoomInfoListCallback, which passes position to onCodeResult on
        // code 1.
        AtgApiClient client = new AtgApiClient(activity);
        client.listRoomsByAudio(audioId, new RoomInfoListCallback(this,activity,callback,position));
    }

    public void requestPermissions(Activity activity) {
        // Both permissions are requested in one call, so PermissionObserver receives a single
        // combined result.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new PermissionObserver(this, activity));
    }


    /**
     * 弹出操作对话框,并旋转箭头
     */
    public void showOperateDialog(View view, View anchorView,
                                  List<ATGRoomInfo> atgRoomInfoList, Context context,
                                  ATGOperateDialog.OnClickCustomButtonListener listener) {
        // The cast is needed because the chained setPosition and setClickedView calls return a
        // supertype, not ATGOperateDialog.
        ATGOperateDialog operateDialog = (ATGOperateDialog) new ATGOperateDialog(context, atgRoomInfoList)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setClickedView(view);
        operateDialog.setClickListener(listener);
        // The dismiss listener is set before the arrow is turned to 180 degrees and the dialog is
        // shown. Each opening rotation is then undone by the 180-to-0 rotation when the dialog
        // closes.
        operateDialog.setOnDismissListener(new BubbleDismissListener(this, anchorView));
        this.rotateArrow(true, anchorView);
        operateDialog.show();
    }

    /**
     * 用户录音之后上传音频
     */
    public void uploadRecording(String roomId, int contentId, String audioFile, long audioDuration, RecordingActivity activity) {
        AtgApiClient client = new AtgApiClient(activity);
        // The reply goes to AudioUploadCallback, which calls activity.showUploadResult on code 1.
        client.uploadAudio(roomId, contentId, audioFile, audioDuration, new AudioUploadCallback(this,activity));
    }


    public interface AudioIndexCallback {
        void onIndexSelected(int index);
    }

    public interface RoomInfoCallback {
        void onRoomFound(ATGRoomInfo room);
    }

    public interface MarkerCallback {
        void showUploadResult(ATGAudioInfo audioInfo);
    }

    public interface RoomsCallback {
        void onRoomsLoaded(List<ATGRoomInfo> itemList);
    }

    /**
     * Receives the position given to fetchRoomById once RoomInfoListCallback sees code 1.
     */
    public interface ResultCodeCallback {
        void onCodeResult(int postion);
    }

    /**
     * 按当前图书馆id和卡号获取导览点列表
     */
    public void fetchRoomsByCode(String identifier, ATGVoiceActivity activity, RoomsCallback callback) {
        AtgApiClient client = new AtgApiClient(activity);
        // The request is keyed by MainApplication's current library id and user card number.
        client.listRoomsByCard(MainApplication.getInstance().getLibrary().getId()
                , MainApplication.getInstance().getUserLibrary().getCardNumber(), new RoomsByCodeCallback(this,activity,callback));
    }


    /**
     * 附近导览点查询,先结束当前播放
     */
    public void fetchRoomInfo(String address, ATGVoiceActivity activity, RoomInfoCallback callback) {
        // getPlayService() is checked for null before onCompletion(null) is called on it. Without
        // a play service, the lookup simply proceeds.
        if (PlayServiceManager.getPlayService() != null)
            PlayServiceManager.getPlayService().onCompletion(null);
        AtgApiClient client = new AtgApiClient(activity);
        // The beacon address is sent together with the same library id and card number used by
        // fetchRoomsByCode. The reply goes to NearbyRoomCallback.
        client.getRoom(address, MainApplication.getInstance().getLibrary().getId()
                , MainApplication.getInstance().getUserLibrary().getCardNumber()
                , new NearbyRoomCallback(this,activity,callback));

    }

    /**
     * 箭头旋转动画,展开时从0转到180度,收起时转回
     */
    public void rotateArrow(boolean isExpanded, View anchorView) {
        // Both rotations pivot on the view's centre (0.5 of its width and height). setFillAfter
        // keeps the arrow at its end angle after the 500 ms linear turn, so the next call starts
        // from that angle.
        if (!isExpanded) {
            this.arrowAnimation = new RotateAnimation(180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        } else {
            this.arrowAnimation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        }

        this.arrowAnimation.setDuration(500L);
        this.arrowAnimation.setInterpolator(new LinearInterpolator());
        this.arrowAnimation.setRepeatMode(Animation.REVERSE);
        this.arrowAnimation.setFillAfter(true);
        anchorView.startAnimation(this.arrowAnimation);
    }

    /**
     * 判断是否开启蓝牙
     */
    public boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on a device without Bluetooth, which is reported as not
        // enabled.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null)
            return false;
        if (!bluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }
}
