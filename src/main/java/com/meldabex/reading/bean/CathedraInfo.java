/*
 * Holds one event record as text: name, teacher, address, date, time and order number, plus
 * attendance counts kept as strings, a primitive int state and a list of type strings. Every
 * setter stores its argument as given on top of BaseModel.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

import java.util.List;

public class CathedraInfo extends BaseModel {
    private String cathedraAddress;
    /**
     * The date and time stay as separate unparsed strings, so sorting or comparing events needs
     * the caller to convert them.
     */
    private String cathedraDate;
    private String cathedraName;
    private String cathedraTeacher;
    private String cathedraTime;
    /**
     * currentCount and maxCount are strings, so a text comparison puts "10" before "9". Parse both
     * before checking whether the count has reached the maximum.
     */
    private String currentCount;
    private Long id;
    private String maxCount;
    private String orderNumber;
    /**
     * state is a primitive int, so it reads 0 until set and can never be null.
     */
    private int state;
    private List<String> type;

    public String getCathedraAddress() {
        return this.cathedraAddress;
    }

    public String getCathedraDate() {
        return this.cathedraDate;
    }

    public String getCathedraName() {
        return this.cathedraName;
    }

    public String getCathedraTeacher() {
        return this.cathedraTeacher;
    }

    public String getCathedraTime() {
        return this.cathedraTime;
    }

    public String getCurrentCount() {
        return this.currentCount;
    }

    public Long getId() {
        return this.id;
    }

    public String getMaxCount() {
        return this.maxCount;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public int getState() {
        return this.state;
    }

    public List<String> getType() {
        return this.type;
    }

    public void setCathedraAddress(String cathedraAddress) {
        this.cathedraAddress = cathedraAddress;
    }

    public void setCathedraDate(String cathedraDate) {
        this.cathedraDate = cathedraDate;
    }

    public void setCathedraName(String cathedraName) {
        this.cathedraName = cathedraName;
    }

    public void setCathedraTeacher(String cathedraTeacher) {
        this.cathedraTeacher = cathedraTeacher;
    }

    public void setCathedraTime(String cathedraTime) {
        this.cathedraTime = cathedraTime;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The list reference is stored as passed, so later changes to the caller's list show through
     * getType, and getType returns that same list.
     */
    public void setType(List<String> type) {
        this.type = type;
    }
}
