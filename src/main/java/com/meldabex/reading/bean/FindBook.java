/*
 * Both halves of one find-book exchange live in the same object. The book's details (title,
 * author, press, isbn, barNumber, bookaddress, docNumber, searchcode) go out with the request, and
 * reply and findBookStatus come back with the answer. All fields start null and nothing links
 * them, so an unanswered request simply has a null reply and status.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A request to find a book on the shelves, and the library's reply.
 */
public class FindBook implements Serializable {
    private Long id;
    private String title;
    private String author;
    private String press;
    private String isbn;
    private String barNumber;
    private String bookaddress;
    private String docNumber;
    /**
     * Kept lower-case in the field, getter and setter alike; renaming any of them changes the
     * property name that any by-name mapping sees.
     */
    private String searchcode;
    private String reply;
    /**
     * Held as a full status object with its own id and title rather than a code, so null here
     * means no status was set at all.
     */
    private FindBookStatus findBookStatus;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getBarNumber() {
        return barNumber;
    }

    public void setBarNumber(String barNumber) {
        this.barNumber = barNumber;
    }

    public String getBookaddress() {
        return bookaddress;
    }

    public void setBookaddress(String bookaddress) {
        this.bookaddress = bookaddress;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getSearchcode() {
        return searchcode;
    }

    public void setSearchcode(String searchcode) {
        this.searchcode = searchcode;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public FindBookStatus getFindBookStatus() {
        return findBookStatus;
    }

    public void setFindBookStatus(FindBookStatus findBookStatus) {
        this.findBookStatus = findBookStatus;
    }
}
