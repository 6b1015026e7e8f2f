/*
 * Mutable holder for one book record whose String setters normalise input while its numeric
 * setters do not. Each String setter keeps null as null and otherwise stores the argument after
 * String.trim, so values set through these setters carry no surrounding spaces. The Long and
 * Integer setters store exactly what they receive, null included, and getters return the stored
 * values unchanged.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class NewBook extends BaseModel {

    private String author;

    private String baseCode;

    private String description;

    private String docNumber;

    /**
     * Dates here, indate and publishDate, are Strings, so this class does not parse, validate or
     * order them.
     */
    private String indate;

    private String isbn;

    private String items;

    private Long keyId;

    private Integer lendnum;

    private Long libraryId;

    private String name;

    private Integer num;

    /**
     * Price is kept as text, so no numeric parsing or rounding happens in this class; " 5.00 " is
     * stored as "5.00".
     */
    private String price;

    private String publishDate;

    private String publisher;

    private String searchCode;

    private Integer totalnum;

    private Long typeId;

    private String version;


    public String getAuthor() {
        return author;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getIndate() {
        return indate;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getItems() {
        return items;
    }

    public Long getKeyId() {
        return keyId;
    }

    public Integer getLendnum() {
        return lendnum;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSearchCode() {
        return searchCode;
    }

    public Integer getTotalnum() {
        return totalnum;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getVersion() {
        return version;
    }


    public void setAuthor(String author) {
        // Example: "  Anonymous " becomes "Anonymous"; a whitespace-only argument becomes the
        // empty string, not null.
        this.author = author == null ? null : author.trim();
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode == null ? null : baseCode.trim();
    }

    public void setDescription(String description) {
        this.description = description == null ? null : description.trim();
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber == null ? null : docNumber.trim();
    }

    public void setIndate(String indate) {
        this.indate = indate == null ? null : indate.trim();
    }

    /**
     * trim removes only leading and trailing characters up to U+0020, so interior spaces survive:
     * "978 7 " is stored as "978 7".
     */
    public void setIsbn(String isbn) {
        this.isbn = isbn == null ? null : isbn.trim();
    }

    public void setItems(String items) {
        this.items = items == null ? null : items.trim();
    }

    /**
     * Identifier setters do no trimming or range checks; null is stored as is.
     */
    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    /**
     * lendnum, num and totalnum are separate Integers with no relation enforced between them, so a
     * lendnum larger than totalnum is accepted.
     */
    public void setLendnum(Integer lendnum) {
        this.lendnum = lendnum;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price == null ? null : price.trim();
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate == null ? null : publishDate.trim();
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher == null ? null : publisher.trim();
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode == null ? null : searchCode.trim();
    }

    public void setTotalnum(Integer totalnum) {
        this.totalnum = totalnum;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setVersion(String version) {
        this.version = version == null ? null : version.trim();
    }
}
