/*
 * Scans beacons through the SKY beacon SDK and turns each scan into presence broadcasts. Each
 * ranging batch becomes a list of IBeaconInfo posted to the handler as message 5. The handler
 * broadcasts that list sorted by signal strength, then matches it against four cached sets:
 * today's seat appointment, rooms, guess-like rooms and reading rooms. Results go out under
 * separate actions, and in/out flags and times are kept through SPUtils. For the appointment, room
 * and reading-room checks, leaving is announced only once the stored out time is more than two
 * minutes old. A Bluetooth receiver stops ranging when the adapter turns off and reruns onCreate
 * when it turns on.
 */
package com.meldabex.reading.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.skybeacon.sdk.RangingBeaconsListener;
import com.skybeacon.sdk.ScanServiceStateCallback;
import com.skybeacon.sdk.locate.SKYBeacon;
import com.skybeacon.sdk.locate.SKYBeaconManager;
import com.skybeacon.sdk.locate.SKYRegion;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.bean.IbeaconInfo;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.IbeaconInfoList;
import com.meldabex.reading.utils.ACache;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * IBeacon
 */
public class IbeaconService extends Service {
    /**
     * A region with every identifier null; it is the one region passed to startRangingBeacons once
     * the scan service connects.
     */
    private static final SKYRegion ALL_SEEKCY_BEACONS_REGION = new SKYRegion(null, null, null, null, null);

    private ACache cache;//ACache文件缓存工具
    private RequestSeatAppointment mSeatAppointment;

    /**
     * The no-argument Handler uses the looper of the thread that builds the service, so all
     * matching and SPUtils writes run on that thread, one message at a time.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    Bundle bundle = msg.getData();
                    List<IBeaconInfo> beaconList = (List<IBeaconInfo>) bundle.getSerializable("beaconList");
                    Log.e("1521", "beaconList.size = " + beaconList.size());
                    // Sorts beaconList in place, strongest signal first, so every check below
                    // walks the same list in that order.
                    getRissMaxIBeacon(beaconList);
                    // Re-read on each scan, so this field follows the cache rather than the value
                    // loaded in onCreate.
                    mSeatAppointment = MCache.getInstance().getTodaySeatAppointment();//获取缓存预约座位数据
                    if (mSeatAppointment != null) {
                        //判断是否在预约教室中
                        checkIBeacon(beaconList);
                    }
                    // checkIBeacon2 reads and writes the same isOnRoom and OutRoomTime keys as
                    // checkIBeacon, so when one matches and the other misses in the same scan, the
                    // later call sees the flag the earlier one left.
                    List<IbeaconInfoList> roomInfoLists = MCache.getInstance().getIBeacon();//获取缓存教室数据
                    if (roomInfoLists != null) {
                        //判断是否在教室中
                        checkIBeacon2(beaconList, roomInfoLists);
                    }
                    List<GuessLikeRoomInfo> roomInfos = MCache.getInstance().getLikeIBeacon();//获取缓存猜你喜欢教室数据
                    if (roomInfos != null) {
                        //根据ibeacon设备编号获取教室的id
                        checkIBeacon3(beaconList, roomInfos);
                    }
                    // The reading-room check keeps its own isStickBarOnRoom and OutStickBarTime
                    // keys, so it does not disturb the room flags above.
                    List<IbeaconInfoList> stickBarInfoLists = MCache.getInstance().getIBeaconStickBarList();//获取缓存阅览室数据
                    if (stickBarInfoLists != null) {
                        //判断是否在阅览室中
                        checkIBeacon4(beaconList, stickBarInfoLists);
                    }

                    break;
            }
        }
    };

    /**
     * Returns true at the first scanned address equal to a serial in the appointment list. That
     * hit stores isOnRoom as true and OnRoomTime as now, then broadcasts
     * com.meldabex.reading.ibeacon with presence and the matched beacons. Cached null entries are
     * skipped, and with no match preferences stay untouched and the result is false.
     */
    private boolean myCheckIBeacon(List<IBeaconInfo> rssi, List<IbeaconInfo> list) {
        boolean is;
        List<IBeaconInfo> rList = getTheRoomIBeacon(rssi, list);//实时扫描到的，当前教室内ibeacon设备集合
        for (IBeaconInfo lrssi : rssi) {
            String rssiStr = lrssi.getDeviceAddress();
            for (IbeaconInfo llist : list) {
                if (null == llist) {
                    continue;
                }
                String listStr = llist.getSerialNumber();
                if (rssiStr.equals(listStr)) {
                    SPUtils.put(getApplicationContext(), "isOnRoom", true);
                    SPUtils.put(getApplicationContext(), "OnRoomTime", new Date());
                    Intent intent = new Intent();
                    intent.putExtra("isOnRoom", true);
                    // The extra holds every scanned beacon found by getTheRoomIBeacon, in
                    // appointment-list order, not only the one that ended the loop.
                    intent.putExtra("beaconList", (Serializable) rList);
                    intent.setAction("com.meldabex.reading.ibeacon");
                    sendBroadcast(intent);
                    is = true;
                    Log.e("1521", "IBeaconService sendBroadcast");
                    return is;

                }
            }
        }
        return false;
    }

