/*
 * Shows the user's seat appointments for today and tomorrow and runs the actions on them: cancel,
 * release, step out, leave and confirming a timeout, with Bluetooth and beacon presence deciding
 * which are allowed. onCreateView calls loadSeatData, which sends three requests at once;
 * refreshWhenLoaded redraws only when requestStarted, bluetoothChecked and bluetoothReady are all
 * true, and then refreshSeatView picks today's and tomorrow's entries from appointments.
 * IbeaconReceiver, registered in onCreate, keeps onRoom and beacons current from local broadcasts,
 * and the button handlers read those fields. The handlers either send a request at once or start a
 * 20-second loading countdown on loadingHandler. The remaining times on the cards are driven by
 * runnables posted to todayHandler and tomorrowHandler, using remainingSeconds and
 * tomorrowRemainingSeconds.
 */
package com.meldabex.reading.ui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.bean.TimeSetting;
import com.meldabex.reading.network.SeatAppointmentApi;
import com.meldabex.reading.service.IBeaconInfo;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.ChooseBranchActivity;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.LoadingDialog;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Helper objects such as the handler, the countdown runnables, the dialog listeners and the
 * request callbacks are given this fragment when they are built. The fields and methods that are
 * not private can be reached from classes in the same package.
 */
public class SeatHomeFragment extends BaseFragment {

    /**
     * 当前是否与探测器之间相距在检测距离之内
    */
    boolean inCheckInRange = false;
    /**
     * 是否已发起数据请求
     */
    private boolean requestStarted = false;
    /**
     * 与 requestStarted、bluetoothReady 同时为真时刷新界面
     */
    boolean bluetoothChecked = false;
    /**
     * 与 requestStarted、bluetoothChecked 同时为真时刷新界面
     */
    boolean bluetoothReady = false;
    /**
     * 当前是否可以连接ibeacon
     */
    boolean onRoom = false;
    /**
     * 蓝牙是否开启
     */
    boolean bluetoothEnabled = false;
    boolean ready = false;
    /**
     * 定位当前所处楼阁的ibeacon状态字段
     */
    String statusText;
    /**
     * 等待连接时显示的加载框
     */
    LoadingDialog loadingDialog;
    /**
     * 今天和明天的日期
     */
    Date today, tomorrow;
    @BindView(R.id.choose_today) TextView chooseToday;
    @BindView(R.id.choose_tomorrow) TextView chooseTomorrow;
    /**
     * All four formats are created in onCreateView and use the device's default time zone.
     * minuteFormat puts the hour right after the day with no separator, and monthDayFormat takes
     * its pattern from a string resource.
     */
    SimpleDateFormat dateFormat, minuteFormat, dateTimeFormat, monthDayFormat;
    @BindView(R.id.layout_show_rule) LinearLayout layoutShowRule;
    @BindView(R.id.layout_time_message) LinearLayout layoutTimeMessage;
    /**
     * 全局变量 保存时间设置
     */
    TimeSetting timeSetting;
    /**
     *全局变量 保存从服务器获取的预约数据
     */
    List<RequestSeatAppointment> appointments;
    /**
     * 座位预约的数据
     */
    RequestSeatAppointment todayAppointment;
    /**
     * Set by refreshSeatView to the appointment whose mark is "-1", or to null when there is none.
     * The cancel button on tomorrow's card checks it before showing the dialog.
     */
    private RequestSeatAppointment tomorrowAppointment;
    /**
     * 广播
     */
    private IbeaconReceiver ibeaconReceiver;
    /**
     * The receiver is registered through the process-local broadcast manager, so only broadcasts
     * sent through the same manager inside this app reach it.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Views that make up today's and tomorrow's cards. Each today-state branch in refreshSeatView,
     * showBookedSeatState and showPendingSeatState sets their text, colour and visibility.
     */
    @BindView(R.id.text_count_msg) TextView textCountMsg;
    @BindView(R.id.text_time_message) TextView textTimeMessage;
    @BindView(R.id.time_out_message) TextView timeOutMessage;
    @BindView(R.id.time_start_end) TextView timeStartEnd;
    @BindView(R.id.text_today_bulid) TextView todayBulidMessage;
    @BindView(R.id.today_date) TextView todayDate;
    @BindView(R.id.today_date_1) TextView todayDate1;
    @BindView(R.id.today_has_seat) RelativeLayout todayHasSeat;
    @BindView(R.id.today_left_btn) TextView todayLeftBtn;
    @BindView(R.id.text_today_message) TextView todayMessage;
    @BindView(R.id.today_null_seat) RelativeLayout todayNullSeat;
    @BindView(R.id.today_right_btn) TextView todayRightBtn;
    @BindView(R.id.text_today_seat) TextView todaySeatMessage;
    @BindView(R.id.text_tomorrow_bulid) TextView tomorrowBulidMessage;
    @BindView(R.id.tomorrow_date) TextView tomorrowDate;
    @BindView(R.id.tomorrow_date_1) TextView tomorrowDate1;
    @BindView(R.id.tomorrow_has_seat) RelativeLayout tomorrowHasSeat;
    @BindView(R.id.text_tomorrow_message) TextView tomorrowMessage;
    @BindView(R.id.tomorrow_null_seat) RelativeLayout tomorrowNullSeat;
    @BindView(R.id.text_tomorrow_seat) TextView tomorrowSeatMessage;
    @BindView(R.id.tomorrow_time_start_end) TextView tomorrowTimeStartEnd;

    //以 "seat" 注册到 MainActivity 的 Handler
    Handler seatHandler = new SeatHomeHandler(this);
    /**
     * While the device is in the room this holds the beacon list taken from the last broadcast;
     * otherwise it is emptied. submitKeyIdBeacon and submitSeatIdBeacon turn it into JSON with
     * Gson.
     */
    List<IBeaconInfo> beacons = new ArrayList<>();

    int pendingCount = 0;
    /**
     * Holds the request handle returned by submitSeatIdBeacon. While it is non-null, further calls
     * return at once, so it has to be set back to null before another seat submission can go out.
     */
    JsonAbsRequest pendingRequest = null;

    /**
     * 今天预约相关
     */
    @BindView(R.id.tv_step_out) TextView tvStepOut;
    /**
     * Seconds left in today's current phase, set by the state renderers from server timestamps. A
     * positive value starts todayCountdown. handleLeaveSeatAction and handleStepOutAction read the
     * last value written here to choose between waiting and the timeout dialog.
     */
    long remainingSeconds = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. onDestroy removes todayCountdown from it.
     */
    Handler todayHandler = new Handler();
    Runnable todayCountdown = new CountdownRunnable3(this);
    /**
     * 明天预约相关
     */
    long tomorrowRemainingSeconds = 0;
    /**
     * Same pattern for tomorrow's card: tomorrowRemainingSeconds is computed in refreshSeatView,
     * and onDestroy removes the pending runnable.
     */
    Handler tomorrowHandler = new Handler();
    Runnable tomorrowCountdown = new SeatCountdownTask(this);
    /**
     * 标签加载动画相关
     */
    int countdownSeconds = 20;
    /**
     * Records which action started the loading wait: 1 from handleLeaveSeatAction, 2 from
     * showSeatAction, 3 from handleStepOutAction.
     */
    int loadingMode = 1;
    Handler loadingHandler = new Handler();
    /**
     * Posted by startLoadingCountdown with a one-second delay. Removing it before each post keeps
     * a single pending tick.
     */
    private Runnable loadingTick = new SeatCountdownTask2(this);

