/*
 * One stored line of the talk: who wrote it, for which library, its kind, its text and when it was
 * made. Nothing here fills createTime or assigns the id.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One line of the smart question-and-answer talk, as kept in the local table.
 */
public class QAModel implements Serializable {
    private Long id;
    private Long userId;
    private Long libraryId;
    /**
     * A string tag, not an enum, so any value is accepted and the reading code decides what each
     * value means.
     */
    private String resultType;
    private String content;
    /**
     * The Date is stored and returned as the same object, so changing it through the getter
     * changes this line's time too.
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
