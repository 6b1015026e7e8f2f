/*
 * Holds a collection record for one book: a Long keyid, a document number, name, author,
 * publisher, ISBN, description, user and library ids, a search code, an Integer status and a Long
 * createtime. Setters store values unchanged, with no trimming or validation. It extends BaseModel
 * instead of BaseInfo.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class BookCollection extends BaseModel {


    /**
     * keyid : 94838395
     * docnumber : DS981152
     * bookname : 二十五史·旧五代史
     * author : 徐炳昶
     * publisher : 上海古籍出版社
     * isbn : 703000319
     * description : 书的描述
     * userid : 123456
     * libraryid : 21456
     * searchcode : LIUZHUBIAO
     * status : 0//藏书状态
     * createtime : 89954564656
     */

    private Long keyid;
    private String docnumber;
    private String bookname;
    private String author;
    private String publisher;
    private String isbn;
    private String description;
    /**
     * userid and libraryid are plain Long ids; unlike Book, no User or Library object is attached
     * here.
     */
    private Long userid;
    private Long libraryid;
    private String searchcode;
    /**
     * Status is an Integer, and this class enforces no fixed set of values for it; null means it
     * was never set.
     */
    private Integer status;
    /**
     * The name is all lowercase, createtime, which differs from createTime in the BaseInfo
     * entities and creatTime in BankCardInfo. Property-name-based mapping must match this spelling
     * exactly.
     */
    private Long createtime;

    public String getAuthor() {
        return author;
    }

    public String getBookname() {
        return bookname;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getDocnumber() {
        return docnumber;
    }

    /**
     * isbn is a String, so leading zeros are preserved.
     */
    public String getIsbn() {
        return isbn;
    }

    public Long getKeyid() {
        return keyid;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSearchcode() {
        return searchcode;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUserid() {
        return userid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocnumber(String docnumber) {
        this.docnumber = docnumber;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSearchcode(String searchcode) {
        this.searchcode = searchcode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }
}
