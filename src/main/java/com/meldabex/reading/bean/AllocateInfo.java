/*
 * Plain holder of one transfer request. Every field starts null and changes only through its
 * setter, with no checks, so the object carries exactly what was put in. It declares no
 * serialVersionUID, so adding or removing a field changes the computed one, and older serialized
 * copies then fail to read back.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A book transfer request between library branches; the client fills in the book fields when it
 * submits one.
 */
public class AllocateInfo implements Serializable {
    private Long id;
    private String isbn;
    private String content;
    private String reply;
    /**
     * Boxed, so an unset type stays null, and unboxing it to int at that point throws a
     * NullPointerException.
     */
    private Integer allocationTypeId;
    /**
     * Held as the whole branch object rather than its id; LibraryBranch is itself Serializable,
     * which serializing a request with a branch set requires.
     */
    private LibraryBranch endLibrary;
    private String cal;
    private String docNumber;
    private String wau;
    private String wpu;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Integer getAllocationTypeId() {
        return allocationTypeId;
    }

    public void setAllocationTypeId(Integer allocationTypeId) {
        this.allocationTypeId = allocationTypeId;
    }

    public LibraryBranch getEndLibrary() {
        return endLibrary;
    }

    public void setEndLibrary(LibraryBranch endLibrary) {
        this.endLibrary = endLibrary;
    }

    public String getCal() {
        return cal;
    }

    public void setCal(String cal) {
        this.cal = cal;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getWau() {
        return wau;
    }

    public void setWau(String wau) {
        this.wau = wau;
    }

    public String getWpu() {
        return wpu;
    }

    public void setWpu(String wpu) {
        this.wpu = wpu;
    }
}
