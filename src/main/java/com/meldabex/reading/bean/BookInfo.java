/*
 * Holds a catalogue record for a title together with its copies: codes, name, author, price, ISBN,
 * publisher, publish date, description, lend and total counts, and a list of BookItem entries.
 * Several accessors are named in capitals unlike their fields (getISBN for isbn, getITEMS for
 * items, getNAME for name), so property names seen through the accessors differ from the field
 * names. Setters store values unchanged.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
 * 图书信息
 */

public class BookInfo extends BaseInfo {

    private String base_CODE;
    private String cal;
    private String doc_NUMBER;
    private String name;
    private String search_CODE;
    private String author;
    /**
     * Price is text, so a value such as "9.90" keeps its format and is never parsed here.
     */
    private String price;
    private String isbn;
    private String publisher;
    private String publish_DATE;
    private String description;
    /**
     * There are three separate code fields (search_CODE, searchcode, searchercode); each has its
     * own accessors, and setting one does not touch the others.
     */
    private String searchcode;
    /**
     * lendNum and totalNum are primitive ints, so they read 0 when never set and cannot be null;
     * nothing checks that lendNum stays at or below totalNum.
     */
    private int lendNum;
    private int totalNum;
    private String searchercode;
    /**
     * Copies of the title, null until setITEMS is called.
     */
    private List<BookItem> items;

    public String getAuthor() {
        return author;
    }

    public String getBase_CODE() {
        return base_CODE;
    }

    public String getCal() {
        return cal;
    }

    public String getDescription() {
        return description;
    }

    public String getDoc_NUMBER() {
        return doc_NUMBER;
    }

    public String getISBN() {
        return isbn;
    }

    public List<BookItem> getITEMS() {
        return items;
    }

    public int getLendNum() {
        return lendNum;
    }

    public String getNAME() {
        return name;
    }

    public String getPUBLISH_DATE() {
        return publish_DATE;
    }

    public String getPrice() {
        return price;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSEARCH_CODE() {
        return search_CODE;
    }

    public String getSearchcode() {
        return searchcode;
    }

    public String getSearchercode() {
        return searchercode;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBase_CODE(String base_CODE) {
        this.base_CODE = base_CODE;
    }

    public void setCal(String cal) {
        this.cal = cal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoc_NUMBER(String doc_NUMBER) {
        this.doc_NUMBER = doc_NUMBER;
    }

    public void setISBN(String isbn) {
        this.isbn = isbn;
    }

    public void setITEMS(List<BookItem> items) {
        this.items = items;
    }

    public void setLendNum(int lendNum) {
        this.lendNum = lendNum;
    }

    public void setNAME(String name) {
        this.name = name;
    }

    public void setPUBLISH_DATE(String publish_DATE) {
        this.publish_DATE = publish_DATE;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSEARCH_CODE(String search_CODE) {
        this.search_CODE = search_CODE;
    }

    public void setSearchcode(String searchcode) {
        this.searchcode = searchcode;
    }

    public void setSearchercode(String searchercode) {
        this.searchercode = searchercode;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
