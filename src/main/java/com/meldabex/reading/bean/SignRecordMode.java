/*
 * Holds one day's sign-in summary together with the sign records under it, as a plain data holder
 * with no logic of its own. The outer class carries a day number, two int flags, a remark and a
 * list of SignRecords, and each SignRecords instance carries one record's ids, device, card, user
 * and time fields. Every accessor reads or writes its field directly, so values stay exactly as
 * set. Nothing ties the outer day to the records in its list.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
 * "day":0,
 * "isAlreadySign":0,
 * "isToday":0,
 * "remark":"",
 * "signRecords":[]
 */

public class SignRecordMode {

    /**
     * day, isAlreadySign and isToday are primitive ints, so each reads 0 until set and a missing
     * value looks the same as an explicit 0; the two flags are ints rather than booleans and the
     * setters accept any int, not just 0 and 1.
     */
    private int day;
    private int isAlreadySign;
    private int isToday;
    /**
     * remark reads null, not the empty string shown in the sample above, until something sets it.
     */
    private String remark;
    /**
     * signRecords is null rather than empty until set, and getSignRecords returns this same list
     * object, so changes made through the returned list show up here.
     */
    private List<SignRecords> signRecords;

    public int getDay() {
        return day;
    }

    public int getIsAlreadySign() {
        return isAlreadySign;
    }

    public int getIsToday() {
        return isToday;
    }

    public String getRemark() {
        return remark;
    }

    public List<SignRecords> getSignRecords() {
        return signRecords;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setIsAlreadySign(int isAlreadySign) {
        this.isAlreadySign = isAlreadySign;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignRecords(List<SignRecords> signRecords) {
        this.signRecords = signRecords;
    }

    /**
     * apiBookInfoList :
     * cardNumber :
     * cover :
     * currentCycleSignEndTime :
     * currentCycleSignStartTime :
     * id : 0
     * ignoreStatus :
     * isComeOrGo : 0
     * libraryId : 0
     * mainType :
     * nowTime : 0
     * number :
     * remarkTime :
     * signDeviceId :
     * signDeviceName :
     * signEndTime :
     * signStartTime : 0
     * status :
     * userName :
     * userid : 0
     * yySeatAppointmentId : 0
     */
    public class SignRecords {
        /**
         * SignRecords is an inner class, not a static nested one, so creating it with new needs an
         * enclosing SignRecordMode instance, as in mode.new SignRecords(); apiBookInfoList is a
         * single String, not a list, and nothing here splits it into entries.
         */
        private String apiBookInfoList;
        private String cardNumber;
        private String cover;
        private String currentCycleSignEndTime;
        private String currentCycleSignStartTime;
        /**
         * id, isComeOrGo, libraryId, userid and yySeatAppointmentId are primitive ints that read 0
         * when unset, while every String field reads null.
         */
        private int id;
        private String ignoreStatus;
        private int isComeOrGo;
        private int libraryId;
        private String mainType;
        /**
         * nowTime and signStartTime are longs that read 0 until set, while signEndTime, remarkTime
         * and both currentCycle times are Strings that read null, so the start and end of one sign
         * window arrive in different types and cannot be compared without converting one side.
         */
        private long nowTime;
        private String number;
        private String remarkTime;
        private String signDeviceId;
        private String signDeviceName;
        private String signEndTime;
        private long signStartTime;
        private String status;
        private String userName;
        private int userid;
        private int yySeatAppointmentId;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCover() {
            return cover;
        }

        public String getCurrentCycleSignEndTime() {
            return currentCycleSignEndTime;
        }

        public String getCurrentCycleSignStartTime() {
            return currentCycleSignStartTime;
        }

        public int getId() {
            return id;
        }

        public String getIgnoreStatus() {
            return ignoreStatus;
        }

        public int getIsComeOrGo() {
            return isComeOrGo;
        }

        public int getLibraryId() {
            return libraryId;
        }

        public String getMainType() {
            return mainType;
        }

        public long getNowTime() {
            return nowTime;
        }

        public String getNumber() {
            return number;
        }

        public String getRemarkTime() {
            return remarkTime;
        }

        public String getSignDeviceId() {
            return signDeviceId;
        }

        public String getSignDeviceName() {
            return signDeviceName;
        }

        public String getSignEndTime() {
            return signEndTime;
        }

        public long getSignStartTime() {
            return signStartTime;
        }

        public String getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserid() {
            return userid;
        }

        public int getYySeatAppointmentId() {
            return yySeatAppointmentId;
        }

        public void setApiBookInfoList(String apiBookInfoList) {
            this.apiBookInfoList = apiBookInfoList;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCurrentCycleSignEndTime(String currentCycleSignEndTime) {
            this.currentCycleSignEndTime = currentCycleSignEndTime;
        }

        public void setCurrentCycleSignStartTime(String currentCycleSignStartTime) {
            this.currentCycleSignStartTime = currentCycleSignStartTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIgnoreStatus(String ignoreStatus) {
            this.ignoreStatus = ignoreStatus;
        }

        public void setIsComeOrGo(int isComeOrGo) {
            this.isComeOrGo = isComeOrGo;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRemarkTime(String remarkTime) {
            this.remarkTime = remarkTime;
        }

        public void setSignDeviceId(String signDeviceId) {
            this.signDeviceId = signDeviceId;
        }

        public void setSignDeviceName(String signDeviceName) {
            this.signDeviceName = signDeviceName;
        }

        public void setSignEndTime(String signEndTime) {
            this.signEndTime = signEndTime;
        }

        public void setSignStartTime(long signStartTime) {
            this.signStartTime = signStartTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setYySeatAppointmentId(int yySeatAppointmentId) {
            this.yySeatAppointmentId = yySeatAppointmentId;
        }
    }
}
