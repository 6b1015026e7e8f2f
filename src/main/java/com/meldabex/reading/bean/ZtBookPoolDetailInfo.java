/*
 * A Serializable record of one book's details, such as cover, ISBN, excerpts, edition, page count,
 * size, weight, amount, status, type, introduction, author notes, catalogue and related material.
 * It also holds a user name, a book list kept as text and a long nowTime. Every accessor stores
 * and returns values unchanged. Values that look numeric are kept as Strings, so no parsing or
 * range check happens here.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object serialization; every field is
 * a String or a long, and both serialize.
 */
public class ZtBookPoolDetailInfo implements Serializable {
    /**
     * The id is a String, unlike the Long ids of the other beans here, so it is compared as text.
     */
    private String id;

    private String userName;

    private String cover;//封面

    private String isbn;//ISBN

    private String excerpts;//文摘

    private String feature;//特色

    private String printTheNumber;//印次

    private String classify;//分类

    private String edition;//版次

    /**
     * Page count, amount and weight are stored as text; a caller needing a number must parse it,
     * e.g. "320" parses but "320 pages" fails Integer.parseInt.
     */
    private String pageCount;//页数

    private String graphicDesign;//图文设计

    private String bookSize;//图书尺寸

    private String amount;//数量

    private String weight;//重量

    /**
     * Book status is free text here, not an int code, so any value including null is accepted.
     */
    private String status;//图书状态

    private String  mainType;//分类类型

    private String introduction;//内容简介

    private String aboutTheAuthor;//关于作者

    private String catalogue;//目录

    private String relativeInformation;//相关资料

    /**
     * A single String despite the name; any list must be encoded into text by the caller.
     */
    private String apiBookInfoList;

    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long nowTime;


    public String getAboutTheAuthor() {
        return aboutTheAuthor;
    }

    public String getAmount() {
        return amount;
    }

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getBookSize() {
        return bookSize;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public String getClassify() {
        return classify;
    }

    public String getCover() {
        return cover;
    }

    public String getEdition() {
        return edition;
    }

    public String getExcerpts() {
        return excerpts;
    }

    public String getFeature() {
        return feature;
    }

    public String getGraphicDesign() {
        return graphicDesign;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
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

    public String getPageCount() {
        return pageCount;
    }

    public String getPrintTheNumber() {
        return printTheNumber;
    }

    public String getRelativeInformation() {
        return relativeInformation;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeight() {
        return weight;
    }

    public void setAboutTheAuthor(String aboutTheAuthor) {
        this.aboutTheAuthor = aboutTheAuthor;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setBookSize(String bookSize) {
        this.bookSize = bookSize;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setExcerpts(String excerpts) {
        this.excerpts = excerpts;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setGraphicDesign(String graphicDesign) {
        this.graphicDesign = graphicDesign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPrintTheNumber(String printTheNumber) {
        this.printTheNumber = printTheNumber;
    }

    public void setRelativeInformation(String relativeInformation) {
        this.relativeInformation = relativeInformation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
