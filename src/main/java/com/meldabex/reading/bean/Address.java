/*
 * Serializable node whose addresses list holds child regions of the same type, so a province and
 * its cities share one class and nest as deep as the data does.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A region (province or city) for choosing a library; a province holds its cities.
 */
public class Address implements Serializable {
    /**
     * A boxed Long, so a region without an id stays null rather than 0.
     */
    private Long id;
    private String title;
    private List<Address> addresses;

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

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }
}
