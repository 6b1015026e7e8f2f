/*
 * Carries one appointment status entry, made of an id, an Integer code, a style string and a
 * title, set and read through plain accessors. SeminarroomStatus has the same fields, but unlike
 * it this class extends no base class.
 */
package com.meldabex.reading.bean;

public class SeminarroomAppointmentStatus {

    private Long keyid;

    private Integer status;

    private String style;

    private String title;


    public Long getKeyid(){
        return  keyid;
    }

    public void setKeyid(Long keyid){
        this.keyid = keyid;
    }

    public Integer getStatus(){
        return  status;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public String getStyle(){
        return  style;
    }

    public void setStyle(String style){
        this.style = style;
    }

    public String getTitle(){
        return  title;
    }

    public void setTitle(String title){
        this.title = title;
    }

}
