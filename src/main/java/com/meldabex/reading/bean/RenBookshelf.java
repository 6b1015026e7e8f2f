package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A book on the reader's electronic bookshelf.
 */
public class RenBookshelf implements Serializable {
    private String bookid;
    private String bookname;
    private String author;
    private String press;
    private String isbn;
    private String pic;
    private String introduce;
    private Long bookShopId;

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Long getBookShopId() {
        return bookShopId;
    }

    public void setBookShopId(Long bookShopId) {
        this.bookShopId = bookShopId;
    }
}
