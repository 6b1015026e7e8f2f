/*
 * Pairs an index with a list of RoomTimeSet entries and orders the pairs by that index.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class SelectTimeInfo implements Comparable<SelectTimeInfo> {
    int index;
    List<RoomTimeSet> roomTimeList;

    public SelectTimeInfo(int index, List<RoomTimeSet> roomTimeList) {
        this.index = index;
        this.roomTimeList = roomTimeList;
    }

    /**
     * Subtracts the indexes, so 2 against 5 gives -3 and sorting is ascending. This holds while
     * the difference fits in an int, as it does for non-negative indexes.
     */
    public int compareTo(SelectTimeInfo selectTimeInfo) {
        return this.index - selectTimeInfo.index;
    }

    public int getIndex() {
        return this.index;
    }

    public List<RoomTimeSet> getRoomTimeList() {
        return this.roomTimeList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRoomTimeList(List<RoomTimeSet> roomTimeList) {
        this.roomTimeList = roomTimeList;
    }
}
