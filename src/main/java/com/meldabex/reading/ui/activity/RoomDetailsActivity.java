/*
 * Keeps one list of Date objects for the bookable days, built once in onCreate, and a slot list
 * for the chosen day that selectDate reloads from SeminarroomApi. The day and slot buttons are
 * plain TextViews whose positions match indexes into dates and timeSlotList, and mark highlights
 * them by those positions. A wheel choice made for another day waits in pendingTimeSlot until
 * addTimeSlotView adds that index. A finished booking under request code 55 closes the screen with
 * RESULT_OK.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.RoomTimeSet;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.network.SeminarroomApi;
import com.meldabex.reading.ui.widget.ApplyRoomTimePicker;
import com.meldabex.reading.ui.widget.RoomWheelTime;
import com.meldabex.reading.ui.widget.TimePickerView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 研讨室详情: pick one of the bookable days of the room ("RoomInfo"), then one of that day's time
 * slots from the server; "apply" confirms and goes on to the reason form. With no slot chosen yet,
 * "apply" offers both choices on the day and slot wheels of ApplyRoomTimePicker.
 */
public class RoomDetailsActivity extends BaseActivity implements ApplyRoomTimePicker.OnTimeSelectListener {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    @BindView(R.id.text_room_info)
    TextView textRoomInfo;
    @BindView(R.id.layout_date)
    LinearLayout dateLayout;
    @BindView(R.id.time_scroll_view)
    LinearLayout timeScrollView;

    /**
     * The starting intent must supply this under "RoomInfo". onCreate reads it before anything
     * else.
     */
    SeminarroomInfo roomInfo;
    /**
     * chosenDate is always one of the objects held in dates, which lets onTimeSelect compare days
     * by identity.
     */
    Date chosenDate;
    RoomTimeSet chosenTimeSlot;
    /**
     * These are the chosen day's slots, in the same order as their views in timeScrollView. The
     * list is null until a reply sets it, and showTimePicker checks for that.
     */
    List<RoomTimeSet> timeSlotList;
    // The slot picked on the wheels for another day, chosen once that day's slots are shown.
    int pendingTimeSlot = -1;

