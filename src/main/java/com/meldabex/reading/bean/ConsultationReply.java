/*
 * Holds one consultation reply as mutable fields. It records the reply content, a consultationId
 * and libraryId kept as plain Long ids, details of who created it (id, user type and card number),
 * a status and a separate readStatus, and creation and update timestamps. Every setter stores its
 * argument unchanged.
 */
package com.meldabex.reading.bean;

public class ConsultationReply {
    private Long id;

    /**
     * The consultation is referenced only by its Long id, not by an object, so callers must look
     * up the matching Consultation themselves.
     */
    private Long consultationId;

    private String content;

    private Integer status;

    private Integer createUserType;

    /**
     * Both timestamps are stored independently. Nothing here requires updateTime to be at or after
     * createTime.
     */
    private Long createTime;

    private Long createUserId;

    private Long libraryId;

    private String createCardNumber;

    private Long updateTime;

    /**
     * readStatus is a separate Integer from status, and the two are never read together or kept in
     * step here. Each is null until set.
     */
    private Integer readStatus;

    public Long getConsultationId() {
        return consultationId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateCardNumber() {
        return createCardNumber;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Integer getCreateUserType() {
        return createUserType;
    }

    public Long getId() {
        return id;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setConsultationId(Long consultationId) {
        this.consultationId = consultationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateCardNumber(String createCardNumber) {
        this.createCardNumber = createCardNumber;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserType(Integer createUserType) {
        this.createUserType = createUserType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
