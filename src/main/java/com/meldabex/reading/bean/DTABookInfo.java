/*
 * Holds one book entry as a Serializable bean of getters and setters. Text data such as name, two
 * cover strings, ISBN, author, publisher, publishing time, price, score and boutique is kept as
 * Strings. status, collectionCount, chooseCount and chooseStatus are primitive ints, and nowTime
 * is a primitive long. A nested ZtBookPoolDetailInfo object is also held. No field is validated or
 * converted.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * DTA查询的书籍对象
 */
public class DTABookInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
     * removing or retyping a field changes that value and stops older serialized instances from
     * being read back.
     */
    private String bookName;
    private String mainType;
    private String bookCover;
    /**
     * bookCover and cover are two independent fields, and setting one does not affect the other.
     */
    private String cover;
    private String id;
    /**
     * Because status is a primitive int, it defaults to 0 when never set, so a value of 0 cannot
     * be told apart from a missing value.
     */
    private int status;
    private String isbn;
    private String userName;
    private long nowTime;
    /**
     * This field is declared as a single String and is stored exactly as given.
     */
    private String apiBookInfoList;
    private String boutique;
    private String publishing;
    private String publishingTime;
    /**
     * score and price are Strings, so any arithmetic or sorting on them needs parsing by the
     * caller. For example, as strings "10.5" sorts before "9.0".
     */
    private String score;
    private String author;
    private String price;//价格
    /**
     * When this object is Java-serialized with this field non-null, the referenced object is
     * serialized too. That requires its class to implement Serializable, otherwise
     * NotSerializableException is thrown.
     */
    private ZtBookPoolDetailInfo ztBookPoolDetailInfo;
    /**
     * Declared as an int, so it defaults to 0 when unset.
     */
    private int collectionCount;//是否收藏
    private int chooseCount;
    /**
     * Also a primitive int that defaults to 0 when unset. It is stored separately from
     * chooseCount.
     */
    private int chooseStatus;//是否选择

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBoutique() {
        return boutique;
    }

    public int getChooseCount() {
        return chooseCount;
    }

    public int getChooseStatus() {
        return chooseStatus;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getMainType() {
        return mainType;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getPrice() {
        return price;
    }

    public String getPublishing() {
        return publishing;
    }

    public String getPublishingTime() {
        return publishingTime;
    }

    public String getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public ZtBookPoolDetailInfo getZtBookPoolDetailInfo() {
        return ztBookPoolDetailInfo;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBoutique(String boutique) {
        this.boutique = boutique;
    }

    public void setChooseCount(int chooseCount) {
        this.chooseCount = chooseCount;
    }

    public void setChooseStatus(int chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishing(String publishing) {
        this.publishing = publishing;
    }

    public void setPublishingTime(String publishingTime) {
        this.publishingTime = publishingTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZtBookPoolDetailInfo(ZtBookPoolDetailInfo ztBookPoolDetailInfo) {
        this.ztBookPoolDetailInfo = ztBookPoolDetailInfo;
    }
}
