/*
 * Describes one copy of a book as returned by a catalogue: storage area, state, barcode, shelf,
 * branch library, lendable and total counts, status text, location and a list of TakeLocation
 * entries. Most accessors use capitalised names that differ from the fields, such as getBAR_NUMBER
 * for bar_NUMBER. No setter here trims or validates its input.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
 * 图书明细
 */
public class BookItem extends BaseInfo {


    /**
     * SAVE_AREA_NAME : 样例馆
     * STATE : 1303
     * SAVE_AREA_CODE : 21
     * LIBRARY : 样例馆
     * BAR_NUMBER : OBA081410601
     * search_CODE : ZSB-3
     * statusCode : 01
     * Shelfno : 06
     *  isbn : 978750632255
     * canHold : 0
     * recKey : 99855241
     * Price : 9.90
     * Book_Name : Oliver Twist
     *  publisher : 哈尔滨工程大学出版社
     * Publish_date : 20081101
     * ITEM_COUNT_CANLEND : 1
     * ITEM_COUNT_TOTAL : 1
     * BRANCH_LIBRARY_NAME : 样例馆
     * BRANCH_LIBRARY_CODE : 21
     * bookstatus : 在馆可借
     * Location : ~旧四库~~G242:02~06样例~0~0~0
     * takeLocationList : []
     */

    private String save_AREA_NAME;
    /**
     * state is kept as a String, so a code like "1303" is compared as text, not as a number.
     */
    private String state;
    private String save_AREA_CODE;
    private String library;
    private String bar_NUMBER;
    private String search_CODE;
    /**
     * shelfno is a String, so a leading zero, as in the sample "06", is preserved.
     */
    private String shelfno;
    private String isbn;
    /**
     * canHold is a String rather than a boolean, so a value like "0" is not converted.
     */
    private String canHold;
    private String recKey;
    private String author;
    /**
     * bookstatus is free text shown as-is; nothing here derives it from state.
     */
    private String bookstatus;
    private String publisher;
    /**
     * The lendable and total copy counts are Integer, so unlike the int counts in BookInfo, they
     * can be null when absent.
     */
    private Integer item_COUNT_CANLEND;
    private Integer item_COUNT_TOTAL;
    private String branch_LIBRARY_NAME;
    private String branch_LIBRARY_CODE;
    /**
     * Location is stored as one raw string; its separators are not split or interpreted here.
     */
    private String location;
    /**
     * TakeLocation entries stored by reference; the field is null until set, even though the
     * sample shows an empty list.
     */
    private List<TakeLocation> takeLocationList;

    public String getAuthor() {
        return author;
    }

    public String getBAR_NUMBER() {
        return bar_NUMBER;
    }

    public String getBRANCH_LIBRARY_CODE() {
        return branch_LIBRARY_CODE;
    }

    public String getBRANCH_LIBRARY_NAME() {
        return branch_LIBRARY_NAME;
    }

    public String getBookstatus() {
        return bookstatus;
    }

    public String getCanHold() {
        return canHold;
    }

    public Integer getITEM_COUNT_CANLEND() {
        return item_COUNT_CANLEND;
    }

    public Integer getITEM_COUNT_TOTAL() {
        return item_COUNT_TOTAL;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getLIBRARY() {
        return library;
    }

    public String getLocation() {
        return location;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getRecKey() {
        return recKey;
    }

    public String getSAVE_AREA_CODE() {
        return save_AREA_CODE;
    }

    public String getSAVE_AREA_NAME() {
        return save_AREA_NAME;
    }

    public String getSTATE() {
        return state;
    }

    public String getSearch_CODE() {
        return search_CODE;
    }

    public String getShelfno() {
        return shelfno;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<TakeLocation> getTakeLocationList() {
        return takeLocationList;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBAR_NUMBER(String bar_NUMBER) {
        this.bar_NUMBER = bar_NUMBER;
    }

    public void setBRANCH_LIBRARY_CODE(String branch_LIBRARY_CODE) {
        this.branch_LIBRARY_CODE = branch_LIBRARY_CODE;
    }

    public void setBRANCH_LIBRARY_NAME(String branch_LIBRARY_NAME) {
        this.branch_LIBRARY_NAME = branch_LIBRARY_NAME;
    }

    public void setBookstatus(String bookstatus) {
        this.bookstatus = bookstatus;
    }

    public void setCanHold(String s) {

    }

    public void setITEM_COUNT_CANLEND(Integer item_COUNT_CANLEND) {
        this.item_COUNT_CANLEND = item_COUNT_CANLEND;
    }

    public void setITEM_COUNT_TOTAL(Integer item_COUNT_TOTAL) {
        this.item_COUNT_TOTAL = item_COUNT_TOTAL;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setLIBRARY(String library) {
        this.library = library;
    }

    public void setLocation(String location) {
        // Location text is stored untrimmed, unlike the trimming setters of the BaseInfo entities,
        // so surrounding spaces are kept.
        this.location = location;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRecKey(String s) {

    }

    public void setSAVE_AREA_CODE(String save_AREA_CODE) {
        this.save_AREA_CODE = save_AREA_CODE;
    }

    public void setSAVE_AREA_NAME(String save_AREA_NAME) {
        this.save_AREA_NAME = save_AREA_NAME;
    }

    public void setSTATE(String state) {
        this.state = state;
    }

    public void setSearch_CODE(String search_CODE) {
        this.search_CODE = search_CODE;
    }

    public void setShelfno(String shelfno) {
        this.shelfno = shelfno;
    }

    public void setTakeLocationList(List<TakeLocation> takeLocationList) {
        this.takeLocationList = takeLocationList;
    }
}