    /**
     * Same first-match logic as myCheckIBeacon, applied to the cached room list and broadcasting
     * under action IBeaconStudyService.
     */
    private boolean myCheckIBeacon2(List<IBeaconInfo> rssi, List<IbeaconInfoList> list) {
        boolean is;
        List<IBeaconInfo> rList = getTheRoomIBeacon2(rssi, list);//实时扫描到的，当前教室内ibeacon设备集合
        for (IBeaconInfo lrssi : rssi) {
            String rssiStr = lrssi.getDeviceAddress();
            for (IbeaconInfoList llist : list) {
                if (null == llist) {
                    continue;
                }
                String listStr = llist.getSerialNumber();
                if (rssiStr.equals(listStr)) {
                    SPUtils.put(getApplicationContext(), "isOnRoom", true);
                    SPUtils.put(getApplicationContext(), "OnRoomTime", new Date());
                    Intent intent = new Intent();
                    intent.putExtra("isOnRoom", true);
                    intent.putExtra("beaconList", (Serializable) rList);
                    intent.setAction("IBeaconStudyService");
                    sendBroadcast(intent);
                    is = true;
                    Log.e("1521", "IBeaconService sendBroadcast");
                    return is;
                }
            }
        }
        return false;
    }

    //返回当前教室内实时ibeacon设备集合
    private List<IBeaconInfo> getTheRoomIBeacon2(List<IBeaconInfo> rssi, List<IbeaconInfoList> list) {
        // Because of the break, each cached serial adds at most one scanned beacon, so the result
        // follows the cached order; e.g. cached A, B, C with scan B, A gives A, B, and C adds
        // nothing.
        List<IBeaconInfo> rList = new ArrayList<IBeaconInfo>();
        for (IbeaconInfoList llist : list) {
            String listStr = llist.getSerialNumber();
            for (IBeaconInfo lrssi : rssi) {
                if (null == lrssi) {
                    continue;
                }
                String rssiStr = lrssi.getDeviceAddress();
                if (listStr.equals(rssiStr)) {
                    rList.add(lrssi);
                    break;
                }
            }
        }
        return rList;
    }

    //获取教室的ibeacon
    private List<IBeaconInfo> getTheRoomIBeacon(List<IBeaconInfo> rssi, List<IbeaconInfo> list) {
        // Same matching as getTheRoomIBeacon2, applied to the appointment's IbeaconInfo entries.
        List<IBeaconInfo> rList = new ArrayList<IBeaconInfo>();
        for (IbeaconInfo llist : list) {
            String listStr = llist.getSerialNumber();
            for (IBeaconInfo lrssi : rssi) {
                if (null == lrssi) {
                    continue;
                }
                String rssiStr = lrssi.getDeviceAddress();
                if (listStr.equals(rssiStr)) {
                    rList.add(lrssi);
                    break;
                }
            }
        }
        return rList;
    }

