/*
 * Drives the study-seat home screen: it asks SeatAppointmentController for the student's seat
 * data, keeps the latest StartAppointmentTimeDTO in appointmentData, and shows one of three
 * layouts: no seat, today's seat, or the againSeat view with its sign-record list. setPageData is
 * the hub. It updates the violation-limit banner first, because the overLimit flag it sets decides
 * whether the reservation layouts enable the reservations button. It then fills the seat card and
 * picks the layout. Signing goes through doSign, which turns the sign button's label into a
 * request type, checks Bluetooth and then either submits the detected beacons or shows a
 * connecting dialog with a 20-tick countdown. Handler fields post the countdown and delayed scroll
 * tasks, and loadSeatData and onDestroy cancel the two timer tasks.
 */
package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.reading.adapter.SignRecordAdapter;

import com.google.gson.Gson;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.service.IBeaconInfo;
import com.meldabex.reading.service.IbeaconService;
import com.meldabex.reading.ui.activity.MainActivity;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.LoadingDialog;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.ui.fragment.fragmnetserver.ChooseSeatBranchActivity;
import com.meldabex.reading.ui.fragment.fragmnetserver.SeatAppointmentController;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.RoomOpenTime;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StartAppointmentTimeDTO;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.YySeatExamAppointment;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.YySeatTimeConfig;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener: onClick dispatches by view id for the buttons wired in
 * bindViews.
 */
public class StudySeatHomeFragment extends BaseFragment implements View.OnClickListener {
    int lastSeatStatus;

    View seatView;
    int scrollPosition;

    int pageIndex;
    private boolean hasSigned;
    private SignRecordAdapter signRecordAdapter;
    private boolean inSignRange;
    LoadingDialog loadingDialog;

    @BindView(R.id.again_address)
    TextView againAddress;
    @BindView(R.id.again_address_2)
    TextView againAddress2;
    @BindView(R.id.again_count_down)
    TextView againCountDown;
    @BindView(R.id.again_do_sign)
    TextView againDoSign;
    @BindView(R.id.again_imageView8)
    ImageView againImageView8;
    @BindView(R.id.again_left_btn)
    TextView againLeftBtn;
    @BindView(R.id.again_more_btn)
    TextView againMoreBtn;
    @BindView(R.id.again_seat)
    RelativeLayout againSeat;
    @BindView(R.id.again_seat_sign)
    TextView againSeatSign;
    @BindView(R.id.again_time)
    TextView againTime;
    TextView reservationsButton;
    TextView countDownText;
    TextView startTimeText;
    TextView startUseTimeText;
    TextView textCountMsg;
    LinearLayout signRuleLayout;
    RelativeLayout nullSeatLayout;
    RelativeLayout todaySeatLayout;
    TextView seAddress;
    TextView seAddress2;
    TextView seTimeText;
    TextView seSeatSignText;
    TextView seDoSignButton;
    TextView statusText;
    TextView lookAllText;

    Unbinder unbinder;

    SeatAppointmentController seatPresenter;
    @BindView(R.id.rv_again_recycler)
    RecyclerView rvAgainRecycler;
    /**
     * Set only by updateSignLimitView. It is true when both limit flags are on and the current
     * count has reached the maximum, and then both reservation layouts keep the reservations
     * button disabled.
     */
    boolean overLimit;
    /**
     * Latest page data from setPageData. Every view method returns early while it is null, and a
     * null argument to setPageData leaves the previous value in place.
     */
    StartAppointmentTimeDTO appointmentData;
    ResultDialog resultDialog;
    int pendingStatus;
    /**
     * Runs seatCountdownTask and reservationCountdownTask. Each start here removes the pending
     * copy first, so only one copy of each task is queued from this fragment.
     */
    Handler timerHandler = new Handler();
    Runnable seatCountdownTask = new CountdownRunnable(this);
    Runnable reservationCountdownTask = new CountdownTicker(this);
    private Handler delayHandler = new Handler();

    /**
     * Seconds until reservations open, computed in startReservationCountdown before
     * reservationCountdownTask is posted.
     */
    long startCountdownSeconds = 0;
    /**
     * Seconds left before the first sign-in deadline, set in updateSeatInfo; signWithBeacon treats
     * a value below zero as timed out.
     */
    public long appointmentCountdownSeconds = 0;

    public boolean bluetoothEnabled = false;

    String blueMessage = null;
    /**
     * When true, signWithBeacon submits straight away and checkBluetoothState reports the sign
     * range as entered; otherwise a connecting dialog is shown first.
     */
    boolean signMode = false;

    private Runnable connectCountdownTask = new CountdownRunnable2(this);
    /**
     * Serialized to JSON by submitSign and sent with each sign request.
     */
    List<IBeaconInfo> beaconInfos = new ArrayList<>();

    /**
     * Handed to MainActivity through setUpdateHandler in startBeaconService.
     */
    public Handler beaconHandler = new BeaconMessageHandler(this);

    /**
     * Ticks left for connectCountdownTask; showConnectingDialog resets it to 20 before each run.
     */
    int connectCountdown = 20;
    Handler countdownHandler = new Handler();


