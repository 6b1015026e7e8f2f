/*
 * Holds one room status entry, made of an id, an Integer code, a style and a title, through plain
 * accessors. It extends BaseModel, whereas SeminarroomAppointmentStatus carries the same four
 * fields without a base class.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class SeminarroomStatus extends BaseModel {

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
