/*
 * Five strings describing one recommended book and why, with no id of its own. The isbn is a
 * string, so leading zeros and a trailing X check digit survive.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A book a librarian recommends.
 */
public class GoodBook implements Serializable {
    private String bookname;
    private String author;
    private String isbn;
    private String description;
    /**
     * Kept apart from description, so a screen can show either one without the other; both may be
     * null.
     */
    private String reason;

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
