/*
 * flag and message come together. flag is a plain boolean, so a reply that never sets it reads
 * false, meaning not allowed, and message may then be null.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * Whether a seat action is allowed (flag), with the server's message.
 */
public class ModInfo implements Serializable {
    private boolean flag;
    private String message;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
