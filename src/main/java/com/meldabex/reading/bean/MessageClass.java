/*
 * Holds one message category: an id, a title, creation and last-change timestamps and a status,
 * read and written through plain accessors.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class MessageClass extends BaseModel
{
    private Long id;

    private String title;

    private Long createtime;

    private Long lasttime;

    private Integer status;

    public Long getCreatetime()
    {
        return createtime;
    }

    public Long getId()
    {
        return id;
    }

    public Long getLasttime()
    {
        return lasttime;
    }

    public Integer getStatus()
    {
        return status;
    }

    public String getTitle()
    {
        return title;
    }

    public void setCreatetime(Long createtime)
    {
        this.createtime = createtime;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setLasttime(Long lasttime)
    {
        this.lasttime = lasttime;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    /**
     * Trims surrounding whitespace, so " Notices " is stored as "Notices". Null is kept as null
     * instead of being turned into an empty string.
     */
    public void setTitle(String title)
    {
        this.title = (title == null ? null : title.trim());
    }
}
