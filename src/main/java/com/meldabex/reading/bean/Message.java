/*
 * Holds one message row as a mutable bean: user and library keys, a class key, creation and update
 * timestamps, text content and a status, plus an optional loaded MessageClass. classid and
 * messageClass are set through separate setters, and nothing here keeps them matched, so code
 * reading the object must fill whichever one it relies on. Content is stored exactly as passed,
 * with no trimming.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class Message extends BaseModel
{
    private Long id;

    private Long classid;

    private Long userid;

    private Long libraryid;

    private Long createtime;

    private Long updatetime;

    private String content;

    private Integer status;
    /**
     * Loaded category object, independent of classid. setMessageClass does not change classid, and
     * setClassid does not clear this field.
     */
    private MessageClass messageClass;

    public Long getClassid()
    {
        return classid;
    }

    public String getContent()
    {
        return content;
    }

    public Long getCreatetime()
    {
        return createtime;
    }

    public Long getId()
    {
        return id;
    }

    public Long getLibraryid()
    {
        return libraryid;
    }

    public MessageClass getMessageClass()
    {
        return messageClass;
    }

    public Integer getStatus()
    {
        return status;
    }

    public Long getUpdatetime()
    {
        return updatetime;
    }

    public Long getUserid()
    {
        return userid;
    }

    public void setClassid(Long classid)
    {
        this.classid = classid;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setCreatetime(Long createtime)
    {
        this.createtime = createtime;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setLibraryid(Long libraryid)
    {
        this.libraryid = libraryid;
    }

    public void setMessageClass(MessageClass messageClass)
    {
        this.messageClass = messageClass;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setUpdatetime(Long updatetime)
    {
        this.updatetime = updatetime;
    }

    public void setUserid(Long userid)
    {
        this.userid = userid;
    }
}
