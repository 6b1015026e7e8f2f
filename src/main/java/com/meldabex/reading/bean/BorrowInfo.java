/*
 * Holds one borrowing record in eleven String fields; dates, times and the day count are all kept
 * as text and stored unchanged. The accessor names do not follow the field names: the isbn field
 * is reached through getISBN/setISBN and name through getNAME/setNAME. Any code that maps
 * properties by accessor name sees these upper-case names, such as BAR_NUMBER, rather than the
 * field spellings.
 */
package com.meldabex.reading.bean;

public class BorrowInfo extends BaseInfo {
    private String author;
    private String bar_NUMBER;
    private String doc_NUMBER;
    /**
     * Due date and due time sit in two separate strings and are never parsed, so callers must
     * convert both before they can compare them or do arithmetic on them.
     */
    private String due_DATE;
    private String due_TIME;
    private String isbn;
    private String loan_DATE;
    private String name;
    private String publisher;
    private String search_CODE;
    /**
     * surplus_DAYS is text, so a value such as "3" must be parsed before any arithmetic, and an
     * empty or non-numeric string is stored as it is.
     */
    private String surplus_DAYS;

    public String getAuthor() {
        return this.author;
    }

    public String getBAR_NUMBER() {
        return this.bar_NUMBER;
    }

    public String getDOC_NUMBER() {
        return this.doc_NUMBER;
    }

    public String getDUE_DATE() {
        return this.due_DATE;
    }

    public String getDUE_TIME() {
        return this.due_TIME;
    }

    public String getISBN() {
        return this.isbn;
    }

    public String getLOAN_DATE() {
        return this.loan_DATE;
    }

    public String getNAME() {
        return this.name;
    }

    public String getPublisher() {
        return this.publisher;
    }

    public String getSURPLUS_DAYS() {
        return this.surplus_DAYS;
    }

    public String getSearch_CODE() {
        return this.search_CODE;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBAR_NUMBER(String barNumber) {
        this.bar_NUMBER = barNumber;
    }

    public void setDOC_NUMBER(String docNumber) {
        this.doc_NUMBER = docNumber;
    }

    public void setDUE_DATE(String dueDate) {
        this.due_DATE = dueDate;
    }

    public void setDUE_TIME(String dueTime) {
        this.due_TIME = dueTime;
    }

    public void setISBN(String isbn) {
        this.isbn = isbn;
    }

    public void setLOAN_DATE(String loanDate) {
        this.loan_DATE = loanDate;
    }

    public void setNAME(String name) {
        this.name = name;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSURPLUS_DAYS(String surplusDays) {
        this.surplus_DAYS = surplusDays;
    }

    public void setSearch_CODE(String searchCode) {
        this.search_CODE = searchCode;
    }
}