    /**
     * On a miss the flag works as a two-step exit. The first miss after being inside clears
     * isOnRoom and stamps OutRoomTime. Later misses broadcast isOnRoom false once that stamp is
     * more than two minutes old.
     */
    private void checkIBeacon(List<IBeaconInfo> beaconList) {
        if (mSeatAppointment == null || !myCheckIBeacon(beaconList, mSeatAppointment.getIbeaconList())) {
            boolean isOnRoom = (boolean) SPUtils.get(getApplicationContext(), "isOnRoom", false);
            Log.e("123", "SPUtils 在教室 ：" + isOnRoom);
            if (isOnRoom) {
                SPUtils.put(getApplicationContext(), "isOnRoom", false);
                SPUtils.put(getApplicationContext(), "OutRoomTime", new Date());
            } else {
                // A null result is replaced by now and stored, so the two-minute wait starts from
                // this scan.
                Date time = (Date) SPUtils.get(getApplicationContext(), "OutRoomTime", new Date());
                if (time == null) {
                    SPUtils.put(getApplicationContext(), "OutRoomTime", new Date());
                    time = new Date();
                }
                // The threshold is 120000 ms: stamped at t=0, a miss at 90 s sends nothing and a
                // miss at 121 s broadcasts; every further miss past two minutes broadcasts again.
                if (new Date().getTime() - time.getTime() > 2 * 60 * 1000) {
                    Intent intent = new Intent();
                    intent.setAction("com.meldabex.reading.ibeacon");
                    intent.putExtra("isOnRoom", false);
                    sendBroadcast(intent);
                    Log.e("1521", "IBeaconService sendBroadcast");
                }
            }
        }
    }

    /**
     * Room version of checkIBeacon: same keys and two-minute rule, with leaving broadcast under
     * IBeaconStudyService and no logging.
     */
    private void checkIBeacon2(List<IBeaconInfo> beaconList, List<IbeaconInfoList> roomInfoLists) {
        if (roomInfoLists == null || !myCheckIBeacon2(beaconList, roomInfoLists)) {
            boolean isOnRoom = (boolean) SPUtils.get(getApplicationContext(), "isOnRoom", false);
            if (isOnRoom) {
                SPUtils.put(getApplicationContext(), "isOnRoom", false);
                SPUtils.put(getApplicationContext(), "OutRoomTime", new Date());
            } else {
                Date time = (Date) SPUtils.get(getApplicationContext(), "OutRoomTime", new Date());
                if (time == null) {
                    SPUtils.put(getApplicationContext(), "OutRoomTime", new Date());
                    time = new Date();
                }
                if (new Date().getTime() - time.getTime() > 2 * 60 * 1000) {
                    Intent intent = new Intent();
                    intent.setAction("IBeaconStudyService");
                    intent.putExtra("isOnRoom", false);
                    sendBroadcast(intent);
                }
            }
        }
    }

    //返回猜你喜欢教室的实时IBeacon集合
    private List<IBeaconInfo> myCheckIBeacon3(List<IBeaconInfo> rssi, List<GuessLikeRoomInfo> list) {
        // Rooms with a null or empty number list are skipped; a scanned beacon is added once per
        // matching number across all rooms.
        List<IBeaconInfo> lList = new ArrayList<IBeaconInfo>();
        for (IBeaconInfo lrssi : rssi) {
            String rssiStr = lrssi.getDeviceAddress();
            for (GuessLikeRoomInfo llist : list) {
                if (llist == null || llist.getIbeaconNumbers() == null
                        || llist.getIbeaconNumbers().size() == 0) {
                    continue;
                }
                for (String str : llist.getIbeaconNumbers()) {
                    if (rssiStr.equals(str)) {
                        lrssi.setRoomId(llist.getKeyid());//每关联一对，就设置一下，这样有重复的。
                        // The same object is added each time, so all its entries share the room id
                        // of the last match; e.g. a beacon listed under rooms 7 and 9 is added
                        // twice, and both entries read 9.
                        lList.add(lrssi);
                    }
                }
            }
        }
        return lList;
    }

    /**
     * When roomInfos is present this ends in getRissMax, which broadcasts the nearest guess-like
     * room id, or an empty string when no scanned beacon matched.
     */
    private void checkIBeacon3(List<IBeaconInfo> beaconList, List<GuessLikeRoomInfo> roomInfos) {
        if (roomInfos != null) {
            List<IBeaconInfo> lrssi = this.myCheckIBeacon3(beaconList, roomInfos);
            getRissMax(lrssi);
        }
    }

