/*
 * Shows a dialog that lets the user pick a date and a time, with submit and cancel buttons. The
 * constructor inflates the time layout into the inherited contentContainer and hands the wheel
 * view to a RoomWheelTime helper. Callers load the choices with setTime and register an
 * OnTimeSelectListener. On submit, the current wheel values are read and passed to that listener,
 * and the dialog then closes.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.R;

import java.util.ArrayList;

public class ApplyRoomTimePicker extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private OnTimeSelectListener timeSelectListener;

    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    RoomWheelTime wheelTime;

    public ApplyRoomTimePicker(Context context, TimePickerView.Type type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        // -----确定和取消按钮

        btnSubmit = findViewById(R.id.btnSubmit);
        // Both buttons share one click handler, so the tags are how onClick tells them apart.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // ----时间转轮

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        final View timepickerview = findViewById(R.id.timepicker);
        // Every later setter goes through wheelTime, so it must exist before setTime or setCyclic
        // is called.
        wheelTime = new RoomWheelTime(timepickerview, type);

    }


    @Override
    public void onClick(View v) {
        // Any view whose tag is not the cancel tag is handled as submit; only the two buttons
        // register this listener.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
            return;
        } else {
            if (timeSelectListener != null) {
                // The values are read at click time, so they reflect wherever the wheels stopped.
                int date = wheelTime.getDate();
                int time = wheelTime.getTimeCurrent();
                    timeSelectListener.onTimeSelect(date, time);
            }
            // The dialog closes whether or not a listener is set.
            dismiss();
            return;
        }
    }


    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    public void setRange(int start, int end) {
    }

    public void setTime(ArrayList<String> dates, ArrayList<String> timedate) {
        wheelTime.setDateList(dates);
        wheelTime.setTimeList(timedate);
        // setPicker(1, 1) runs only after both lists are installed, so it works on the new data.
        wheelTime.setPicker(1, 1);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public interface OnTimeSelectListener {
        /**
         * The first argument comes from wheelTime.getDate() and the second from
         * wheelTime.getTimeCurrent().
         */
        void onTimeSelect(int data, int time);
    }

}
