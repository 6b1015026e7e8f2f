/*
 * Holds one consultation as mutable fields. It has a title, content, a single relyContent string,
 * creation time, and book details: ISBN, book name, author, press, barNumber, docNumber and
 * searcherCode. Three Integer flags are kept in isSolve, isRead and createUserType. Unlike the
 * Comment and ConsultationStatus setters, every setter here stores its argument unchanged, with no
 * trimming. The class inherits whatever BaseModel defines.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class Consultation extends BaseModel {

    private Long id;

    private Long createTime;

    private String title;

    private String barNumber;

    private String content;

    /**
     * The reply text is kept as one string. ConsultationDetails instead holds its replies as a
     * list of ConsultationReply objects.
     */
    private String relyContent;

    private String isbn;

    private String bookName;

    private String author;

    private String press;

    /**
     * The flags are boxed Integers and are null until set. Compare them with equals, or check for
     * null before unboxing, because unboxing a null throws NullPointerException.
     */
    private Integer isSolve;

    private Integer createUserType;

    private Integer isRead;

    private String docNumber;

    /**
     * Like the other string fields, this is stored exactly as given, so leading and trailing
     * spaces survive into any comparison made by a caller.
     */
    private String searcherCode;

    public String getAuthor() {
        return author;
    }

    public String getBarNumber() {
        return barNumber;
    }

    public String getBookName() {
        return bookName;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserType() {
        return createUserType;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public Integer getIsSolve() {
        return isSolve;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getPress() {
        return press;
    }

    public String getRelyContent() {
        return relyContent;
    }

    public String getSearcherCode() {
        return searcherCode;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBarNumber(String barNumber) {
        this.barNumber = barNumber;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * No trim happens here, so "  hello " is kept with its spaces. This differs from the
     * Comment.setContent behaviour.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserType(Integer createUserType) {
        this.createUserType = createUserType;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setIsSolve(Integer isSolve) {
        this.isSolve = isSolve;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setRelyContent(String relyContent) {
        this.relyContent = relyContent;
    }

    public void setSearcherCode(String searcherCode) {
        this.searcherCode = searcherCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