    /**
     * Reading-room variant of the first-match check. A hit sets isStickBarOnRoom true and writes
     * now to OutStickBarTime, the key checkIBeacon4 measures absence from. It then broadcasts
     * IBeaconStickBarService with the matched beacons.
     */
    private boolean myCheckIBeacon4(List<IBeaconInfo> rssi, List<IbeaconInfoList> list) {
        boolean is;
        List<IBeaconInfo> rList = getTheRoomIBeacon2(rssi, list);//实时扫描到的，当前教室内ibeacon设备集合
        for (IBeaconInfo lrssi : rssi) {
            String rssiStr = lrssi.getDeviceAddress();
            for (IbeaconInfoList llist : list) {
                if (null == llist) {
                    continue;
                }
                String listStr = llist.getSerialNumber();
                if (rssiStr.equals(listStr)) {
                    SPUtils.put(getApplicationContext(), "isStickBarOnRoom", true);
                    SPUtils.put(getApplicationContext(), "OutStickBarTime", new Date());
                    Intent intent = new Intent();
                    intent.putExtra("isOnRoom", true);
                    intent.putExtra("beaconList", (Serializable) rList);
                    intent.setAction("IBeaconStickBarService");
                    sendBroadcast(intent);
                    is = true;
                    return is;
                }
            }
        }
        return false;
    }

