/*
 * Holds basic book details as strings (id, name, picture, introduction, author, press, ISBN,
 * publish date) plus a Long bookShopId. It implements Serializable directly instead of through
 * BaseInfo, and its setters store values unchanged without trimming.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * 图书基本信息
 */
public class BaseRenPersonal implements Serializable {

    /**
     * bookid : 1001
     * bookname : 匹诺曹的悲伤童话
     * pic : r_Inr.jpg
     * introduce : 这只不过是一朵悲伤的童话罢了。
     * press : 小长野
     * isbn : 978714585445
     * publishdate : 2014年02月26日
     */

    private String bookid;
    private String bookname;
    private String pic;
    private String introduce;
    private String author;
    private String press;
    private String isbn;
    /**
     * publishdate is kept as free text, so a date written like the sample above is neither parsed
     * nor checked here.
     */
    private String publishdate;
    /**
     * This is the only numeric field; being a Long, it can be null when a record has no book shop
     * id.
     */
    private Long bookShopId;

    public String getAuthor() {
        return author;
    }

    public Long getBookShopId() {
        return bookShopId;
    }

    /**
     * bookid is a String, so ids are compared as text, and "1001" and "01001" are different
     * values.
     */
    public String getBookid() {
        return bookid;
    }

    public String getBookname() {
        return bookname;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getPic() {
        return pic;
    }

    public String getPress() {
        return press;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookShopId(Long bookShopId) {
        this.bookShopId = bookShopId;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }
}
