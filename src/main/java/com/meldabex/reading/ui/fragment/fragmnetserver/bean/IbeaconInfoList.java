/*
 * Holds one beacon-list entry as plain fields with getters and setters and no other logic;
 * StartAppointmentTimeDTO keeps a list of these. It implements Serializable, so an instance and
 * all its string and primitive fields can go through Java object serialization.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

import java.io.Serializable;

/**
 * Unset fields keep Java defaults: null for Strings and 0 for the int and long fields. No setter
 * checks or converts its value.
 */
public class IbeaconInfoList implements Serializable{
    private String cover;
    private String receiver;
    private String serialNumber;
    private int usestatus;
    /**
     * nowTime, updatetime, receivetime and createtime are stored as long and returned unchanged,
     * with no unit conversion in this class.
     */
    private long nowTime;
    private String id;
    private int isRecycle;
    /**
     * apiBookInfoList is a single String, not a list type, and is stored and returned as is.
     */
    private String apiBookInfoList;
    private long updatetime;
    private int libraryid;
    private long receivetime;
    private String libraryName;
    private int status;
    private int keyid;
    private String easySerialNumber;
    private long createtime;
    private String mainType;

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getEasySerialNumber() {
        return easySerialNumber;
    }


    /**
     * id is a String here, while NotKnowSeatAppointment keeps its id as an int.
     */
    public String getId() {
        return id;
    }

    public int getIsRecycle() {
        return isRecycle;
    }

    public int getKeyid() {
        return keyid;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public int getLibraryid() {
        return libraryid;
    }

    public String getMainType() {
        return mainType;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public long getReceivetime() {
        return receivetime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getUserName() {
        return userName;
    }

    public int getUsestatus() {
        return usestatus;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setEasySerialNumber(String easySerialNumber) {
        this.easySerialNumber = easySerialNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRecycle(int isRecycle) {
        this.isRecycle = isRecycle;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setLibraryid(int libraryid) {
        this.libraryid = libraryid;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceivetime(long receivetime) {
        this.receivetime = receivetime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsestatus(int usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * userName is declared after the accessors but is an ordinary instance field, serialized with
     * the rest.
     */
    private String userName;
    
}
