/*
 * Carries a boolean flag, a message, a list of IbeaconInfoList entries and a YyRoomInfo seat
 * object through plain getters and setters.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.ui.fragment.fragmnetserver.bean.IbeaconInfoList;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the IbeaconInfoList elements, the list itself and YyRoomInfo
 * are serializable too, since no field is transient.
 */
public class StickBarInfo implements Serializable {
    private boolean flag;
    /**
     * message has package access, so classes in this package can read or write it without the
     * accessors.
     */
    String message;
    private List<IbeaconInfoList> ibeaconInfoList;
    private YyRoomInfo seatInfo;

    public boolean getFlag() {
        return flag;
    }

    public List<IbeaconInfoList> getIbeaconInfoList() {
        return ibeaconInfoList;
    }

    public String getMessage() {
        return message;
    }

    public YyRoomInfo getSeatInfo() {
        return seatInfo;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setIbeaconInfoList(List<IbeaconInfoList> ibeaconInfoList) {
        this.ibeaconInfoList = ibeaconInfoList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeatInfo(YyRoomInfo seatInfo) {
        this.seatInfo = seatInfo;
    }
}
