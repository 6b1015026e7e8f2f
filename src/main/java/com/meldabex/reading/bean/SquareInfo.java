/*
 * Holds extension counts and a list of ByPromotionInfo entries, with direct getters and setters
 * and no logic.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class SquareInfo {
    /**
     * extendCount :
     * libraryExtendCount :
     * list : []
     * maxExtendPeople :
     */

    private Integer extendCount;
    private Integer libraryExtendCount;
    /**
     * All three counts are Integer, so each is null until set, and unboxing one, as in extendCount
     * < maxExtendPeople, then throws NullPointerException; nothing here compares the counts with
     * each other or with the list size.
     */
    private Integer maxExtendPeople;
    /**
     * list is null until set, and getList returns the stored list itself.
     */
    private List<ByPromotionInfo> list;

    public Integer getExtendCount() {
        return extendCount;
    }

    public Integer getLibraryExtendCount() {
        return libraryExtendCount;
    }

    public List<ByPromotionInfo> getList() {
        return list;
    }

    public Integer getMaxExtendPeople() {
        return maxExtendPeople;
    }

    public void setExtendCount(Integer extendCount) {
        this.extendCount = extendCount;
    }

    public void setLibraryExtendCount(Integer libraryExtendCount) {
        this.libraryExtendCount = libraryExtendCount;
    }

    public void setList(List<ByPromotionInfo> list) {
        this.list = list;
    }

    public void setMaxExtendPeople(Integer maxExtendPeople) {
        this.maxExtendPeople = maxExtendPeople;
    }
}
