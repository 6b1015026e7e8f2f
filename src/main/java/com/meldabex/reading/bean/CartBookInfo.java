/*
 * Holds one cart entry: a nested JDBook alongside jdbookId, user and library ids, two Integer
 * status values and two Long timestamps. All values start as null, and every setter stores its
 * argument as given.
 */
package com.meldabex.reading.bean;

public class CartBookInfo extends BaseInfo {
    /**
     * checkStatus is boxed, so an unset value is null rather than 0, and unboxing it without a
     * check throws a NullPointerException.
     */
    private Integer checkStatus;

    private Long createTime;

    private Long id;

    /**
     * jdBook and jdbookId are set independently; setting one leaves the other unchanged, so a
     * caller that changes the book must update both.
     */
    private JDBook jdBook;

    private Long jdbookId;

    private Long lastTime;

    private Long libraryId;

    private Integer status;

    private Long userId;

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public JDBook getJdBook() {
        return jdBook;
    }

    public Long getJdbookId() {
        return jdbookId;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJdBook(JDBook jdBook) {
        this.jdBook = jdBook;
    }

    public void setJdbookId(Long jdbookId) {
        this.jdbookId = jdbookId;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
