/*
 * Holds the reply fields by name and does no lookup or check itself. Three ISBN fields sit side by
 * side, isbn, isbn10 and isbn13, and the class never fills one from another. A reply that sets
 * only isbn13 therefore leaves the other two null, and a reader must choose which one to use.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * Book information by ISBN from the ISBN service (a plain reply, not a Result).
 */
public class DouBookInfo implements Serializable {
    private String title;
    private String author;
    private String publisher;
    private String description;
    /**
     * Kept exactly as the reply gives it; nothing here builds or checks it as an address.
     */
    private String img;
    private String isbn;
    private String isbn10;
    private String isbn13;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getIsbn10() {
        return isbn10;
    }

    public void setIsbn10(String isbn10) {
        this.isbn10 = isbn10;
    }

    public String getIsbn13() {
        return isbn13;
    }

    public void setIsbn13(String isbn13) {
        this.isbn13 = isbn13;
    }
}
