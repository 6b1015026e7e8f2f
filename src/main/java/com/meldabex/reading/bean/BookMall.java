/*
 * Holds one record as plain mutable properties, each with a getter and setter, on top of whatever
 * BaseInfo supplies. Every setter stores its argument exactly as given, with no trimming,
 * defaulting or validation. A value read back is therefore the same reference that was last
 * written, and it is null until a setter is called.
 */
package com.meldabex.reading.bean;

public class BookMall extends BaseInfo {
    private String bookColumnName;

    private String content;

    /**
     * createTime and lastTime are both boxed Long values that start as null, and nothing here
     * keeps one earlier than the other.
     */
    private Long createTime;

    private String flag;

    private Long id;

    private String introduce;

    private Long lastTime;

    /**
     * status is an Integer, so an unset status reads back as null rather than zero, and unboxing
     * it without a check throws a NullPointerException.
     */
    private Integer status;

    public String getBookColumnName() {
        return bookColumnName;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getFlag() {
        return flag;
    }

    public Long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setBookColumnName(String bookColumnName) {
        this.bookColumnName = bookColumnName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
