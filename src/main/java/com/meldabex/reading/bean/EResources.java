/*
 * Four strings, all null until set, with no check that link or cover hold anything usable.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * An electronic resource: a tile that opens its link.
 */
public class EResources implements Serializable {
    private String title;
    private String content;
    private String cover;
    /**
     * Stored as given; an empty or null link is not rejected here, so whoever opens the tile has
     * to handle it.
     */
    private String link;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
