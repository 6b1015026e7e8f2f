/*
 * Describes how one appointment status is displayed: the status code, the text shown for it
 * (title) and its font colour (style), keyed by keyid. It extends BaseModel and adds only plain
 * accessors.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class YyAppointmentStatus extends BaseModel {
    private Long keyid;

    /**
     * A boxed Integer, so it is null until set rather than 0.
     */
    private Integer status;

    /**
     * 字体颜色
     */
    private String style;

    /**
     * 状态显示
     */
    private String title;

    public Long getKeyid() {
        return keyid;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