    /**
     * Sets the banner text and colour from the student's current count against the maximum, and
     * sets overLimit. With both the sign limit and the punishment limit on, reaching the maximum
     * gives the red banner. With only the sign limit on, the count is shown on yellow. Otherwise
     * the text is hidden.
     */
    private void updateSignLimitView() {

        if (appointmentData == null) return;
        int yyzwCountByStudent = appointmentData.getCurrentCount();
        int max = appointmentData.getMaxCount();
        Log.e("123", "getYySeatTimeConfig  " + appointmentData.getYySeatTimeConfig());
        // The counts are read first, but without a time config the banner, overLimit and
        // lookAllText are left unchanged.
        if (appointmentData.getYySeatTimeConfig() == null) return;
        if (appointmentData.getYySeatTimeConfig().getIsHaveSignLimit() == 1 && appointmentData.getYySeatTimeConfig().getIsHavePunishmentLimit() == 1) {
            // With getCurrentCount 3 and getMaxCount 3 this holds, giving the red banner and
            // overLimit true. With 2 of 3 the yellow banner shows both numbers and overLimit is
            // false.
            if (yyzwCountByStudent >= max) {
                textCountMsg.setText(R.string.wei_gui_shang_xian);
                signRuleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.set_rule_red));
                overLimit = true;
            } else {
                textCountMsg.setText(getString(R.string.nin_you) + yyzwCountByStudent + getString(R.string.wei_gui_ji_lu_2) + max + getString(R.string.wei_gui_hou_wu_fa_yu_yue_zuo_wei));
                signRuleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.set_rule_yellow));
                overLimit = false;
            }
        } else if (appointmentData.getYySeatTimeConfig().getIsHaveSignLimit() == 1 && appointmentData.getYySeatTimeConfig().getIsHavePunishmentLimit() == 0) {
            textCountMsg.setText(getString(R.string.nin_you) + yyzwCountByStudent + getString(R.string.wei_gui_ji_lu));

            signRuleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.set_rule_yellow));

            overLimit = false;

        } else {
            overLimit = false;
            textCountMsg.setVisibility(View.GONE);
        }
        lookAllText.setVisibility(View.VISIBLE);

    }

    /**
     * Decides whether reservations are open yet. If the opening time is still ahead, the button is
     * disabled and a seconds countdown task is started. Otherwise the button is enabled with the
     * kais_yue_yue label.
     */
    private void startReservationCountdown() {
        if (appointmentData == null) {
            return;
        }
        if (appointmentData.getYySeatTimeConfig() == null) {
            return;
        }
        String startAppintmentTime = appointmentData.getYySeatTimeConfig().getStartAppintmentTime();
        Date start = new Date();
        Date current = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            start = dateFormat.parse(startAppintmentTime);
            System.out.println("日期的字符串：" + start.toString());
            System.out.println("日期的毫秒數：" + start.getTime());
        } catch (ParseException e) {
            // If parsing fails, start keeps the Date made just before current, so
            // start.after(current) is false and the button is enabled as if reservations were
            // open.
            MsgUtil.showResult(getActivity(), getString(R.string.shi_jian_ge_shi_cuo_wu), startAppintmentTime);
            e.printStackTrace();
        }

        if (start.after(current)) {
            // For example, start 10:00:00 and now 09:58:30 differ by 90000 ms, which gives 90
            // seconds.
            startCountdownSeconds = (start.getTime() - current.getTime()) / 1000;
            timerHandler.removeCallbacks(reservationCountdownTask);
            timerHandler.post(reservationCountdownTask);
            reservationsButton.setEnabled(false);
        } else {
            reservationsButton.setText(R.string.kais_yue_yue);
            reservationsButton.setEnabled(true);
        }

    }

    /**
     * Rounds half up to an int through BigDecimal, so 7.5 gives 8 and 0.49 gives 0. The exact
     * binary value of the double is what gets rounded, and a result outside the int range makes
     * parseInt throw NumberFormatException.
     */
    public static int roundToInt(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return Integer.parseInt(bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * Sends the sign-in or sign-out request together with the detected beacons.
     *
     * @param seatId
     * @param type
     * @param recordId
     */
    private void submitSign(final int seatId, final int type, final String recordId) {
        showLoadDialog();
        ApiClient apiClient = new ApiClient(getActivity());
       Gson gson=new Gson();
        // The string stays empty if Gson throws, and the request is still sent with that empty
        // beacon string.
        String s="";
        try {
             s = gson.toJson(beaconInfos);

        }catch (Exception e){

        }
        // The seat id is sent as a string, and SeatCheckInCallback is given this fragment and the
        // sign type.
        apiClient.signInOut(s, seatId + "", type, recordId, new SeatCheckInCallback(this, type));
    }

    private void bindViews(View view) {
        textCountMsg = (TextView) view.findViewById(R.id.text_count_msg);
        reservationsButton = (TextView) view.findViewById(R.id.reservations);
        lookAllText = (TextView) view.findViewById(R.id.tv_look_all);
        reservationsButton.setOnClickListener(this);

        countDownText = (TextView) view.findViewById(R.id.tv_count_down);
        startTimeText = (TextView) view.findViewById(R.id.tv_start_appintment_time);
        startUseTimeText = (TextView) view.findViewById(R.id.tv_start_use_time);
        signRuleLayout = (LinearLayout) view.findViewById(R.id.layout_show_rule);
        signRuleLayout.setOnClickListener(this);
        nullSeatLayout = (RelativeLayout) view.findViewById(R.id.null_seat);
        todaySeatLayout = (RelativeLayout) view.findViewById(R.id.today_has_seat);

        seAddress = (TextView) view.findViewById(R.id.se_address);
        seAddress2 = (TextView) view.findViewById(R.id.se_address_2);
        seTimeText = (TextView) view.findViewById(R.id.se_time);

        seSeatSignText = (TextView) view.findViewById(R.id.se_seat_sign);
        view.findViewById(R.id.today_left_btn).setOnClickListener(this);
        seDoSignButton = (TextView) view.findViewById(R.id.se_do_sign);

        statusText = (TextView) view.findViewById(R.id.textView7);
        seDoSignButton.setOnClickListener(this);
        againDoSign.setOnClickListener(this);
        againLeftBtn.setOnClickListener(this);
    }

    /**
     * Scrolls the sign-record list in three steps. An immediate scrollToPosition lays the item
     * out, ScrollToChildRunnable follows after 50 ms with half the visible width, and
     * SetPositionRunnable follows after 100 ms. The delays keep the two runnables after the first
     * scroll and in that order.
     */
    void scrollRecyclerTo(int position) {
        Rect outRect = new Rect();

        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

        // Half of the visible frame's right edge, so a 1080-pixel-wide frame gives 540.
        int middle = outRect.right / 2;

        rvAgainRecycler.scrollToPosition(position);
        delayHandler.postDelayed(new ScrollToChildRunnable(this, position, middle), 50);
        delayHandler.postDelayed(new SetPositionRunnable(this, position), 100);


    }

    /**
     * Sends the current appointment id as a string to seatPresenter.reserveSeat together with this
     * fragment; it does nothing without an appointment.
     */
    final void releaseSeat() {
        if (appointmentData == null) {
            return;
        }
        if (appointmentData.getYySeatExamAppointment() == null) {
            return;
        }
        seatPresenter.reserveSeat(appointmentData.getYySeatExamAppointment().getId() + "", this);
    }

    /**
     * Asks the user to confirm giving up the seat; ExamAppointmentClickListener gets the dialog
     * for the confirm button.
     */
    private void showReleaseSeatDialog() {
        if (appointmentData == null) {
            return;
        }
        final CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDialogTitle(R.string.fang_qi_zuo_wei);
        customDialog.setContent(getString(R.string.que_ren_fang_qi_zuo_wei));
        customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setConfirmListener(new ExamAppointmentClickListener(this, customDialog));
        customDialog.show();
    }

    /**
     * Switches to the againSeat layout before checking the data, so the switch happens even when
     * there is nothing to fill in. It then builds the address, the today/tomorrow open-time line
     * and the current sign-cycle range, attaches the sign records and picks the sign button label.
     */
    private void showAgainSeatLayout() {
        todaySeatLayout.setVisibility(View.GONE);
        nullSeatLayout.setVisibility(View.GONE);
        againSeat.setVisibility(View.VISIBLE);
        if (appointmentData == null) {
            return;
        }
        YySeatExamAppointment appointment = appointmentData.getYySeatExamAppointment();
        if (appointment == null) {
            return;
        }
        againAddress.setText(appointment.getBuildName());
        // The address is floor-room-number followed by the hao_zuo_wei text.
        String addressStr = appointment.getFloorName() + "-" + appointment.getRoomName() + "-" + appointment.getNum() + getString(R.string.hao_zuo_wei);
        againAddress2.setText(addressStr);
        RoomOpenTime todayRoomOpenTime = appointmentData.getTodayRoomOpenTime();
        String startTime = "";
        String endTime = "";
        if (todayRoomOpenTime != null) {
            startTime = todayRoomOpenTime.getStartTime();
            endTime = todayRoomOpenTime.getEndTime();
        }
        String ming = "";
        String mingTime = "";
        // Each missing part of an open time is replaced by zan_shi_wei_zhi on its own, so a known
        // start with an unknown end still shows both sides of the dash.
        if (TextUtils.isEmpty(startTime)) {

            startTime = getString(R.string.zan_shi_wei_zhi);
        }
        if (TextUtils.isEmpty(endTime)) {

            endTime = getString(R.string.zan_shi_wei_zhi);
        }
        String jin = startTime + "-" + endTime;
        if (TextUtils.isEmpty(jin)) {
            jin = getString(R.string.zan_shi_wei_zhi);
        }

        RoomOpenTime tommterRoomOpenTime = appointmentData.getTommterRoomOpenTime();
        if (tommterRoomOpenTime != null) {
            mingTime = tommterRoomOpenTime.getStartTime();
            ming = tommterRoomOpenTime.getEndTime();
        }
        if (TextUtils.isEmpty(mingTime)) {

            mingTime = getString(R.string.zan_shi_wei_zhi);
        }
        if (TextUtils.isEmpty(ming)) {

            ming = getString(R.string.zan_shi_wei_zhi);
        }
        ming = mingTime + "-" + ming;
        String time = getString(R.string.kai_fang_shi_jian) + getString(R.string.jin_tian) + jin + " " + getString(R.string.ming_tian_1) + ming + ")";
        againTime.setText(time);
        String startCountTime = "";
        String endCountTime = "";
        // The cycle sign times are read only when today's open time exists; otherwise both sides
        // show zan_shi_wei_zhi.
        if (todayRoomOpenTime != null) {
            startCountTime = appointmentData.getCurrentCycleSignStartTime();
            endCountTime = appointmentData.getCurrentCycleSignEndTime();

        }
        if (TextUtils.isEmpty(startCountTime)) {

            startCountTime = getString(R.string.zan_shi_wei_zhi);
        }
        if (TextUtils.isEmpty(endCountTime)) {

            endCountTime = getString(R.string.zan_shi_wei_zhi);
        }
        String countDownTime = startCountTime + " —— " + endCountTime;
        againCountDown.setText(countDownTime);
        rvAgainRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // The adapter is built even without records, since isTodaySigned is asked below, but it is
        // attached to the list only when records exist.
        signRecordAdapter = new SignRecordAdapter(this, appointmentData.getSignRecordModels());
        if (appointmentData.getSignRecordModels() != null) {

            rvAgainRecycler.setAdapter(signRecordAdapter);
        }
        againMoreBtn.setOnClickListener(new StudySeatRecordClickListener(this));
        boolean signOver = signRecordAdapter.isTodaySigned();

        againDoSign.setEnabled(true);
        // With sign-leave enabled, an existing sign record gives li_zuo_qian_dao, and no record
        // falls through to ru_zuo_qian_dao whether or not today is signed. Without sign-leave, a
        // signed day disables the button with jin_rei_qian_dao; otherwise it reads
        // ru_zuo_qian_dao.
        if (appointmentData.getIsHaveSignLeave()) {
            if (appointmentData.getYySeatExamAppointmentSignRecord() != null) {

                againDoSign.setText(R.string.li_zuo_qian_dao);
                return;
            }
        } else if (signOver) {
            againDoSign.setText(R.string.jin_rei_qian_dao);
            againDoSign.setEnabled(false);
            return;
        }

        againDoSign.setText(R.string.ru_zuo_qian_dao);


    }

    /**
     * Starts IbeaconService, refreshes the Bluetooth flags and registers beaconHandler with the
     * host. The cast requires the host activity to be a MainActivity, or it throws
     * ClassCastException.
     */
    private void startBeaconService() {
        getActivity().startService(new Intent(getActivity(), IbeaconService.class));
        checkBluetoothState();
        ((MainActivity) (getActivity())).setUpdateHandler(beaconHandler);
    }

    /**
     * Records that the device is in sign range. blueMessage and inSignRange change only when
     * blueMessage already holds a message.
     */
    final void markSignRangeEntered() {
        if (blueMessage != null) {
            blueMessage = getString(R.string.yi_jin_ru_qian_dao_fan_wei);
            inSignRange = true;
        }
        Log.e("SignSeatServer", "     blueMessage = " + blueMessage);
    }

    /**
     * Enables Bluetooth on a new thread through EnableBluetoothRunnable when the adapter is off.
     * An adapter that is already on is left alone, and a device with no adapter gets a toast.
     */
    final void requestBluetoothEnable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Thread thread = new Thread(new EnableBluetoothRunnable(this, bluetoothAdapter));
                thread.start();
            }
        } else {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.bluetooth_function_not_found));
        }
    }

    /**
     * Counterpart of markSignRangeEntered with the same guard on blueMessage; it clears
     * inSignRange.
     */
    final void markSignRangeLeft() {
        if (blueMessage != null) {
            blueMessage = getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
            inSignRange = false;
        }
    }

    private void openSeatBranchChooser() {
        Intent i = new Intent(getActivity(), ChooseSeatBranchActivity.class);
        // Request code 77 is the one onActivityResult checks before reloading.
        startActivityForResult(i, 77);
    }

    /**
     * Shows today's seat layout and fills the reservation times. The steps match
     * showNullSeatLayout apart from which layout is made visible.
     */
    private void showTodaySeatLayout() {
        nullSeatLayout.setVisibility(View.GONE);
        todaySeatLayout.setVisibility(View.VISIBLE);
        againSeat.setVisibility(View.GONE);

        if (appointmentData == null) {
            return;
        }
        if (appointmentData.getYySeatTimeConfig() == null) {
            return;
        }
        String startAppintmentTime = appointmentData.getYySeatTimeConfig().getStartAppintmentTime();
        // The literal text null counts as missing, as do null and empty.
        if (startAppintmentTime == null || startAppintmentTime.equals("") || startAppintmentTime.equals("null")) {
            startAppintmentTime = getString(R.string.zan_shi_wei_zhi);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The ParsePosition overload returns null instead of throwing, so the placeholder or any
        // unparsable text is shown unchanged. A full yyyy-MM-dd HH:mm:ss value is shown again
        // without its seconds.
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = simpleDateFormat.parse(startAppintmentTime, pos);
        if (dateTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            startAppintmentTime = sdf.format(dateTime);
        }
        startTimeText.setText(getString(R.string.kai_fang_yu_yue_shi_jian) + startAppintmentTime);
        String startTime = appointmentData.getYySeatTimeConfig().getStartUseTime();
        if (startTime == null || startTime.equals("") || startTime.equals("null")) {
            startTime = getString(R.string.zan_shi_wei_zhi);
        }
        String endTime = appointmentData.getYySeatTimeConfig().getEndUseTime();
        // Without an end time only the start is shown; with both, they are joined as a range.
        if (endTime == null || endTime.equals("") || endTime.equals("null")) {
            startUseTimeText.setText(getString(R.string.kai_shi_yong_shi_jian) + startTime);
        } else {
            startUseTimeText.setText(getString(R.string.shi_yong_shi_duan) + startTime + " ——  " + endTime);
        }
        // The button is enabled before startReservationCountdown, which disables it again while
        // the opening time is still ahead.
        if (overLimit) {
            reservationsButton.setEnabled(false);
        } else {
            reservationsButton.setEnabled(true);

            startReservationCountdown();
        }

    }

    /**
     * Shows the no-seat layout with the reservation opening and usage times, using the same
     * parsing, placeholders and button rules as showTodaySeatLayout.
     */
    private void showNullSeatLayout() {
        nullSeatLayout.setVisibility(View.VISIBLE);
        todaySeatLayout.setVisibility(View.GONE);
        againSeat.setVisibility(View.GONE);
        if (appointmentData == null) {
            return;
        }
        if (appointmentData.getYySeatTimeConfig() == null) {
            return;
        }
        String startAppintmentTime = appointmentData.getYySeatTimeConfig().getStartAppintmentTime();
        if (startAppintmentTime == null || startAppintmentTime.equals("") || startAppintmentTime.equals("null")) {
            startAppintmentTime = getString(R.string.zan_shi_wei_zhi);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date dateTime = simpleDateFormat.parse(startAppintmentTime, pos);
        if (dateTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            startAppintmentTime = sdf.format(dateTime);
        }
        startTimeText.setText(getString(R.string.kai_fang_yu_yue_shi_jian) + startAppintmentTime);
        String startTime = appointmentData.getYySeatTimeConfig().getStartUseTime();
        if (startTime == null || startTime.equals("") || startTime.equals("null")) {
            startTime = getString(R.string.zan_shi_wei_zhi);
        }
        String endTime = appointmentData.getYySeatTimeConfig().getEndUseTime();
        if (endTime == null || endTime.equals("") || endTime.equals("null")) {
            startUseTimeText.setText(getString(R.string.kai_shi_yong_shi_jian) + startTime);
        } else {
            startUseTimeText.setText(getString(R.string.shi_yong_shi_duan) + startTime + " ——  " + endTime);
        }
        // overLimit comes from updateSignLimitView, which setPageData runs before choosing this
        // layout.
        if (overLimit) {
            reservationsButton.setEnabled(false);
        } else {
            reservationsButton.setEnabled(true);

            startReservationCountdown();
        }

    }

    /**
     * Shows a notice about an appointment that was ended without the user's action.
     */
    private void showAppointmentStatusDialog() {
        if (appointmentData == null) {
            return;
        }
        if (appointmentData.getNotKnowSeatAppointment() == null) {
            return;
        }
        // Returns while an earlier notice is still showing, so repeated page loads do not stack
        // dialogs.
        if (resultDialog != null && resultDialog.isShowing()) {
            return;
        }
        resultDialog = new ResultDialog(getActivity());
        String resultString = "";
        int appointmentstatus = appointmentData.getNotKnowSeatAppointment().getAppointmentstatus();
        // 4: first sign-in missed, 8: cancelled manually by an administrator, 9: not enough sign-ins
        switch (appointmentstatus) {
            case 4:
                resultDialog.setDialogTitle(getString(R.string.wei_yue_tong_zhi));
                resultString = getString(R.string.wei_shou_ci_qian_dao);
                break;
            case 8:
                resultDialog.setDialogTitle(getString(R.string.tong_zhi));
                resultString = getString(R.string.guan_yuan_shou_dong);
                // This status also stops the seat countdown.
                timerHandler.removeCallbacks(seatCountdownTask);
                break;
            case 9:
                resultDialog.setDialogTitle(getString(R.string.wei_yue_tong_zhi));
                resultString = getString(R.string.qian_dao_bu_zu);
                break;
            // Any other status shows the dialog with no title set and empty content.
            default:
        }
        resultDialog.setContent(resultString);
        resultDialog.setConfirmButtonText(getString(R.string.wo_zhi_dao_le));
        // NotKnowAppointmentClickListener receives this fragment for the confirm button.
        resultDialog.setConfirmListener(new NotKnowAppointmentClickListener(this));
        resultDialog.show();
    }

    /**
     * Tells the user Bluetooth is off; only the confirm button remains, handled by
     * StudySeatHomeDialogListener.
     */
    private void showBluetoothOffDialog() {
        final CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDialogTitle(getResources().getString(R.string.tips));
        customDialog.setContent(getString(R.string.lan_ya_wei_kai_qi));
        customDialog.setConfirmButtonText(getActivity().getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(getActivity().getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setLeftButtonGone();
        customDialog.setConfirmListener(new StudySeatHomeDialogListener(this, customDialog));
        customDialog.show();
    }

    /**
     * Fills today's seat card and chooses between the first sign-in countdown and the usage-time
     * text. It then sets the sign button from whether the usage start date has arrived.
     */
    private void updateSeatInfo() {
        if (appointmentData == null) {
            return;
        }
        YySeatExamAppointment appointment = appointmentData.getYySeatExamAppointment();
        if (appointment == null) {
            return;
        }
        seAddress.setText(appointment.getBuildName());
        String addressStr = appointment.getFloorName() + "-" + appointment.getRoomName() + "-" + appointment.getNum() + getString(R.string.hao_zuo_wei);
        seAddress2.setText(addressStr);
        RoomOpenTime todayRoomOpenTime = appointmentData.getTodayRoomOpenTime();
        String startTime = "";
        String endTime = "";
        if (todayRoomOpenTime != null) {
            startTime = todayRoomOpenTime.getStartTime();
            endTime = todayRoomOpenTime.getEndTime();
        }
        if (TextUtils.isEmpty(startTime)) {

            startTime = getString(R.string.zan_shi_wei_zhi);
        }
        if (TextUtils.isEmpty(endTime)) {

            endTime = getString(R.string.zan_shi_wei_zhi);
        }
        String jin = startTime + "-" + endTime;
        String ming = "";
        String mintiam = "";

        RoomOpenTime tommterRoomOpenTime = appointmentData.getTommterRoomOpenTime();
        if (tommterRoomOpenTime != null) {
            mintiam = tommterRoomOpenTime.getStartTime();
            ming = tommterRoomOpenTime.getEndTime();
        }
        if (TextUtils.isEmpty(mintiam)) {

            mintiam = getString(R.string.zan_shi_wei_zhi);
        }
        if (TextUtils.isEmpty(ming)) {

            ming = getString(R.string.zan_shi_wei_zhi);
        }
        ming = mintiam + "-" + ming;
        String time = getString(R.string.kai_fang_shi_jian) + getString(R.string.jin_tian) + jin + " " + getString(R.string.ming_tian_1) + ming + ")";
        seTimeText.setText(time);
        YySeatExamAppointment yySeatExamAppointment1 = appointmentData.getYySeatExamAppointment();
        if (yySeatExamAppointment1 == null) return;
        YySeatTimeConfig seConfig = appointmentData.getYySeatTimeConfig();
        if (seConfig == null) return;

        Date startDate = new Date();
        Date currrentDate = new Date();
        // Only the yyyy-MM-dd prefix is parsed, so startDate is midnight of the start day and any
        // time part is ignored. A parse failure leaves startDate just before currrentDate, which
        // counts as started.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = dateFormat.parse(seConfig.getStartUseTime());
        } catch (ParseException e) {
            MsgUtil.showResult(getActivity(), getString(R.string.shi_jian_ge_shi_cuo_wu), seConfig.getStartUseTime());
            e.printStackTrace();
        }
        // Countdown case: the appointment is not yet signed (signtime 0) and the start day has
        // come.
        if (yySeatExamAppointment1.getSigntime() == 0 && !startDate.after(currrentDate)) {
            long nowTime = appointmentData.getNowTime();
            if (nowTime == 0) {
                // Current time
                nowTime = System.currentTimeMillis();
            }
            // Count down for check-in time.
            appointmentCountdownSeconds = (appointmentData.getYySeatExamAppointment().getShouldBeTime() - nowTime) / 1000;
            // In the line above, a shouldBeTime 1,800,000 ms after nowTime gives 1800 seconds. A
            // passed deadline gives a negative value, which signWithBeacon reports as a timeout.
            timerHandler.removeCallbacks(seatCountdownTask);
            timerHandler.post(seatCountdownTask);
            String additionalTime;
            // Below 1, the value is multiplied by 60 and shown with fen_zhong_shou_ci_qian_dao, so
            // 0.5 becomes roundToInt(30.0) = 30 and 0.25 becomes 15. From 1 up, the raw getLayTime
            // value is shown with xiao_shi_shou_ci_qian_dao.
            double layTime = Double.valueOf(yySeatExamAppointment1.getLayTime());
            statusText.setText(R.string.yu_yue_cheng_gong);
            String language = Locale.getDefault().getLanguage();
            if (layTime < 1) {
                int minute = roundToInt(60 * layTime);
                additionalTime = "en".equals(language) ? getString(R.string.qing_zai) + minute + getString(R.string.fen_zhong_shou_ci_qian_dao) : getString(R.string.qing_zai) + minute + getString(R.string.fen_zhong_shou_ci_qian_dao);
            } else {
                additionalTime = "en".equals(language) ? (getString(R.string.qing_zai) + yySeatExamAppointment1.getLayTime() + getString(R.string.xiao_shi_shou_ci_qian_dao)) : (getString(R.string.qing_zai) + yySeatExamAppointment1.getLayTime() + getString(R.string.xiao_shi_shou_ci_qian_dao));
            }

            seSeatSignText.setText(additionalTime);
        } else {
            // Use time.
            String startUseTimeStr = seConfig.getStartUseTime();
            // Without a start use time only the label is shown.
            String startUseTime = TextUtils.isEmpty(startUseTimeStr) ? getString(R.string.kai_shi_yong_shi_jian) : getString(R.string.kai_shi_yong_shi_jian) + startUseTimeStr;

            // The status reads yu_yue_cheng_gong while the start day is ahead and
            // qian_dao_cheng_gong once it has come.
            if (startDate.after(currrentDate)) {
                statusText.setText(R.string.yu_yue_cheng_gong);
            } else {
                statusText.setText(R.string.qian_dao_cheng_gong);
            }
            seSeatSignText.setText(startUseTime);
            countDownText.setVisibility(View.GONE);
            timerHandler.removeCallbacks(seatCountdownTask);
        }
        // Before the start day the button reads ru_zuo_qian_dao and is disabled. After it, the
        // button is enabled; with sign-leave the label follows the sign record, and without
        // sign-leave the earlier label is kept. doSign turns this label into the request type.
        if (startDate.after(currrentDate)) {
            seDoSignButton.setText(R.string.ru_zuo_qian_dao);
            seDoSignButton.setEnabled(false);
        } else {
            seDoSignButton.setEnabled(true);
            if (appointmentData.getIsHaveSignLeave()) {
                seDoSignButton.setText(appointmentData.getYySeatExamAppointmentSignRecord() == null ? R.string.ru_zuo_qian_dao : R.string.li_zuo_qian_dao);
            }
        }
    }

    /**
     * Stops both timer tasks so they do not keep running after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacks(seatCountdownTask);
        timerHandler.removeCallbacks(reservationCountdownTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The controller is created once and kept across restarts, while the view lookups, the
        // data load and the beacon service start run on every onStart.
        if (seatPresenter==null){
         seatPresenter = new SeatAppointmentController();
        }
        bindViews(getView());
        loadSeatData();
        Log.e("321", "onStart ");
        startBeaconService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflated with no parent. ButterKnife binds the annotated fields here, before onStart
       // calls bindViews, and the returned Unbinder is kept for onDestroyView.
       View rootViews = inflater.inflate(R.layout.fragment_study_seat_home, null);
        Log.e("321", "onCreateView ");
         unbinder = ButterKnife.bind(this, rootViews);
        return rootViews;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the branch chooser started with code 77 reloads the data.
        if (requestCode == 77 && resultCode == Activity.RESULT_OK) {
            onSeatBranchChosen();
        }
    }

    /**
     * Sign with BLE.
     */
    public void signWithBeacon(final int seatId, final int type, final String recordId) {
        // checkBluetoothState refreshes bluetoothEnabled first, so the check below sees the
        // adapter's current state.
        checkBluetoothState();
        if (!bluetoothEnabled) {
            showBluetoothOffDialog();
            return;
        }
        if (signMode) {
            submitSign(seatId, type, recordId);
        } else {
            // A countdown of zero still counts as in time. A negative one shows the chao_shi
            // dialog, which DismissDialogListener closes.
            if (appointmentCountdownSeconds >=0) {
                showConnectingDialog(1);
            } else {
                final CustomDialog customDialog = new CustomDialog(getActivity());
                customDialog.setDialogTitle(getString(R.string.tips));
                customDialog.setContent(getString(R.string.chao_shi));
                customDialog.setConfirmButtonText(getString(R.string.pickerview_submit));
                customDialog.setCancelButtonText(getString(R.string.ssdk_oks_cancel));
                customDialog.setLeftButtonGone();
                customDialog.setConfirmListener(new DismissDialogListener(this, customDialog));
                customDialog.show();
            }
        }
    }

    /**
     * Takes loaded page data and redraws the screen. The load dialog is dismissed even for null,
     * and a null argument keeps the previous data.
     */
    public void setPageData(StartAppointmentTimeDTO data) {
        Log.e("123", "setPageData");
        dismissLoadDialog();
        if (data != null) {

            appointmentData = data;
            // The beacon list is cached through MCache before any view work.
            MCache.getInstance().setIBeaconInfo(data.getIbeaconInfoList(), getActivity());
            // Runs before the layout methods, which read the overLimit flag it sets.
            updateSignLimitView();

            YySeatExamAppointment appointment = data.getYySeatExamAppointment();

            // hasSigned is true only for an appointment with a non-zero signtime.
            hasSigned = (appointment != null) && (appointment.getSigntime() != 0L);
            if (data.getNotKnowSeatAppointment() != null) {
                showAppointmentStatusDialog();
            }
            updateSeatInfo();
            // Without the appointment flag the no-seat layout is shown. With it, the againSeat
            // layout is shown only for a signed appointment with isShowSignRecordFlag true, and
            // today's seat layout in every other case.
            if (data.getIsHaveSeatAppointment()) {
                if ((appointment == null) || (appointment.getSigntime() == 0) || (!data.isShowSignRecordFlag())) {
                    showTodaySeatLayout();
                } else {
                    showAgainSeatLayout();
                }
            } else {

                showNullSeatLayout();
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    /**
     * Stores the position and posts RefreshSeatRunnable 100 ms later on delayHandler.
     */
    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
        delayHandler.postDelayed(new RefreshSeatRunnable(this), 100L);
    }

    /**
     * Shows "Connecting" dialog and starts a 20 second count down.
     */
    public void showConnectingDialog(int type) {
        // Resets the counter to 20 and removes any pending tick, so a second call restarts the
        // countdown instead of running two; the first tick fires after one second. The dialog
        // instance is reused across calls.
        connectCountdown = 20;
        countdownHandler.removeCallbacks(connectCountdownTask);
        countdownHandler.postDelayed(connectCountdownTask, 1000);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setText(getString(R.string.lian_jie_zhong));
        loadingDialog.show();
    }

    @Override
    public void dismissLoadDialog() {
        super.dismissLoadDialog();
    }

    @Override
    public void showLoadDialog() {
        super.showLoadDialog();
    }

    public void onSeatBranchChosen() {
        loadSeatData();
    }

    public void refreshPage() {
        loadSeatData();
    }

    /**
     * Returns true only when an adapter exists and is enabled, and stores the same result in
     * bluetoothEnabled. The sign-range message is rewritten only when blueMessage is already
     * non-null; with Bluetooth on, the message follows signMode.
     */
    public boolean checkBluetoothState() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) { // 手机支持蓝牙
            if (bluetoothAdapter.isEnabled()) {
                bluetoothEnabled = true;
                if (signMode) {
                    if (blueMessage != null) {
                        blueMessage = getString(R.string.yi_jin_ru_qian_dao_fan_wei);
                        inSignRange = true;
                    }
                } else {
                    if (blueMessage != null) {
                        blueMessage = getString(R.string.bu_zia_fan_wei_huo_wei_kai_lan_ya);
                        inSignRange = false;
                    }
                }
                return true;
            } else {
                bluetoothEnabled = false;
                if (blueMessage != null) {
                    blueMessage = getString(R.string.lan_ya_wei_kai_qi);
                    inSignRange = false;
                }
                return false;
            }
        } else {
            // Phone does not support Bluetooth
            bluetoothEnabled = false;
            if (blueMessage != null) {
                blueMessage = getString(R.string.lan_ya_bu_ke_yong);
                inSignRange = false;
            }
            return false;
        }
    }

    /**
     * Builds the sign request from the current appointment. The type comes from the text of
     * seDoSignButton: 1 for ru_zuo_qian_dao, 2 for li_zuo_qian_dao and -1 for any other label.
     */
    public void doSign() {
        if (appointmentData == null) {
            return;
        }
        if (appointmentData.getYySeatExamAppointment() == null) {
            return;
        }
        int id = appointmentData.getYySeatExamAppointment().getId();
        String buttonTag = seDoSignButton.getText().toString().trim();
        int type = -1;
        if (buttonTag.equals(getString(R.string.ru_zuo_qian_dao))) {
            type = 1;
        } else if (buttonTag.equals(getString(R.string.li_zuo_qian_dao))) {
            type = 2;
        }
        // The record id is passed as a string when a sign record exists, or null when there is
        // none.
        signWithBeacon(id, type, appointmentData.getYySeatExamAppointmentSignRecord() != null ? appointmentData.getYySeatExamAppointmentSignRecord().getId() + "" : null);
    }

    /**
     * Shows the load dialog and stops both timer tasks so old countdowns end while new data loads.
     * It then closes the connecting dialog and asks seatPresenter for fresh data, passing this
     * fragment.
     */
    public void loadSeatData() {
        showLoadDialog();
        timerHandler.removeCallbacks(seatCountdownTask);
        timerHandler.removeCallbacks(reservationCountdownTask);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        seatPresenter.loadStartTime(this);

    }

    @Override
    public void onClick(View v) {
        // Both sign buttons share doSign and both left buttons share the release dialog. The rule
        // layout needs the parent fragment to be a StudySeatFragment, or the cast throws.
        switch (v.getId()) {
            case R.id.again_do_sign:
            case R.id.se_do_sign:
                doSign();
                break;

            case R.id.again_left_btn:
            case R.id.today_left_btn:
                showReleaseSeatDialog();
                break;
        case R.id.layout_show_rule:
       ((StudySeatFragment) getParentFragment()).showRuleFragment();
            break;
        case R.id.reservations:
            openSeatBranchChooser();
            break;
        }
    }
}
