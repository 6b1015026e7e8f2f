/*
 * Represents one score entry as a mutable bean built on BaseInfo, pairing several ids with the
 * objects they refer to: library with libraryId, scoreEvent with scoreEventId and user with
 * userId. Each setter writes only its own field, so the caller must keep an object and its id in
 * step. Setting user does not change userId, and setting userId does not change user.
 */
package com.meldabex.reading.bean;

public class Score extends BaseInfo {
    private Long createTime;
    private Long detailId;
    private Long id;
    private Long lastTime;
    /**
     * Held by reference as given, so changes made to that Library afterwards are visible through
     * getLibrary.
     */
    private Library library;
    private Long libraryId;
    /**
     * This is a boxed Integer that reads as null until setNumber runs, and unboxing that null for
     * arithmetic throws NullPointerException.
     */
    private Integer number;
    private ScoreEvent scoreEvent;
    private Long scoreEventId;
    private Integer status;
    private User user;
    private Long userId;

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getDetailId() {
        return this.detailId;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLastTime() {
        return this.lastTime;
    }

    public Library getLibrary() {
        return this.library;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public Integer getNumber() {
        return this.number;
    }

    public ScoreEvent getScoreEvent() {
        return this.scoreEvent;
    }

    public Long getScoreEventId() {
        return this.scoreEventId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public User getUser() {
        return this.user;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setScoreEvent(ScoreEvent scoreEvent) {
        this.scoreEvent = scoreEvent;
    }

    public void setScoreEventId(Long scoreEventId) {
        this.scoreEventId = scoreEventId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