    /**
     * Same two-step exit as checkIBeacon, kept on the isStickBarOnRoom and OutStickBarTime keys
     * and announced under IBeaconStickBarService.
     */
    private void checkIBeacon4(List<IBeaconInfo> beaconList, List<IbeaconInfoList> stickBarInfoLists) {
        if (stickBarInfoLists == null || !myCheckIBeacon4(beaconList, stickBarInfoLists)) {
            boolean isOnRoom = (boolean) SPUtils.get(getApplicationContext(), "isStickBarOnRoom", false);
            if (isOnRoom) {
                SPUtils.put(getApplicationContext(), "isStickBarOnRoom", false);
                SPUtils.put(getApplicationContext(), "OutStickBarTime", new Date());
            } else {
                Date time = (Date) SPUtils.get(getApplicationContext(), "OutStickBarTime", new Date());
                if (time == null) {
                    SPUtils.put(getApplicationContext(), "OutStickBarTime", new Date());
                    time = new Date();
                }
                if (new Date().getTime() - time.getTime() > 2 * 60 * 1000) {
                    Intent intent = new Intent();
                    intent.setAction("IBeaconStickBarService");
                    intent.putExtra("isOnRoom", false);
                    sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Broadcasts com.reading.iBeacon with the room id of the strongest beacon as a decimal string,
     * or an empty string when the list is empty; e.g. room 3 at -70 and room 8 at -55 sort as 8
     * then 3, and "8" is sent.
     */
    private void getRissMax(List<IBeaconInfo> lrssi) {
        if (lrssi.size() == 0) {
            Intent intent = new Intent();
            intent.putExtra("iBeacon", "");
            intent.setAction("com.reading.iBeacon");
            sendBroadcast(intent);
            Log.e("123", "com.reading.iBeacon ---");
            return;
        }
        // The comparator returns -1 when o1 is stronger, which gives descending RSSI;
        // Collections.sort is stable, so equal signals keep their input order.
        Collections.sort(lrssi, new Comparator<IBeaconInfo>() {
            @Override
            public int compare(IBeaconInfo o1, IBeaconInfo o2) {
                if (o1.getRssi() > o2.getRssi()) {
                    return -1;
                } else if (o1.getRssi() == o2.getRssi()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        IBeaconInfo maxrssi = lrssi.get(0);
        Intent intent = new Intent();
        intent.putExtra("iBeacon", maxrssi.getRoomId() + "");
        intent.setAction("com.reading.iBeacon");
        Log.e("123", "com.reading.iBeacon ---" + maxrssi.getDeviceAddress());
        sendBroadcast(intent);
    }

    //按信号强弱排序后广播IBeacon集合
    private void getRissMaxIBeacon(List<IBeaconInfo> lrssi) {
        // Sorts the caller's list in place and puts that same list object into the intent, so the
        // handler's later checks see the sorted order.
        Collections.sort(lrssi, new Comparator<IBeaconInfo>() {
            @Override
            public int compare(IBeaconInfo o1, IBeaconInfo o2) {
                if (o1.getRssi() > o2.getRssi()) {
                    return -1;
                } else if (o1.getRssi() == o2.getRssi()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        Intent intent = new Intent();
        intent.putExtra("iBeacon", (Serializable) lrssi);
        intent.setAction("com.reading.RissMaxIBeacon");
        sendBroadcast(intent);
    }

    /**
     * Log tag used only by the Bluetooth receiver.
     */
    private String TAG = "IbeaconService" + "  " + "BroadcastReceiver";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no interface; results leave the service as broadcasts and SPUtils
        // values.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("1521", "IBeaconService onCreate");
        cache = MainApplication.getInstance().cache;
        mSeatAppointment = MCache.getInstance().getTodaySeatAppointment();//获取缓存预约座位数据
        // 初始化 SDK
        SKYBeaconManager.getInstance().init(getApplicationContext());
        // Sets a three-second beacon cache and a two-second scan timer on the shared SDK manager;
        // these are set again each time onCreate runs.
        SKYBeaconManager.getInstance().setCacheTimeMillisecond(3000);//设置Beacon缓存时间
        SKYBeaconManager.getInstance().setScanTimerIntervalMillisecond(2000);//设置扫描间隔时间
        SKYBeaconManager.getInstance().setDecryptScan(true);//设置支持秘钥
        //注册广播接收器
        registerReceiver(mReceiver, makeFilter());
        startRanging();// 开启 ranging 服务
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        stopRanging();
    }

    /**
     * Only Bluetooth adapter state changes reach mReceiver.
     */
    private IntentFilter makeFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return filter;
    }

    // 初始化 BroadcastReceiver
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive---------");
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to 0, which matches none of the adapter state
                    // constants, so such an intent only logs.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_ON:
                            Log.e(TAG, "onReceive---------STATE_ON");
                            onCreate();
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            Log.e(TAG, "onReceive---------STATE_OFF");
                            stopRanging();
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Log.e(TAG, "onReceive---------STATE_TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Log.e(TAG, "onReceive---------STATE_TURNING_OFF");
                            break;
                    }
            }
        }
    };

    /**
     * Ranging begins only inside onServiceConnected, after the SDK's scan service connects;
     * batches then arrive through the listener registered below.
     */
    private void startRanging() {
        Log.e("1521", "IBeaconService startRanging");
        // 注册 service 状态监听，在 service 连接建立的时候开启 ranging 服务
        SKYBeaconManager.getInstance().startScanService(new ScanServiceStateCallback() {
            @Override
            public void onServiceConnected() {
                SKYBeaconManager.getInstance().startRangingBeacons(ALL_SEEKCY_BEACONS_REGION);
            }

            @Override
            public void onServiceDisconnected() {
            }
        });
        // 注册 ranging 事件的监听
        SKYBeaconManager.getInstance().setRangingBeaconsListener(new RangingBeaconsListener() {
            @Override
            public void onRangedBeacons(SKYRegion region, List beacons) {
                // Only SKYBeacon elements are converted; anything else in the raw list is dropped.
                ArrayList<IBeaconInfo> list = new ArrayList<>();
                Iterator<Object> it = beacons.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj instanceof SKYBeacon) {
                        // roomId stays 0 here; only myCheckIBeacon3 sets it.
                        IBeaconInfo l = new IBeaconInfo();
                        SKYBeacon beacon = (SKYBeacon) obj;
                        l.setBattery(beacon.getBattery());
                        // With the colons removed, a six-part Bluetooth address compares as twelve
                        // characters against the cached serial numbers.
                        l.setDeviceAddress(beacon.getDeviceAddress().replace(":", ""));//去掉地址中的":"
                        l.setRssi(beacon.getRssi());
                        list.add(l);
                    }
                }
                // Hands the batch to the handler as message 5, so matching and preference writes
                // happen on the handler's thread.
                Message message = new Message();
                message.what = 5;
                Bundle bundle = new Bundle();
                bundle.putSerializable("beaconList", list);
                message.setData(bundle);
                handler.sendMessage(message);
                Log.e("1521", "IBeaconService sendMessage arrayListSize:" + list.size());
            }

            @Override
            public void onRangedNearbyBeacons(SKYRegion region, List beacons) {

            }

            @Override
            public void onRangedBeaconsMultiIDs(SKYRegion region, List beacons) {
                Message message = new Message();
                message.what = 5;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 停止ranging服务
     */
    private void stopRanging() {
        // Called from onDestroy and from the receiver on STATE_OFF; on STATE_ON, ranging restarts
        // through onCreate.
        Log.e("1521", "IBeaconService stopRanging");
        SKYBeaconManager.getInstance().stopScanService();
        SKYBeaconManager.getInstance().stopRangingBeasons(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is never read, so a sticky restart with a null intent behaves like any other
        // start.
        return START_STICKY;// 服务被杀后会重新建立
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