    /**
     * 剩余时间的格式化
     *
     */
    public String formatDuration(Long total) {
        // intValue keeps only the int part of the Long, and a null argument throws when unboxed.
        int totalSeconds = total.intValue();
        int hours = 0;
        int minutes = 0;
        int seconds = totalSeconds;
        // Under 60 seconds the minutes and hours stay 0. For example, 45 gives 00：00：45.
        if(totalSeconds>=60){
            minutes = totalSeconds/60;
            //秒除以60后的余数
            seconds = totalSeconds%60;
        }
        // Worked example: 3725 seconds first gives 62 minutes and 5 seconds, then 1 hour and 2
        // minutes, so the result is 01：02：05. Hours are not capped, so 100 hours prints as three
        // digits.
        if(minutes>=60){
            hours = minutes/60;
            //分钟除以60后的余数
            minutes = minutes%60;
        }
        // Each part below 10 gets a leading "0", and the parts are joined with full-width colons
        // "：", not ASCII ":".
        return (hours<10?"0"+hours:hours)+"："+(minutes<10?"0"+minutes:minutes)+"："+
                (seconds<10?"0"+seconds:seconds);
    }

    /**
     * 注册 ibeacon 广播
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter;
        // The receiver is set up in onCreate rather than onCreateView, so it keeps receiving while
        // the view is torn down and rebuilt, until onDestroy.
        ibeaconReceiver = new IbeaconReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        // IbeaconReceiver checks the same action string again, so a change to one must be made to
        // both.
        filter.addAction("com.meldabex.reading.ibeacon");
        // Registered at creation and unregistered in onDestroy(). Broadcasts sent before this line or
        // after unregistering are not seen.
        localBroadcastManager.registerReceiver(ibeaconReceiver, filter);
        Log.e("123","开启广播 ");
    }

    /**
     * 初始化视图，请求今天和明天的预约信息
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the attach decision is left to the fragment manager,
        // which adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_seat_home, null);
        // Binding has to come before loadSeatData, because the results it leads to write into the
        // bound views.
        ButterKnife.bind(this, view);

        // The formats are rebuilt on each view creation; monthDayFormat needs an attached activity
        // to read its pattern resource.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        minuteFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm");
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        monthDayFormat = new SimpleDateFormat(getActivity().getString(R.string.yue_ri));

        // Each new view starts out of range, with the out-of-range status text and an empty
        // appointment list, until a broadcast or a load says otherwise.
        onRoom = false;
        statusText = getActivity().getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
        inCheckInRange = false;
        appointments = new ArrayList<>();
        // The dialog stays up until refreshWhenLoaded sees all three flags set.
        showLoadDialog();
        loadSeatData();  //得到预约座位信息

        // Started each time the view is created; calling startService on a service that is already
        // running delivers another start command rather than a second instance.
        Intent startIntent = new Intent(getActivity(), IbeaconService.class);  // 启动IbeaconService
        getActivity().startService(startIntent);
        return view;
    }

    /**
     * 注销广播并停止倒计时
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it the manager would keep a reference
        // to this fragment after it is destroyed.
        localBroadcastManager.unregisterReceiver(ibeaconReceiver);
        // Removing the pending countdowns stops them from running and touching views after the
        // fragment is gone.
        todayHandler.removeCallbacks(todayCountdown);
        tomorrowHandler.removeCallbacks(tomorrowCountdown);
        Log.e("123", "注销广播 ");
    }

    /**
     * 当触发点击事件时
     */
    @OnClick({ R.id.today_left_btn, R.id.today_right_btn, R.id.tomorrow_btn,R.id.tv_step_out,
            R.id.choose_today, R.id.layout_show_rule,R.id.choose_tomorrow })
    public void OnClick(View view) {
        Intent intent;
        // Dispatches on the clicked view's id. Ids that are not listed do nothing.
        switch (view.getId()) {
            case R.id.layout_show_rule:
                ((SeatFragment)getParentFragment()).showRuleFragment();
                break;
            case R.id.choose_today:
                intent = new Intent(getActivity(), ChooseBranchActivity.class);
                // Both today and timeSetting are filled only after the loads finish, so a tap
                // before then shows a toast instead of opening the picker.
                if (today != null && timeSetting != null) {
                    intent.putExtra("SelectDate", today);
                    intent.putExtra("selectTime", timeSetting);
                    intent.putExtra("dayTag", 1);
                    // Started from the parent fragment with request code 0x42, so the result goes
                    // to the parent's onActivityResult and not to this fragment's. dayTag 1 marks
                    // today and 2 marks tomorrow.
                    getParentFragment().startActivityForResult(intent, 0x42);
                } else {
                    ToastUtils.showToast(getActivity(),getString(R.string.huo_qu_shi_jian_yi_chang));
                }
                break;
            case R.id.choose_tomorrow:
                intent = new Intent(getActivity(), ChooseBranchActivity.class);
                if (tomorrow != null && timeSetting != null) {
                    intent.putExtra("SelectDate", tomorrow);
                    intent.putExtra("selectTime", timeSetting);
                    intent.putExtra("dayTag", 2);
                    getParentFragment().startActivityForResult(intent, 0x42);
                } else {
                    ToastUtils.showToast(getActivity(),getString(R.string.huo_qu_shi_jian_yi_chang));
                }
                break;
            case R.id.today_left_btn:    //点击了左边的按钮
                handleTodayLeftButton();
                break;
            case R.id.today_right_btn:   //点击了右边的按钮
                // The tag is the code string that the timeout branches write onto the right button
                // ("1", "2", "3", "5" or "6"). It is only used when today's status is 4 or 6.
                handleTodayRightButton((String) view.getTag());
                break;
            case R.id.tomorrow_btn:     //点击了取消预约
                // Tomorrow's only action is cancelling, through the same confirmation dialog used
                // for today.
                if (tomorrowAppointment != null) {
                    showCancelDialog(tomorrowAppointment);
                }else{
                    ToastUtils.showToast(getActivity(),getString(R.string.shu_ju_chuo_wu_chong_xin_jin_ru));
                }
                break;
            case R.id.tv_step_out:
                handleStepOutAction();
                break;
        }
    }

