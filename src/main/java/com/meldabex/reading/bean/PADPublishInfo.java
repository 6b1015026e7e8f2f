/*
 * Holds a publisher's name and one spelling field; both fields are package-private, so classes in
 * this package can read or change them without the accessors.
 */
package com.meldabex.reading.bean;

public class PADPublishInfo {
    String publisherName;
    String publisherOneSpelling;

    public String getPublisherName() {
        return publisherName;
    }

    public String getPublisherOneSpelling() {
        return publisherOneSpelling;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setPublisherOneSpelling(String publisherOneSpelling) {
        this.publisherOneSpelling = publisherOneSpelling;
    }

}
