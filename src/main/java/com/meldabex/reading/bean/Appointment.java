/*
 * Holds only the reservation's id, which stays null until set; no other detail of the reservation
 * is kept here.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A book reservation held on a Book.
 */
public class Appointment implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
