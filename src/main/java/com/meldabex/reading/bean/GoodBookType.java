/*
 * A category key and its title; keyid is a Long, so it is null until set and must be compared with
 * equals.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A category of recommended books.
 */
public class GoodBookType implements Serializable {
    private Long keyid;
    private String title;

    public Long getKeyid() {
        return keyid;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
