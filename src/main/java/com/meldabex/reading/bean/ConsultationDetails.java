/*
 * Groups a consultation's id, title, content and isSolve flag with a list of ConsultationReply
 * objects. All accessors are plain pass-throughs.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
    详细的咨询内容的bean
*/

public class ConsultationDetails {
    private Long id;
    private Integer isSolve;
    private String content;
    private String title;

    /**
     * The list is stored and returned by reference, so a caller that changes the returned list
     * changes this object's replies. It is null until setRelyList is called.
     */
    private List<ConsultationReply> relyList;

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsSolve() {
        return isSolve;
    }

    public List<ConsultationReply> getRelyList() {
        return relyList;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSolve(Integer isSolve) {
        this.isSolve = isSolve;
    }

    public void setRelyList(List<ConsultationReply> relyList) {
        this.relyList = relyList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
