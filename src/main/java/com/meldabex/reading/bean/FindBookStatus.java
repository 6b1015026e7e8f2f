/*
 * An id paired with a display title, both null until set; FindBook holds one of these as its
 * status.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * State of a find-book request.
 */
public class FindBookStatus implements Serializable {
    private Long id;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