    /**
     * 处理左边的按钮
     */
    private void handleTodayLeftButton() {
        // Statuses 2, 1 and -1 behave the same: with no sign time the left button cancels the
        // booking, and with a sign time it goes through the Bluetooth check to the release dialog.
        // Other statuses, such as 4 or 6, do nothing.
        if (todayAppointment != null) {     //获取信息正常
            switch (todayAppointment.getAppointmentStatus()) {
                case 2:
                    if (TextUtils.isEmpty(todayAppointment.getSignTime())) {
                        // 无签到时间
                        showCancelDialog(todayAppointment);
                    } else {
                        showSeatAction();
                    }
                    break;
                case 1:     //待签到
                    if (TextUtils.isEmpty(todayAppointment.getSignTime())) {
                        // 无签到时间
                        showCancelDialog(todayAppointment);
                    } else {
                        showSeatAction();
                    }
                    break;
                case -1:
                    if (TextUtils.isEmpty(todayAppointment.getSignTime())) {
                        // 无签到时间
                        showCancelDialog(todayAppointment);
                    } else {
                        showSeatAction();
                    }
                    break;
            }

        } else {    //获取信息异常
            ToastUtils.showToast(getActivity(),getString(R.string.shu_ju_chuo_wu_chong_xin_jin_ru));
        }
    }

    /**
     * 处理右边的按钮
     */
    private void handleTodayRightButton(String tag) {
        // Right-button routing by status. 4 and 6 send the timeout code. 2 always takes the leave
        // path. 1 leaves when there is no sign time or isOpenSign is 1, otherwise it releases. -1
        // leaves when jointStripTime is non-zero or isOpenSign is 1. For example, status -1 with
        // jointStripTime 0 and isOpenSign 0 goes to showSeatAction.
        if (todayAppointment != null) {
            switch (todayAppointment.getAppointmentStatus()) {
                case 6:     //已超时
                case 4:     //已超时
                    checkInWithCode(todayAppointment, tag);
                    break;
                case 2:
                    handleLeaveSeatAction();
                    break;
                case 1:     //待签到
                    if (TextUtils.isEmpty(todayAppointment.getSignTime()) || (todayAppointment.getIsOpenSign() == 1)) {
                        handleLeaveSeatAction();
                    } else {
                        showSeatAction();
                    }
                    break;
                case -1:
                    if ((todayAppointment.getJointStripTime() != 0) ||
                            (todayAppointment.getIsOpenSign() == 1)) {
                        handleLeaveSeatAction();
                    } else {
                        showSeatAction();
                    }
                    break;
            }
        }else{
            ToastUtils.showToast(getActivity(),getString(R.string.shu_ju_chuo_wu_chong_xin_jin_ru));
        }
    }

    /**
     * 点击离开按钮时的动作
     */
    private void handleLeaveSeatAction() {
        // Three outcomes. With Bluetooth off, the off dialog is shown. In the room, the beacons
        // are submitted with the seat id. Out of range, the fragment either waits (loading mode 1)
        // while remainingSeconds is still positive, or shows the timeout dialog, whose left button
        // is hidden so only confirm remains.
        if (bluetoothEnabled) {
            if (onRoom) {
                submitSeatIdBeacon(todayAppointment);
            } else {
                // Uses the remainingSeconds computed at the last render of today's card, not a
                // fresh clock reading.
                if (remainingSeconds > 0) { // 这里是限制离座时间的
                    startLoadingCountdown(1);
                } else {
                    CustomDialog customDialog = new CustomDialog(getActivity());
                    customDialog.setDialogTitle(getResources().getString(R.string.tips));
                    customDialog.setContent(getString(R.string.chao_shi));
                    customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
                    customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
                    customDialog.setLeftButtonGone();
                    customDialog.setConfirmListener(new SeatHomeDismissListenerB(this,customDialog));
                    customDialog.show();
                }
            }
        }else {
            showBluetoothOffDialog();
        }
    }

    /**
     * 暂离
     */
    private void handleStepOutAction() {
        // Same decision tree as the leave action, but being in the room calls stepOutSeat and
        // waiting uses loading mode 3.
        if (bluetoothEnabled) {
            if (onRoom) {
                stepOutSeat();
            }else{
                if (remainingSeconds > 0) { // 这里是限制离座时间的
                    startLoadingCountdown(3);
                } else {
                    CustomDialog customDialog = new CustomDialog(getActivity());
                    customDialog.setDialogTitle(getResources().getString(R.string.tips));
                    customDialog.setContent(getString(R.string.chao_shi));
                    customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
                    customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
                    customDialog.setLeftButtonGone();
                    customDialog.setConfirmListener(new SeatHomeDismissListenerC(this,customDialog));
                    customDialog.show();
                }
            }
        }else{
            showBluetoothOffDialog();
        }
    }

    /**
     * 释放座位前检查蓝牙状态和所在范围
     */
    private void showSeatAction() {
        // Release needs Bluetooth on. In the room the confirmation dialog opens at once; otherwise
        // the 20-second wait starts in mode 2.
        if (bluetoothEnabled) {
            if (onRoom) {
                showGiveUpSeatDialog(todayAppointment);
            } else {
                startLoadingCountdown(2);
            }
        } else {
            showBluetoothOffDialog();
        }
    }

    /**
     * 蓝牙未开启或者不支持时，会弹出提示框，告知蓝牙未开启
     */
    private void showBluetoothOffDialog() {
        // The left button is hidden, so only confirm, handled by SeatHomeDismissListenerA, and the
        // dialog's own dismissal are left.
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDialogTitle(getResources().getString(R.string.tips));
        customDialog.setContent(getString(R.string.lan_ya_wei_kai_qi));
        customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setLeftButtonGone();
        customDialog.setConfirmListener(new SeatHomeDismissListenerA(this, customDialog));
        customDialog.show();
    }

