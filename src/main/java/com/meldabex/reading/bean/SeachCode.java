/*
 * Stores one code entry as a mutable BaseInfo bean with two code/name pairs, pcode with pname and
 * tcode with tname. The four String setters trim their input and keep null as null.
 */
package com.meldabex.reading.bean;

public class SeachCode extends BaseInfo {
    private Long id;
    private Long libraryid;
    private String pcode;
    private String pname;
    private Integer sort;
    private Integer status;
    private String tcode;
    private String tname;

    public Long getId() {
        return this.id;
    }

    public Long getLibraryid() {
        return this.libraryid;
    }

    public String getPcode() {
        return this.pcode;
    }

    public String getPname() {
        return this.pname;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getTcode() {
        return this.tcode;
    }

    public String getTname() {
        return this.tname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode == null ? null : pcode.trim();
    }

    public void setPname(String pname) {
        this.pname = pname == null ? null : pname.trim();
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTcode(String tcode) {
        this.tcode = tcode == null ? null : tcode.trim();
    }

    public void setTname(String tname) {
        this.tname = tname == null ? null : tname.trim();
    }

    /**
     * Returns pname as is, so a pname set to " X " prints as "X". If pname was never set this
     * returns null, and string concatenation then prints "null".
     */
    public String toString() {
        return this.pname;
    }
}
