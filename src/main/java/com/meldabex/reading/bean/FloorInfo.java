/*
 * One floor's summary: its key, name, seat totals and the rooms on it, all set from outside with
 * no computation here.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A floor of a building with its reading rooms and seat counts.
 */
public class FloorInfo implements Serializable {
    private Long keyid;
    private String floorname;
    /**
     * Plain ints, so they read 0 when never set. Nothing ties alreadySeatCount to allSeatCount or
     * to roomList, so the reader works out free seats, e.g. 120 minus 45 gives 75.
     */
    private int allSeatCount;
    private int alreadySeatCount;
    private List<YyRoomInfo> roomList;

    public Long getKeyid() {
        return keyid;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public String getFloorname() {
        return floorname;
    }

    public void setFloorname(String floorname) {
        this.floorname = floorname;
    }

    public int getAllSeatCount() {
        return allSeatCount;
    }

    public void setAllSeatCount(int allSeatCount) {
        this.allSeatCount = allSeatCount;
    }

    public int getAlreadySeatCount() {
        return alreadySeatCount;
    }

    public void setAlreadySeatCount(int alreadySeatCount) {
        this.alreadySeatCount = alreadySeatCount;
    }

    public List<YyRoomInfo> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<YyRoomInfo> roomList) {
        this.roomList = roomList;
    }
}