    /**
     * 按各预约的日期请求对应阅览室的时间间隔信息
     */
    final void queryRoomAvailability() {
        // Sends one interval request per appointment. The loop index goes to each callback so that
        // answers arriving in any order can be matched to their appointment.
        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        for (int i = 0; i < appointments.size(); i++) {
            Date date;
            RequestSeatAppointment appt = appointments.get(i);

            // getMark() must not be null here, because equals is called on it. A mark of "1" means
            // today's date from the server's nowTime. Any other mark is moved forward one calendar
            // day; Calendar.add carries over month and year ends, so the last day of a month gives
            // the 1st of the next.
            if (appt.getMark().equals("1")) {
                date = new Date(appt.getNowTime());
            } else {
                date = new Date(appt.getNowTime());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.DAY_OF_MONTH, 1);
                date = cal.getTime();
            }

            // The date is sent as yyyy-MM-dd in the device's default time zone.
            String valueDate = dateFormat.format(date);
            api.loadSeatIntervalConfig(appt.getRoomId() + "", valueDate, new SeatIntervalConfigCallback(this, i));
        }

    }

    /**
     * 确定是否是周末
     */
    public static boolean isWeekend(Date date) {
        // Comparing DAY_OF_WEEK with the SATURDAY and SUNDAY constants does not depend on the
        // locale's first day of the week. Only the time zone of the default Calendar affects the
        // result.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
            return true; // 是周末
        } else {
            return false; // 是工作日
        }
    }

    /**
     * 重新请求时间设置和预约数据
     */
    final void loadSeatData() {
        Log.e("1521","getService");
        // Clearing the two Bluetooth flags while setting requestStarted makes refreshWhenLoaded
        // wait for this round's results instead of redrawing with stale ones.
        bluetoothChecked = false;
        bluetoothReady = false;
        requestStarted = true;

        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        // The three requests run at the same time and can finish in any order. The refresh is
        // gated on the flags, not on the order of the replies.
        api.loadDefaultCount(new DefaultCountCallback(this));
        api.loadTimeSetting(new TimeSettingCallback(this));
        request = api.loadAppointments(new SeatAppointmentListCallback(this));
    }

    /**
     * 三个请求都完成后刷新界面并缓存今天的预约
     */
    final void refreshWhenLoaded() {
        // Does nothing until all three flags are true, so an early call from one finished request
        // leaves the loading dialog up.
        if (requestStarted && bluetoothChecked && bluetoothReady) {
            dismissLoadDialog();
            Date today = this.today;
            if (today != null) {
                // Tomorrow is a fixed 86,400,000 ms (24 hours) after today, not a calendar day as
                // in queryRoomAvailability. If today is null, the old tomorrow value is kept.
                tomorrow = new Date(today.getTime() + 86400000L);
            }
            refreshSeatView();
            // Caches whatever refreshSeatView has just chosen as today's appointment, which can be
            // null when there is none.
            MCache.getInstance().setTodaySeatAppointment(todayAppointment, getActivity());
        }
    }

    /**
     * 检查蓝牙并向 MainActivity 注册 Handler
     */
    private void registerSeatHandler() {
        // Called from refreshSeatView for each appointment marked "1". The hosting activity must
        // be a MainActivity, and the handler is registered under the name "seat".
        checkBluetooth();
        MainActivity namedHandlerHostActivity = (MainActivity) getActivity();
        namedHandlerHostActivity.registerHandler(seatHandler, "seat");
    }

    final boolean checkBluetooth() {
        // Returns true only when an adapter exists and is enabled. No adapter and a disabled
        // adapter both return false, with different status text. statusText is only rewritten when
        // it is already non-null, which onCreateView ensures.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            if (defaultAdapter.isEnabled()) {
                bluetoothEnabled = true;
                // With Bluetooth on, inCheckInRange follows onRoom as the receiver last set it.
                if (onRoom) {
                    if (statusText != null) {
                        statusText = getString(R.string.yi_jin_ru_qian_dao_fan_wei);
                        inCheckInRange = true;
                    }
                } else {
                    if (statusText != null) {
                        statusText = getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
                        inCheckInRange = false;
                    }
                }
                if (todayAppointment == null) {
                    return true;
                }
                todayAppointment.getAppointmentStatus().intValue();
                // In every path the right button is enabled again whenever today's appointment
                // exists.
                todayRightBtn.setEnabled(true);
                return true;
            }
            bluetoothEnabled = false;
            if (statusText != null) {
                statusText = getString(R.string.lan_ya_wei_kai_qi);
                inCheckInRange = false;
            }
            if (todayAppointment != null) {
                todayAppointment.getAppointmentStatus().intValue();
                todayRightBtn.setEnabled(true);
            }
            return false;
        }
        bluetoothEnabled = false;
        if (statusText != null) {
            statusText = getString(R.string.lan_ya_bu_ke_yong);
            inCheckInRange = false;
        }
        if (todayAppointment != null) {
            todayAppointment.getAppointmentStatus().intValue();
            todayRightBtn.setEnabled(true);
        }
        return false;
    }

    /**
     * 蓝牙的使能？
     */
    private void enableBluetooth() {
        // Turning Bluetooth on is handed to a new background thread so the UI thread does not wait
        // on the adapter. An adapter that is already on needs nothing, and a device with no
        // adapter only gets a toast.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            if (!defaultAdapter.isEnabled()) {
                new Thread(new BluetoothEnableRunnable(this, defaultAdapter)).start();
            }
            return;
        }
        ToastUtils.showToast(getActivity(),getResources().getString(R.string.bluetooth_function_not_found));
    }

    /**
     * 在蓝牙使能处于可接受范围
     */
    final void onBeaconInRange() {
        // Called by the receiver after it sets onRoom to true. This updates only statusText,
        // inCheckInRange and the right button, and the cards are not redrawn.
        String str = statusText;
        if (str != null) {
            statusText = getString(R.string.yi_jin_ru_qian_dao_fan_wei);
            inCheckInRange = true;
        }
        // todayAppointment is only set by refreshSeatView after binding, so this check also keeps
        // todayRightBtn from being touched before the view exists.
        if (todayAppointment != null) {
            todayAppointment.getAppointmentStatus().intValue();
            todayRightBtn.setEnabled(true);
        }

    }
    /**
     * 在蓝牙使能处于不可接受范围
     */
    final void onBeaconOutOfRange() {
        // Mirror of onBeaconInRange, called after onRoom is set to false and the beacon list is
        // cleared.
        String str = statusText;
        if (str != null) {
            statusText = getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
            inCheckInRange = false;
        }
        if (todayAppointment != null) {
            todayAppointment.getAppointmentStatus().intValue();
            todayRightBtn.setEnabled(true);
        }
    }

    // 基本信息：座位，楼阁，楼层，状态
    private void showBookedSeatState() {
        // Renders status -1. Only the right button can take the leave path; the seat line is
        // rebuilt; and the countdown runs toward jointStripTime, or toward the sign deadline if
        // that comes first.
        String start;
        String end;
        if (todayAppointment.getOpenStepOut() == 1) {
            tvStepOut.setVisibility(View.VISIBLE);
        } else {
            tvStepOut.setVisibility(View.GONE);
        }
        todaySeatMessage.setText(todayAppointment.getFloorName() + " - " + todayAppointment.getRoomName()
                + " - " + todayAppointment.getSeatPoint() + getString(R.string.zuo));
        textTimeMessage.setText(R.string.nin_yi_bei_tie_tiao);
        todayLeftBtn.setVisibility(View.VISIBLE);
        todayRightBtn.setVisibility(View.VISIBLE);
        timeStartEnd.setVisibility(View.VISIBLE);
        todayLeftBtn.setText(R.string.shi_fang_zuo_wei);
        todayRightBtn.setText(R.string.zai_chi_qian_dao);
        // The weekend check uses the device clock, not the server's nowTime. Weekend hours come
        // from the Zm fields and weekday hours from the Z fields, and a null start hides the hours
        // line.
        if (isTodayWeekend()) {
            if (todayAppointment.getZmStartTime() != null) {
                start = todayAppointment.getZmStartTime();
                end = todayAppointment.getZmEndTime();
                timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
            } else {
                timeStartEnd.setVisibility(View.GONE);
                timeStartEnd.setText("");
            }

        } else {
            if (todayAppointment.getZstarTime() != null) {
                start = todayAppointment.getZstarTime();
                end = todayAppointment.getZendTime();
                timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
            } else {
                timeStartEnd.setVisibility(View.GONE);
                timeStartEnd.setText("");
            }

        }
        // A null field, a failed parse or a failed unboxing anywhere below lands in the catch and
        // shows the error text. Any views already changed keep their changes.
        try {
            Integer isOpenSign = todayAppointment.getIsOpenSign();
            if (isOpenSign == 1) {
                Integer minute = todayAppointment.getMinute();
                if (minute != null) {
                    // Times are in milliseconds and divided down to seconds. Worked example:
                    // jointStripTime 600 s after nowTime, a sign time 100 s before nowTime and
                    // minute 5 give 600 and -100 + 300 = 200, so the smaller value, 200, is used.
                    remainingSeconds = (todayAppointment.getJointStripTime() - todayAppointment.getNowTime()) / 1000L;
                    Date signTime = dateTimeFormat.parse(todayAppointment.getSignTime());
                    long pickMinute = (signTime.getTime() - todayAppointment.getNowTime()) / 1000L + (minute * 60);
                    remainingSeconds = pickMinute < remainingSeconds ? pickMinute : remainingSeconds;
                } else {
                    remainingSeconds = (todayAppointment.getJointStripTime() - todayAppointment.getNowTime()) / 1000L;
                }
            } else {
                remainingSeconds = (todayAppointment.getJointStripTime() - todayAppointment.getNowTime()) / 1000L;
            }

            Log.e("time ","time4  ="+remainingSeconds);
            if (remainingSeconds > 0) {
                // Removing before posting keeps a single chain of countdown ticks.
                todayHandler.removeCallbacks(todayCountdown);
                todayHandler.post(todayCountdown);
            } else {
                /**
                 * 已超时
                 */
                todayAppointment.setAppointmentStatus(4);
                layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                timeOutMessage.setVisibility(View.VISIBLE);
                todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.time_out_red_2));
                todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.time_out_red_2));
                todayLeftBtn.setVisibility(View.GONE);
                todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                todayRightBtn.setText(R.string.wo_zhi_dao_le);
                todayRightBtn.setTag("5");
                timeOutMessage.setText(R.string.cuo_guo_ru_zuo_shi_jian);
                todaySeatMessage.setText("");       //隐藏相关信息
                todayBulidMessage.setText("");
                todaySeatMessage.setVisibility(View.GONE);
                todayBulidMessage.setVisibility(View.GONE);
                timeStartEnd.setVisibility(View.GONE);
                tvStepOut.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
            todayMessage.setText(R.string.shi_jian_yi_chang);
        }
    }
    private void showPendingSeatState() {
        String start, end;
        // Renders status 2, the step-out state. The countdown runs toward stempOutTime and the
        // step-out button is always hidden.
        tvStepOut.setVisibility(View.GONE);
        todaySeatMessage.setText(todayAppointment.getFloorName() + " - " + todayAppointment.getRoomName()
                + " - " + todayAppointment.getSeatPoint() + getString(R.string.zuo));
        textTimeMessage.setText(R.string.zan_li_dao_ji_shi);
        layoutTimeMessage.setVisibility(View.VISIBLE);
        todayLeftBtn.setVisibility(View.VISIBLE);
        timeOutMessage.setVisibility(View.GONE);
        todayRightBtn.setVisibility(View.VISIBLE);
        timeStartEnd.setVisibility(View.VISIBLE);
        todayLeftBtn.setText(R.string.shi_fang_zuo_wei);
        todayRightBtn.setText(R.string.zai_chi_qian_dao);
        if (isTodayWeekend()) {
            if (todayAppointment.getZmStartTime() != null) {
                start = todayAppointment.getZmStartTime();
                end = todayAppointment.getZmEndTime();
                timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
            } else {
                timeStartEnd.setVisibility(View.GONE);
                timeStartEnd.setText("");
            }

        } else {
            if (todayAppointment.getZstarTime() != null) {
                start = todayAppointment.getZstarTime();
                end = todayAppointment.getZendTime();
                timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
            } else {
                timeStartEnd.setVisibility(View.GONE);
                timeStartEnd.setText("");
            }

        }
        try {
            // Example: stempOutTime 300,000 ms after nowTime gives 300 seconds. Zero or less
            // switches to the timeout state with tag "6".
            remainingSeconds = (todayAppointment.getStempOutTime() - todayAppointment.getNowTime()) / 1000L;
            Log.e("time ","time3  ="+remainingSeconds);
            if (remainingSeconds > 0) {
                todayHandler.removeCallbacks(todayCountdown);
                todayHandler.post(todayCountdown);

            } else {
                /**
                 * 已超时
                 */
                todayAppointment.setAppointmentStatus(4);
                layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                timeOutMessage.setVisibility(View.VISIBLE);
                todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.time_out_red_2));
                todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.time_out_red_2));
                todayLeftBtn.setVisibility(View.GONE);
                todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                todayRightBtn.setText(R.string.wo_zhi_dao_le);
                todayRightBtn.setTag("6");
                timeOutMessage.setText(R.string.cuo_guo_ru_zuo_shi_jian);
                todaySeatMessage.setText("");       //隐藏相关信息
                todayBulidMessage.setText("");
                todaySeatMessage.setVisibility(View.GONE);
                todayBulidMessage.setVisibility(View.GONE);
                timeStartEnd.setVisibility(View.GONE);
                tvStepOut.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            todayMessage.setText(R.string.shi_jian_yi_chang);
        }
    }

    /**
     * 刷新今天和明天的预约显示
     */
    private void refreshSeatView() {
        // Presence is forgotten on each refresh; only the next broadcast from the beacon service
        // sets onRoom back to true.
        onRoom = false;
        if (today != null) {
            // When today is known, timeSetting is dereferenced for the booking window, so it must
            // be loaded too.
            todayDate.setText(monthDayFormat.format(today) + getString(R.string.yu_yue_shi_jian)
                    + timeSetting.getSysTodStTime() + "-" + timeSetting.getSysTodEnTime() + "）");
            todayDate1.setText(monthDayFormat.format(today));
        }
        if (tomorrow != null) {
            tomorrowDate.setText(monthDayFormat.format(tomorrow) + getString(R.string.yu_yue_shi_jian)
                    + timeSetting.getSysTomStTime() + "-" + timeSetting.getSysTomEnTime() + "）");
            tomorrowDate1.setText(monthDayFormat.format(tomorrow));
        }
        String start, end;
        // Both picks are cleared before the scan, so an appointment that has disappeared from the
        // server list also disappears from the card.
        todayAppointment = null;
        tomorrowAppointment = null;
        if (appointments != null) {
            // If several entries carry mark "1", the last one wins, and the handler registration
            // runs once for each of them. Entries with marks other than "1" and "-1" are ignored.
            for (RequestSeatAppointment appt : this.appointments) {
                if ("1".equals(appt.getMark())) {
                    todayAppointment = appt;
                    registerSeatHandler();
                } else if ("-1".equals(appt.getMark())) {
                    tomorrowAppointment = appt;
                }
            }
            if (todayAppointment != null) {
                todayNullSeat.setVisibility(View.INVISIBLE);
                todayHasSeat.setVisibility(View.VISIBLE);
                todayMessage.setText("");
                todayBulidMessage.setText(todayAppointment.getBuildName());     //显示楼阁
                todaySeatMessage.setText(todayAppointment.getFloorName() + " - "  //显示楼层阅览室
                        + todayAppointment.getRoomName() + " - " + todayAppointment
                        .getSeatPoint() + getString(R.string.zuo));                 //显示座位信息
                // Any running countdown is stopped before a state is chosen; only the branches
                // that find a positive remaining time restart it.
                todayHandler.removeCallbacks(todayCountdown);
                 if(todayAppointment.getOpenStepOut() == 1 ){
                     tvStepOut.setVisibility(View.VISIBLE);
                 }else{
                     tvStepOut.setVisibility(View.GONE);
                 }
                // Statuses without a case here keep the seat text set above, and the layout is
                // otherwise left as it was.
                switch (todayAppointment.getAppointmentStatus()) {
                    case 2:
                        showPendingSeatState();
                        break;
                    // Status 4 from the server: the timeout layout with tag "1", so the right
                    // button sends that code.
                    case 4:
                        layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                        timeOutMessage.setVisibility(View.VISIBLE);
                        todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.time_out_red_2));
                        todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.time_out_red_2));
                        todayLeftBtn.setVisibility(View.GONE);
                        todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                        todayRightBtn.setText(R.string.wo_zhi_dao_le);
                        timeOutMessage.setText(R.string.cuo_guo_ru_zuo_shi_jian);
                        todayRightBtn.setTag("1");
                        todaySeatMessage.setText("");       //隐藏相关信息
                        todayBulidMessage.setText("");
                        todaySeatMessage.setVisibility(View.GONE);
                        todayBulidMessage.setVisibility(View.GONE);
                        timeStartEnd.setVisibility(View.GONE);
                        tvStepOut.setVisibility(View.GONE);
                        break;
                    // Status 6 uses the other red and its own message, with tag "2". Unlike status
                    // 4, the seat and building views only have their text cleared and stay
                    // visible.
                    case 6:
                        layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                        timeOutMessage.setVisibility(View.VISIBLE);
                        todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.time_out_red));
                        todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.time_out_red));
                        todayLeftBtn.setVisibility(View.GONE);
                        todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                        tvStepOut.setVisibility(View.GONE);
                        todayRightBtn.setText(R.string.wo_zhi_dao_le);
                        timeOutMessage.setText(R.string.chao_shi_zi_dong_shi_fang);
                        todayRightBtn.setTag("2");
                        todaySeatMessage.setText("");       //隐藏相关信息
                        todayBulidMessage.setText("");
                        break;
                    // Status 1 asks for Bluetooth to be switched on first, because checking in
                    // depends on being near the beacon.
                    case 1:         //待签到
                        enableBluetooth();
                        layoutTimeMessage.setVisibility(View.VISIBLE);
                        timeOutMessage.setVisibility(View.GONE);
                        todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_yellow));
                        todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_yellow));
                        // With no sign time yet, the countdown runs to shouldBeTime plus the grace
                        // time from timeSetting.
                        if (TextUtils.isEmpty(todayAppointment.getSignTime())) {
                            textTimeMessage.setText(R.string.li_zui_hou_ru_zuo_shi_jian);
                            todayLeftBtn.setVisibility(View.VISIBLE);
                            todayRightBtn.setVisibility(View.VISIBLE);
                            timeStartEnd.setVisibility(View.VISIBLE);
                            todayLeftBtn.setText(R.string.fang_qi_zuo_wei);
                            todayRightBtn.setText(R.string.ru_zuo_qian_dao);
                            if (isTodayWeekend()) {
                                if (todayAppointment.getZmStartTime() != null) {
                                    start = todayAppointment.getZmStartTime();
                                    end = todayAppointment.getZmEndTime();
                                    timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                                } else {
                                    timeStartEnd.setVisibility(View.GONE);
                                    timeStartEnd.setText("");
                                }

                            } else {
                                if (todayAppointment.getZstarTime() != null) {
                                    start = todayAppointment.getZstarTime();
                                    end = todayAppointment.getZendTime();
                                    timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                                } else {
                                    timeStartEnd.setVisibility(View.GONE);
                                    timeStartEnd.setText("");
                                }

                            }
                            // Without timeSetting no countdown starts, and remainingSeconds keeps
                            // whatever it held before.
                            if (timeSetting != null) {
                                try {
                                    // layTime is in minutes. Example: shouldBeTime 120 s before
                                    // nowTime with layTime "15" gives -120 + 900 = 780 seconds. A
                                    // non-numeric layTime throws and is caught below.
                                    remainingSeconds = (todayAppointment.getShouldBeTime() -
                                            todayAppointment.getNowTime()) / 1000L + (Integer.parseInt(timeSetting.getLayTime()) * 60);
                                    Log.e("time ","time1  ="+remainingSeconds);
                                    if (remainingSeconds > 0) {
                                        todayHandler.removeCallbacks(todayCountdown);
                                        Log.e("time ","time1  ="+remainingSeconds);
                                        todayHandler.post(todayCountdown);
                                    } else {
                                        /**
                                         * 已超时
                                         */
                                        todayAppointment.setAppointmentStatus(4);
                                        layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                                        timeOutMessage.setVisibility(View.VISIBLE);
                                        todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.time_out_red_2));
                                        todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(),R.color.time_out_red_2));
                                        todayLeftBtn.setVisibility(View.GONE);
                                        todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                                        todayRightBtn.setText(R.string.wo_zhi_dao_le);
                                        // Same tag "1" as server status 4, so both reach the
                                        // server with the same code.
                                        todayRightBtn.setTag("1");
                                        timeOutMessage.setText(R.string.cuo_guo_ru_zuo_shi_jian);
                                        todaySeatMessage.setText("");       //隐藏相关信息
                                        todaySeatMessage.setVisibility(View.GONE);
                                        todayBulidMessage.setText("");
                                        todayBulidMessage.setVisibility(View.GONE);
                                        timeStartEnd.setVisibility(View.GONE);
                                        tvStepOut.setVisibility(View.GONE);
                                        timeStartEnd.setText("");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    todayMessage.setText(R.string.shi_jian_yi_chang);
                                }
                            }
                        } else {
                            // After signing in, isOpenSign 1 shows a countdown to the sign-in
                            // deadline. Any other value shows the seated message with a single
                            // release button.
                            Integer isOpenSign = todayAppointment.getIsOpenSign();
                            if (isOpenSign == 1) {//可以签到
                                textTimeMessage.setText(R.string.xian_chi_qian_dao_hai_sheng);
                                todayLeftBtn.setVisibility(View.VISIBLE);
                                todayRightBtn.setVisibility(View.VISIBLE);
                                timeStartEnd.setVisibility(View.VISIBLE);
                                todayLeftBtn.setText(R.string.shi_fang_zuo_wei);
                                todayRightBtn.setText(R.string.zai_chi_qian_dao);
                                if (isTodayWeekend()) {
                                    if (todayAppointment.getZmStartTime() != null) {
                                        start = todayAppointment.getZmStartTime();
                                        end = todayAppointment.getZmEndTime();
                                        timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                                    } else {
                                        timeStartEnd.setVisibility(View.GONE);
                                        timeStartEnd.setText("");
                                    }

                                } else {
                                    if (todayAppointment.getZstarTime() != null) {
                                        start = todayAppointment.getZstarTime();
                                        end = todayAppointment.getZendTime();
                                        timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                                    } else {
                                        timeStartEnd.setVisibility(View.GONE);
                                        timeStartEnd.setText("");
                                    }

                                }
                                Integer minute = todayAppointment.getMinute();
                                // Without minute, no deadline can be computed, so only the
                                // not-configured text is shown and no countdown starts.
                                if (minute == null) {
                                    todayMessage.setText(R.string.shi_jian_wei_pei_zhi);
                                } else {
                                    try {
                                        Date signTime = dateTimeFormat.parse(todayAppointment.getSignTime()); //签到时间
                                        // Example: a sign time 60 s before nowTime with minute 10
                                        // gives -60 + 600 = 540 seconds.
                                        remainingSeconds = (signTime.getTime() - todayAppointment.getNowTime()) / 1000L + (minute * 60);
                                        Log.e("time ","time2  ="+remainingSeconds);
                                        if (remainingSeconds > 0) {
                                            todayHandler.removeCallbacks(todayCountdown);
                                            todayHandler.post(todayCountdown);
                                            ((MainActivity)getActivity()).initAlarm((signTime.getTime() / 1000L) + (minute * 60));
                                        } else {
                                            /**
                                             * 已超时
                                             */
                                            todayAppointment.setAppointmentStatus(4);
                                            layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                                            timeOutMessage.setVisibility(View.VISIBLE);
                                            todayHasSeat.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.time_out_red_2));
                                            todayRightBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.time_out_red_2));
                                            todayLeftBtn.setVisibility(View.GONE);
                                            todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                                            todayRightBtn.setText(R.string.wo_zhi_dao_le);
                                            // Tag "3" marks a timeout after sign-in, as opposed to
                                            // "1" for a missed first check-in.
                                            todayRightBtn.setTag("3");
                                            timeOutMessage.setText(R.string.cuo_guo_ru_zuo_shi_jian);
                                            todaySeatMessage.setText("");       //隐藏相关信息
                                            todayBulidMessage.setText("");
                                            todaySeatMessage.setVisibility(View.GONE);
                                            todayBulidMessage.setVisibility(View.GONE);
                                            timeStartEnd.setVisibility(View.GONE);
                                            tvStepOut.setVisibility(View.GONE);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        todayMessage.setText(R.string.shi_jian_yi_chang);
                                    }
                                }

                            } else {
                                layoutTimeMessage.setVisibility(View.GONE);  //隐藏时间
                                timeOutMessage.setVisibility(View.VISIBLE);
                                timeOutMessage.setText(R.string.nin_yi_ru_zuo_shi_fang_zuo_wei);
                                todayLeftBtn.setVisibility(View.GONE);
                                todayRightBtn.setVisibility(View.VISIBLE);   //隐藏左按键
                                timeStartEnd.setVisibility(View.VISIBLE);
                                todayRightBtn.setText(R.string.shi_fang_zuo_wei);
                                if (isTodayWeekend()) {
                                    if (todayAppointment.getZmStartTime() != null) {
                                        start = todayAppointment.getZmStartTime();
                                        end = todayAppointment.getZmEndTime();
                                        timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                                    } else {
                                        timeStartEnd.setVisibility(View.GONE);
                                        timeStartEnd.setText("");
                                    }

                                } else {
                                    if (todayAppointment.getZstarTime() != null) {
                                        start = todayAppointment.getZstarTime();
                                        end = todayAppointment.getZendTime();
                                        timeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                                    } else {
                                        timeStartEnd.setVisibility(View.GONE);
                                        timeStartEnd.setText("");
                                    }

                                }
                            }
                        }
                        break;
                    case -1:
                        // Status -1 is drawn by showBookedSeatState, which computes its own
                        // remaining time.
                        showBookedSeatState();
                        break;
                }
            } else {
                todayNullSeat.setVisibility(View.VISIBLE);
                todayHasSeat.setVisibility(View.INVISIBLE);
            }
            // Tomorrow has no timeout state. The countdown starts only when the same
            // shouldBeTime-plus-layTime formula gives a positive result.
            if (tomorrowAppointment != null) {
                tomorrowHandler.removeCallbacks(tomorrowCountdown);
                if (timeSetting != null) {
                    try {
                        tomorrowRemainingSeconds = (tomorrowAppointment.getShouldBeTime() - tomorrowAppointment.getNowTime()) / 1000L
                                + (Integer.parseInt(timeSetting.getLayTime()) * 60);
                        if (tomorrowRemainingSeconds > 0) {
                            tomorrowHandler.post(tomorrowCountdown);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tomorrowMessage.setText(R.string.shi_jian_yi_chang);
                    }
                }
                tomorrowNullSeat.setVisibility(View.INVISIBLE);
                tomorrowHasSeat.setVisibility(View.VISIBLE);
                tomorrowTimeStartEnd.setVisibility(View.VISIBLE);
                tomorrowBulidMessage.setText(tomorrowAppointment.getBuildName());
                tomorrowSeatMessage.setText(tomorrowAppointment.getFloorName() + " - " + tomorrowAppointment.getRoomName()
                        + " - " + tomorrowAppointment.getSeatPoint() + getString(R.string.zuo));
                // The weekend check uses the device clock plus one calendar day, not the tomorrow
                // field.
                Date curDate = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(curDate);
                cal.add(Calendar.DAY_OF_MONTH, 1);
                Date tommorw = cal.getTime();           //获取明天的日期
                if (isWeekend(tommorw)) {
                    if (tomorrowAppointment.getZmStartTime() != null) {
                        start = tomorrowAppointment.getZmStartTime();
                        end = tomorrowAppointment.getZmEndTime();
                        tomorrowTimeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                    } else {
                        tomorrowTimeStartEnd.setVisibility(View.GONE);
                        tomorrowTimeStartEnd.setText("");
                    }

                } else {
                    if (tomorrowAppointment.getZstarTime() != null) {
                        start = tomorrowAppointment.getZstarTime();
                        end = tomorrowAppointment.getZendTime();
                        tomorrowTimeStartEnd.setText(getString(R.string.kai_fang_shi_jian) + start + "-" + end + ")");
                    } else {
                        tomorrowTimeStartEnd.setVisibility(View.GONE);
                        tomorrowTimeStartEnd.setText("");
                    }

                }

                // Returning here skips the lines below that show tomorrow's empty state.
                return;
            }
        } else {
            // A null list shows both cards empty.
            todayNullSeat.setVisibility(View.VISIBLE);
            todayHasSeat.setVisibility(View.INVISIBLE);
        }
        // Reached when there is no tomorrow entry, so the empty card is shown and the booked card
        // is hidden.
        tomorrowNullSeat.setVisibility(View.VISIBLE);
        tomorrowHasSeat.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 暂离请求
    void stepOutSeat() {
        // Requires todayAppointment to be non-null, because its key id is sent with the request.
        showLoadDialog();
        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        api.stepOut(todayAppointment.getKeyid() + "", new ModInfoCallback(this));
    }

    public static boolean isTodayWeekend() {
        // Uses the current device time and default time zone; the server's nowTime plays no part
        // here.
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
            return true;
        } else {
            return false;
        }
    }

    // 提交 ibeacon 列表和预约编号
    void submitKeyIdBeacon(RequestSeatAppointment appointment) {
        showLoadDialog();
        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        Gson gson = new Gson();
        // If Gson throws, the empty string is sent instead of a JSON array.
        String temp = "";
        try {
            temp = gson.toJson(beacons);
        } catch (Exception e) {
        }
        // Sends the beacon list with the appointment's key id; the result is handled by
        // KeyIdBeaconCallback.
        api.submitBeaconsByKeyId(temp, appointment.getKeyid() + "", new KeyIdBeaconCallback(this));
    }

    // 提交 ibeacon 列表和座位编号，同一时间只发一个请求
    void submitSeatIdBeacon(RequestSeatAppointment appointment){
        // Only one seat submission can be in flight at a time, and a repeated tap returns before
        // the loading dialog is shown.
        if(pendingRequest != null){
            return;
        }

        showLoadDialog();

        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        Gson gson = new Gson();
        String temp = "";
        try {
            temp = gson.toJson(beacons);
        } catch (Exception e) {
        }
        // The handle is kept so the guard above can tell that a request is still in flight.
        pendingRequest = api.submitBeaconsBySeatId(temp, appointment.getSeatId() + "", new SeatReserveCallback(this));

    }

    // 取消预约确认框
    private void showCancelDialog(RequestSeatAppointment item) {
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDialogTitle(getResources().getString(R.string.cancel_reservation));
        customDialog.setContent(getString(R.string.que_ding_qu_xiao_yu_yue_zuo_wei));
        customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        // The listener gets the appointment it was opened for, so the same dialog serves both
        // today's and tomorrow's cancel.
        customDialog.setConfirmListener(new SeatConfirmDialogListener(this, customDialog, item));
        customDialog.show();
    }

    /**
     * 释放座位确认框
     */
    private void showGiveUpSeatDialog(RequestSeatAppointment item) {
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDialogTitle(R.string.shi_fang_zuo_wei);
        customDialog.setContent(getString(R.string.que_ding_shi_fang_zuo_wei));
        customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        // Unlike the cancel dialog, the title is set from a resource id directly.
        customDialog.setConfirmListener(new SeatCancelDialogListener(this, customDialog, item));
        customDialog.show();
    }

    /**
     * 超时后点击按钮时，带上按钮标记提交请求
     */
    private void checkInWithCode(RequestSeatAppointment item, String code) {
        showLoadDialog();
        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        // The code is the tag from the right button, so the server gets both the key id and which
        // timeout path was shown.
        api.confirmTimeout(item.getKeyid() + "", code, new SeatAppointmentCallback2(this));
    }

    /**
     * 释放座位请求
     */
    void releaseSeat(RequestSeatAppointment item) {
        showLoadDialog();
        SeatAppointmentApi api = new SeatAppointmentApi(getActivity());
        // Only the key id is sent; the result goes to SeatCancelCallback.
        api.releaseSeat( item.getKeyid() + "", new SeatCancelCallback(this));
    }

    /**
     * 离座、占位、点击签到时的自动倒计时
     */
    private void startLoadingCountdown(int state) {
        // Each start resets the count to 20 and replaces any pending tick, so repeated taps
        // restart the wait instead of stacking timers.
        countdownSeconds = 20;
        loadingMode = state;
        loadingHandler.removeCallbacks(loadingTick);
        loadingHandler.postDelayed(loadingTick, (long) 1000);
        // The dialog is created once and reused, with its text set again on each show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setText(getString(R.string.lian_jie_zhong));
        loadingDialog.show();
    }

    /**
     * 显示提醒对话框
     */
    void showReminderDialog(String popStr){
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDialogTitle(getResources().getString(R.string.reminder));
        customDialog.setContent(popStr);
        customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        // Confirming is handled by CancelBookingClickListener; the message text comes from the
        // caller.
        customDialog.setConfirmListener(new CancelBookingClickListener(this, customDialog));
        customDialog.show();
    }

    /**
     * 当刷新后执行的刷新动作
     */
    public void refreshSeatData() {
        // loadSeatData does not show the dialog itself, so this public entry point shows it first,
        // as onCreateView does.
        showLoadDialog();
        loadSeatData();
    }

    /**
     * 接收 ibeacon 广播，更新是否在签到范围内
     */
    class IbeaconReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, because the process-local broadcast manager delivers there,
            // so the fields can be changed without locking.
            String action = intent.getAction();
            Log.e("123", "接受到广播 ："+onRoom);
            if ("com.meldabex.reading.ibeacon".equals(action)) {
                // A missing extra counts as not in the room.
                boolean isOnRoom = intent.getBooleanExtra("isOnRoom", false);
                Log.e("123", "是否在房间中 ：" + isOnRoom);
                if (isOnRoom) {
                    onRoom = true;
                    // beacons is replaced with the list carried by the broadcast, not copied into
                    // the existing list.
                    beacons = (ArrayList) intent.getSerializableExtra("beaconList");
                    onBeaconInRange();       // 在范围
                } else {
                    onRoom = false;
                    // Clearing in place empties whatever list beacons currently refers to,
                    // including one taken from an earlier broadcast.
                    beacons.clear();
                    onBeaconOutOfRange();   // 不在范围
                }
            }
        }
    }

}
