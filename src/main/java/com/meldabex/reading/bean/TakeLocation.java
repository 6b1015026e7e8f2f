/*
 * A pickup place held as two strings, a code and a name, both null until set and never checked
 * against each other.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A place where a reserved book can be picked up.
 */
public class TakeLocation implements Serializable {
    private String locationCode;
    private String locationName;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
