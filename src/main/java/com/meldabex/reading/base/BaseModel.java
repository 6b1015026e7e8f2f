/*
 * Every bean that extends this class gains one field, nowTime, which stays 0 unless the parsed
 * reply or a caller sets it.
 */
package com.meldabex.reading.base;

import java.io.Serializable;

/**
 * Base of the server's data beans: Serializable so they can be cached, and carrying the server's
 * time of the reply (epoch milliseconds).
 */
public class BaseModel implements Serializable {
    private long nowTime;

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
