/*
 * Stores one tile's id, title, cover, url and sort order and does nothing else.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A feature tile of the library: id names the feature; a tile with a url opens it in a web view.
 */
public class Functions implements Serializable {
    /**
     * Boxed, so a tile without an id keeps null; comparing two ids with == compares objects, which
     * matches values only inside Integer's small cached range.
     */
    private Integer id;
    private String title;
    private String cover;
    private String url;
    /**
     * A plain int, so an unset sort reads 0 and ranks level with any tile given 0.
     */
    private int sort;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
