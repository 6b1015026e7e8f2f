/*
 * Drives two WheelView columns inside a given view: the first shows dateList and the second shows
 * timeList. Both lists must be set before setPicker, which looks up the wheels, attaches adapters,
 * selects the first item in each and sets a text size of 18. The getters then report the selected
 * positions, and the same wheels take setCyclic.
 */
package com.meldabex.reading.ui.widget;

import android.view.View;

import app.reading.adapter.ListAdapterBase;
import reading.callback.ItemSelectListener;

import com.meldabex.reading.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class RoomWheelTime {
    private View view;
    private WheelView wv_year;
    private WheelView wv_month;
    private TimePickerView.Type type;
    private ArrayList<String> dateList;//哪一天
    private ArrayList<String> timeList;//哪段时间
    public static DateFormat dateFormat = new SimpleDateFormat("MM-dd");

    /**
     * When no type is given, the type defaults to TimePickerView.Type.ALL.
     */
    public RoomWheelTime(View view) {
        super();
        this.view = view;
        type = TimePickerView.Type.ALL;
        setView(view);
    }

    public RoomWheelTime(View view, TimePickerView.Type type) {
        super();
        this.view = view;
        this.type = type;
        setView(view);
    }

    public void setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
    }

    public ArrayList<String> getDateList(){ return  dateList;}

    /**
     * Returns the position selected in the first wheel, not the date string itself; it is only
     * valid after setPicker has created the wheels.
     */
    public int getDate(){
        return wv_year.getCurrentItem();
    }

    public void setTimeList(ArrayList<String> timeList) {
        this.timeList = timeList;
    }

    public ArrayList<String> getTimeList(){ return timeList;}

    public void setDateList() {
    }


    /**
     * Must run after setDateList and setTimeList, because the second wheel's adapter reads
     * timeList.size().
     */
    public void setPicker(int index, int day) {
        view.getContext();
        // 年
        wv_year = (WheelView) view.findViewById(R.id.year);

        wv_year.setAdapter(new ListAdapterBase(dateList,2));// 设置"年"的显示数据

        // Both wheels start at position 0, so getTime returns "0-0" until the user scrolls.
        wv_year.setCurrentItem(0);// 初始化时显示的数据
        wv_year.setLabel("");
        // 月
        wv_month = (WheelView) view.findViewById(R.id.month);

        wv_month.setAdapter(new ListAdapterBase(timeList,timeList.size()));
        wv_month.setLabel("");
        wv_month.setCurrentItem(0);

        // 添加"年"监听
        ItemSelectListener wheelListener_year = new ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
            }
        };

        // 添加"月"监听
        ItemSelectListener wheelListener_month = new ItemSelectListener() {
            @Override
            public void onItemSelected(int month_num) {
                System.out.println("month_num--->" + month_num);
            }
        };

        wv_year.setOnItemSelectedListener(wheelListener_year);
        wv_month.setOnItemSelectedListener(wheelListener_month);

        float textSize = 18;

        wv_month.setTextSize(textSize);
        wv_year.setTextSize(textSize);

    }


    public int getTimeCurrent(){
        return wv_month.getCurrentItem();
    }
    /**
     * Joins the two selected positions with a dash; for example, the third date and the second
     * time slot give "2-1".
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
            sb.append(wv_year.getCurrentItem())
                    .append("-")
                    .append(wv_month.getCurrentItem());
        return sb.toString();
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

}
