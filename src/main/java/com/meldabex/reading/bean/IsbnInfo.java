/*
 * Only title, author and publisher come back from this lookup, unlike DouBookInfo, which also
 * carries a description, an image and three ISBN forms. All three fields stay null until set.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * Book information by ISBN from the recommendation service.
 */
public class IsbnInfo implements Serializable {
    private String bookName;
    private String author;
    private String publisher;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
