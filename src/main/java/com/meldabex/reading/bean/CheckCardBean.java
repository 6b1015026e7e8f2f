/*
 * Holds two boolean flags with bean-style accessors; both fields are package-private and default
 * to false.
 */
package com.meldabex.reading.bean;

public class CheckCardBean {
    /**
     * The setter drops the "is" prefix, as in setCheckUserIDNumber, so bean tooling sees
     * properties named checkUserIDNumber and checkUserName.
     */
    boolean isCheckUserIDNumber;
    boolean isCheckUserName;

    public boolean isCheckUserIDNumber() {
        return this.isCheckUserIDNumber;
    }

    public boolean isCheckUserName() {
        return this.isCheckUserName;
    }

    public void setCheckUserIDNumber(boolean isCheckUserIDNumber) {
        this.isCheckUserIDNumber = isCheckUserIDNumber;
    }

    public void setCheckUserName(boolean isCheckUserName) {
        this.isCheckUserName = isCheckUserName;
    }
}