    /**
     * There is one entry per day button, in the same order as the children of dateLayout.
     */
    private final List<Date> dates = new ArrayList<>();
    /**
     * dayFormat gives the server's day parameter and the confirmation text, while labelFormat
     * gives the short button labels.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat labelFormat = new SimpleDateFormat("MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomInfo = (SeminarroomInfo) getIntent().getSerializableExtra("RoomInfo");
        titleWidget.setTitle(roomInfo.getSeminarroomtitle());
        textRoomInfo.setText(roomInfo.getBuildingname() + " " + roomInfo.getFloorname() + "  "
                + roomInfo.getSeminarroomsize());
        // Bookable days: today and the following ones, up to the room's limit.
        int days = roomInfo.getMaxappointmentdate() != null && roomInfo.getMaxappointmentdate() > 0
                ? roomInfo.getMaxappointmentdate() : 1;
        // For example, a limit of 3 gives today and the next two days. A null, zero or negative
        // limit falls back to today alone.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < days; i++) {
            // Every day keeps the current time of day. Calendar.add rolls over month ends, so the
            // 31st is followed by the 1st of the next month.
            dates.add(calendar.getTime());
            TextView dateView = slotView(labelFormat.format(calendar.getTime()));
            // The click handler carries the day's index i, the same index used in dates.
            dateView.setOnClickListener(new RoomDetailsClickListener(this, i));
            dateLayout.addView(dateView);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The first day is chosen at once so its slots load together with the screen.
        selectDate(0);
    }

    private TextView slotView(String text) {
        TextView view = new TextView(this);
        // 10 dp is turned into pixels for this screen and applied on all four sides.
        int padding = DensityUtil.dp2Pixels(this, 10);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Highlights the chosen child of a row of day or slot views.
     */
    private void mark(ViewGroup group, int selected) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only the chosen position ends up selected; every other child is cleared, so no
            // earlier highlight remains. Children that are not TextViews get only the selected
            // state.
            child.setSelected(i == selected);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(ContextCompat.getColor(this,
                        i == selected ? R.color.main_yellow : R.color.list_title));
            }
        }
    }

    /**
     * Chooses a day and loads its time slots; a slot chosen for another day is dropped, and so is
     * the reply still coming for it.
     */
    void selectDate(int position) {
        chosenDate = dates.get(position);
        // Slot choices belong to a single day, so both the chosen slot and the pending slot are
        // reset here. For that reason onTimeSelect sets pendingTimeSlot only after this call.
        chosenTimeSlot = null;
        pendingTimeSlot = -1;
        mark(dateLayout, position);
        // Old slot views are removed before the reply adds new ones, which keeps view positions in
        // step with the new list.
        timeScrollView.removeAllViews();
        showLoadDialog();
        // request is the field shared with BaseActivity and may hold any earlier call, so it is
        // cancelled before it is replaced.
        if (request != null) {
            request.cancel();
        }
        // The room's key id is sent as a string, together with the day in yyyy-MM-dd form. The
        // reply goes to RoomTimeCallback.
        request = new SeminarroomApi(this).listRoomTimeSets(roomInfo.getKeyid() + "",
                dayFormat.format(chosenDate), new RoomTimeCallback(this));
    }

    /**
     * Adds the view of one time slot; its index in timeSlotList goes with its click.
     */
    void addTimeSlotView(RoomTimeSet timeSet, int position) {
        String text = timeSet.getStartTime() + "-" + timeSet.getEndTime();
        // The slot's state: 1 free, 2 booked, 3 past.
        Integer status = timeSet.getStatus();
        // A null status, or any value other than 1, 2 or 3, leaves the label as the bare start-end
        // time.
        if (status != null && status == 1) {
            text += "  " + getString(R.string.room_slot_free);
        } else if (status != null && status == 2) {
            text += "  " + getString(R.string.yi_yu_yue);
        } else if (status != null && status == 3) {
            text += "  " + getString(R.string.yi_guo_qi);
        }
        TextView slot = slotView(text);
        // The click carries position, which selectTimeSlot uses as an index into timeSlotList.
        slot.setOnClickListener(new RoomDetailsClickListener2(this, position));
        timeScrollView.addView(slot);
        // Say the wheels picked slot 2 on another day: the third view added from that day's reply
        // is selected. The pending value is then cleared so this happens only once.
        if (position == pendingTimeSlot) {
            pendingTimeSlot = -1;
            selectTimeSlot(position);
        }
    }

    void selectTimeSlot(int position) {
        // position must be valid for timeSlotList, and the same position picks the view to
        // highlight, so the list and the views must stay in step.
        chosenTimeSlot = timeSlotList.get(position);
        mark(timeScrollView, position);
    }

    @OnClick(R.id.text_apply)
    public void onClick(View view) {
        // Without both a day and a slot, the wheels are offered instead of the confirmation.
        if (chosenDate == null || chosenTimeSlot == null) {
            showTimePicker();
            return;
        }
        // The dialog shows the day and the slot's start-end times. OK hands over to
        // ApplyReasonDialogListener, and Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(roomInfo.getSeminarroomtitle())
                .setMessage(dayFormat.format(chosenDate) + " " + chosenTimeSlot.getStartTime() + "-"
                        + chosenTimeSlot.getEndTime())
                .setPositiveButton(android.R.string.ok, new ApplyReasonDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showTimePicker() {
        // The wheels need the current day's slots. Before they load, or when the day has none, a
        // toast asks the user to choose a slot.
        if (timeSlotList == null || timeSlotList.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.room_choose_time_slot));
            return;
        }
        ArrayList<String> dateTexts = new ArrayList<>();
        for (Date date : dates) {
            dateTexts.add(RoomWheelTime.dateFormat.format(date));
        }
        ArrayList<String> slotTexts = new ArrayList<>();
        // Only the chosen day's slots fill the second wheel, and they stand in for every day's
        // slots.
        for (RoomTimeSet timeSet : timeSlotList) {
            slotTexts.add(timeSet.getStartTime() + "-" + timeSet.getEndTime());
        }
        ApplyRoomTimePicker picker = new ApplyRoomTimePicker(this, TimePickerView.Type.ALL);
        picker.setTitle(roomInfo.getSeminarroomtitle());
        picker.setTime(dateTexts, slotTexts);
        picker.setOnTimeSelectListener(this);
        picker.show();
    }

    /**
     * Choice on the wheels: every day has the same slots, so another day's slot is chosen by its
     * place once that day's slots have loaded.
     */
    @Override
    public void onTimeSelect(int date, int time) {
        // This is an identity comparison. Because chosenDate is the very object taken from dates,
        // picking the current day only chooses a slot and does not reload.
        if (dates.get(date) == chosenDate) {
            selectTimeSlot(time);
        } else {
            // selectDate resets pendingTimeSlot, so the wheel's slot index has to be stored after
            // it.
            selectDate(date);
            pendingTimeSlot = time;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The booking went through: close this screen and the room list behind it.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
