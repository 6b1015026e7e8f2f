/*
 * Holds the three reply parts as they are set; nothing here checks the code, so callers decide
 * what each code means.
 */
package com.meldabex.reading.network;

import java.io.Serializable;

/**
 * Envelope of every reply from the app's server: a status code, a message and the payload.
 * Serializable so a whole reply can be kept in the cache.
 */
public class Result<T> implements Serializable {
    /**
     * 返回数据码
     */
    private int code;
    /**
     * 返回提示信息
     */
    private String msg;
    /**
     * 返回数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints msg in quotes and data through its own toString, e.g. code 0, msg ok and no data
        // give Result{code=0, msg='ok', data=null}.
        return "Result{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
