/*
 * Wraps one response: an integer code, a message, a url and a payload of type T. getInfo and
 * setInfo read and write the data field. The two inner subclasses fix T to User and to
 * List<Screen>.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
 * 获取数据基础封装类
 */

public class BaseBean<T> {
    /**
     * 返回数据码
     */
    private int code;
    /**
     * 返回提示信息
     */
    private String msg;
    /**
     * 返回请求url
     */
    private String url;
    /**
     * 返回数据
     */
    private T data;
    /**
     * These are non-static inner classes, so they can only be instantiated through an existing
     * BaseBean instance.
     */
    public class UserBean extends BaseBean<User>{

    }

    public class ScreenBean extends BaseBean<List<Screen>> {
    }

    public int getCode() {
        return code;
    }

    public T getInfo() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(T t) {
        this.data = t;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
