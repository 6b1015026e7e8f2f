/*
 * Only the loan's id is kept; as a Long it is null until set.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A loan held on a Book.
 */
public class Borrow implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
