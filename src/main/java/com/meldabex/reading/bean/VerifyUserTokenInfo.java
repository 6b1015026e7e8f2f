/*
 * Carries the result of a token check as an int status code (0 when unset) and a message, read and
 * set through plain accessors.
 */
package com.meldabex.reading.bean;

public class VerifyUserTokenInfo {
    private int tokenStatus;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getTokenStatus() {
        return tokenStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTokenStatus(int tokenStatus) {
        this.tokenStatus = tokenStatus;
    }
}
