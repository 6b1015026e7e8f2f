/*
 * Holds app-wide state in one lazily created singleton: screens store lists and today's
 * appointment through the setters, and other components read them back with the matching getters.
 * Each setter replaces the held reference and nothing is copied or merged. A reader therefore sees
 * whatever was stored last, or null before the first store.
 */
package com.meldabex.reading.utils;

import android.content.Context;

import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.IbeaconInfoList;

import java.util.List;

/**
 * In-memory cache shared by the screens and IbeaconService: the library's function list, today's
 * seat appointment and the beacon lists of the rooms the service checks. Nothing survives the
 * process.
 */
public class MCache {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static MCache instance;

    private List<Functions> functionsList;
    private RequestSeatAppointment todaySeatAppointment;
    /**
     * Filled only by setIBeaconInfo and read by getIBeacon; the stick-bar list below uses the same
     * element type but its own setter and getter, so swapping the two calls swaps the rooms
     * checked.
     */
    private List<IbeaconInfoList> iBeaconList;
    private List<GuessLikeRoomInfo> likeIBeaconList;
    private List<IbeaconInfoList> iBeaconStickBarList;

    /**
     * Synchronized so two threads calling at once cannot each create an instance and end up
     * holding different caches.
     */
    public static synchronized MCache getInstance() {
        if (instance == null) {
            instance = new MCache();
        }
        return instance;
    }

    public List<Functions> getFunctionsList() {
        return functionsList;
    }

    public void setFunctionsList(List<Functions> functionsList) {
        this.functionsList = functionsList;
    }

    /**
     * Null until setTodaySeatAppointment has run, so callers must handle the no-appointment case.
     */
    public RequestSeatAppointment getTodaySeatAppointment() {
        return todaySeatAppointment;
    }

    /**
     * The context is not kept; IbeaconService reads the appointment on its next scan.
     */
    public void setTodaySeatAppointment(RequestSeatAppointment appointment, Context context) {
        this.todaySeatAppointment = appointment;
    }

    /**
     * Beacons of the study rooms; the context is not kept.
     */
    public void setIBeaconInfo(List<IbeaconInfoList> list, Context context) {
        this.iBeaconList = list;
    }

    public List<IbeaconInfoList> getIBeacon() {
        return iBeaconList;
    }

    public void setGuessLikeIBeacon(List<GuessLikeRoomInfo> rooms) {
        this.likeIBeaconList = rooms;
    }

    public List<GuessLikeRoomInfo> getLikeIBeacon() {
        return likeIBeaconList;
    }

    /**
     * Beacons of the reading room; the context is not kept.
     */
    public void setStickBarIBeacon(List<IbeaconInfoList> list, Context context) {
        this.iBeaconStickBarList = list;
    }

    public List<IbeaconInfoList> getIBeaconStickBarList() {
        return iBeaconStickBarList;
    }
}
