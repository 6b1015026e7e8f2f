/*
 * A theme's key, title, text and photo, stored as given.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A recommendation theme; photo is relative to the upload folder.
 */
public class GoodThem implements Serializable {
    private Long keyid;
    private String title;
    private String content;
    /**
     * Holds only the relative part, so a full address needs the upload prefix put in front;
     * joining a null photo to it yields a string ending in "null".
     */
    private String photo;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
