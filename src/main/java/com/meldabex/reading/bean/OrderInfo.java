/*
 * Mutable holder for one order record in which every field is a String, so dates, day counts and
 * flags enter and leave as text with no parsing here. Accessor names do not follow one case
 * pattern: some mirror the field in upper case (getBAR_NUMBER, getISBN, getNAME), while others
 * keep a lower-case prefix (getEnd_HOLD_DATE, getSave_AREA_CODE). Getters return the stored value,
 * and setters overwrite it with no trimming or null checks.
 */
package com.meldabex.reading.bean;

public class OrderInfo extends BaseInfo {

    private String author;
    /**
     * The field name differs in case from its accessors, since bar_NUMBER is read by
     * getBAR_NUMBER. Code keyed on field names and code keyed on accessor names therefore see
     * different spellings.
     */
    private String bar_NUMBER;
    /**
     * Held as text, not a boolean; this class does not interpret its value.
     */
    private String canpregcancel;
    private String doc_NUMBER;
    private String end_HOLD_DATE;
    private String end_REQUEST_DATE;
    private String isbn;
    private String item_SEQUENCE;
    private String name;
    private String publisher;
    private String request_DATE;
    private String save_AREA_CODE;
    private String save_AREA_NAME;
    private String search_CODE;
    private String sequence;
    private String state;
    /**
     * A day count stored as a String, so any arithmetic on it needs an explicit parse, which
     * throws NumberFormatException on non-numeric text.
     */
    private String surplus_DAYS;
    private String takelocation;


    public String getAuthor() {
        return author;
    }

    public String getBAR_NUMBER() {
        return bar_NUMBER;
    }

    public String getCanpregcancel() {
        return canpregcancel;
    }

    public String getDOC_NUMBER() {
        return doc_NUMBER;
    }

    /**
     * getEND_REQUEST_DATE uses an all-caps prefix while its sibling getEnd_HOLD_DATE keeps "End",
     * so a rename must keep each getter and its setter in step.
     */
    public String getEND_REQUEST_DATE() {
        return end_REQUEST_DATE;
    }

    public String getEnd_HOLD_DATE() {
        return end_HOLD_DATE;
    }

    public String getISBN() {
        return isbn;
    }

    public String getITEM_SEQUENCE() {
        return item_SEQUENCE;
    }

    public String getNAME() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getREQUEST_DATE() {
        return request_DATE;
    }

    public String getSave_AREA_CODE() {
        return save_AREA_CODE;
    }

    public String getSave_AREA_NAME() {
        return save_AREA_NAME;
    }

    public String getSearch_CODE() {
        return search_CODE;
    }

    public String getSequence() {
        return sequence;
    }

    public String getState() {
        return state;
    }

    public String getSurplus_DAYS() {
        return surplus_DAYS;
    }

    public String getTakelocation() {
        return takelocation;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBAR_NUMBER(String bar_NUMBER) {
        this.bar_NUMBER = bar_NUMBER;
    }

    public void setCanpregcancel(String canpregcancel) {
        this.canpregcancel = canpregcancel;
    }

    public void setDOC_NUMBER(String doc_NUMBER) {
        this.doc_NUMBER = doc_NUMBER;
    }

    public void setEND_REQUEST_DATE(String end_REQUEST_DATE) {
        this.end_REQUEST_DATE = end_REQUEST_DATE;
    }

    public void setEnd_HOLD_DATE(String end_HOLD_DATE) {
        this.end_HOLD_DATE = end_HOLD_DATE;
    }

    public void setISBN(String isbn) {
        this.isbn = isbn;
    }

    public void setITEM_SEQUENCE(String item_SEQUENCE) {
        this.item_SEQUENCE = item_SEQUENCE;
    }

    public void setNAME(String name) {
        this.name = name;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setREQUEST_DATE(String request_DATE) {
        this.request_DATE = request_DATE;
    }

    public void setSave_AREA_CODE(String save_AREA_CODE) {
        this.save_AREA_CODE = save_AREA_CODE;
    }

    public void setSave_AREA_NAME(String save_AREA_NAME) {
        this.save_AREA_NAME = save_AREA_NAME;
    }

    public void setSearch_CODE(String search_CODE) {
        this.search_CODE = search_CODE;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSurplus_DAYS(String surplus_DAYS) {
        this.surplus_DAYS = surplus_DAYS;
    }

    public void setTakelocation(String takelocation) {
        this.takelocation = takelocation;
    }

}
