/*
 * Bundles two String bounds, a display flag and a list of SignRecordMode entries as a mutable bean
 * with plain accessors.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class SeatRecordInfo {
    private String currentCycleSignEndTime;
    private String currentCycleSignStartTime;
    private boolean showSignRecordFlag;
    /**
     * Null until setSignRecordModels runs, and the setter keeps the caller's list itself, so later
     * changes to that list show through the getter.
     */
    private List<SignRecordMode> signRecordModels;

    public String getCurrentCycleSignEndTime() {
        return this.currentCycleSignEndTime;
    }

    public String getCurrentCycleSignStartTime() {
        return this.currentCycleSignStartTime;
    }

    public List<SignRecordMode> getSignRecordModels() {
        return this.signRecordModels;
    }

    /**
     * Uses the is prefix, the JavaBeans form for a boolean property, and the flag is false until
     * set.
     */
    public boolean isShowSignRecordFlag() {
        return this.showSignRecordFlag;
    }

    public void setCurrentCycleSignEndTime(String currentCycleSignEndTime) {
        this.currentCycleSignEndTime = currentCycleSignEndTime;
    }

    public void setCurrentCycleSignStartTime(String currentCycleSignStartTime) {
        this.currentCycleSignStartTime = currentCycleSignStartTime;
    }

    public void setShowSignRecordFlag(boolean showSignRecordFlag) {
        this.showSignRecordFlag = showSignRecordFlag;
    }

    public void setSignRecordModels(List<SignRecordMode> signRecordModels) {
        this.signRecordModels = signRecordModels;
    }
}
