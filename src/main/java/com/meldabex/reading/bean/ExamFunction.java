/*
 * Holds a function setting tied to a library. It has a Long keyid, functionParamterId and
 * libraryId, a vRLink string, three Integer status flags, and a list of ExaminationVRLink entries
 * declared as an inner class. The outer accessors are plain pass-throughs. Each inner entry
 * carries its own id, numeric keys, library name, link, cover, content and status, and its
 * toString returns only the content.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

import java.util.List;

public class ExamFunction extends BaseModel {


    /**
     * The outer key is a boxed Long, while ExaminationVRLink uses a primitive int keyid. Copying a
     * value between them needs a narrowing conversion, which silently wraps values above
     * Integer.MAX_VALUE.
     */
    private Long keyid;

    //关联的功能参数
    private Long functionParamterId;

    //关联图书馆服务表
    private Long libraryId;

    //VR实景地址
    private String vRLink;

    /**
     * The list is stored and returned by reference and is null until set. Changes made through the
     * returned list affect this object.
     */
    private List<ExaminationVRLink> examinationVRLinkList;

    //1,正常，0停用
    private Integer status;

    //1， 在库，0不在库
    private Integer libraryStatus;

    // 1, 开启提醒功能
    private Integer swStatus;

    /**
     * The list is returned as-is, with no copy and no null replacement.
     */
    public List<ExaminationVRLink> getExaminationVRLinkList() {
        return examinationVRLinkList;
    }

    public Long getFunctionParamterId() {
        return functionParamterId;
    }

    public Long getKeyid() {
        return keyid;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public Integer getLibraryStatus() {
        return libraryStatus;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * swStatus is a boxed Integer that is null until set. Unboxing it in a condition before it has
     * been assigned throws NullPointerException.
     */
    public Integer getSwStatus() {
        return swStatus;
    }

    /**
     * The accessor pair for vRLink is spelled getvRLink and setvRLink. Any code that finds
     * properties by accessor name has to match that exact spelling.
     */
    public String getvRLink() {
        return vRLink;
    }

    public void setExaminationVRLinkList(List<ExaminationVRLink> examinationVRLinkList) {
        this.examinationVRLinkList = examinationVRLinkList;
    }

    public void setFunctionParamterId(Long functionParamterId) {
        this.functionParamterId = functionParamterId;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryStatus(Integer libraryStatus) {
        this.libraryStatus = libraryStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSwStatus(Integer swStatus) {
        this.swStatus = swStatus;
    }

    public void setvRLink(String vRLink) {
        this.vRLink = vRLink;
    }

    /**
     * This is an inner class that is not static, so each instance keeps a hidden reference to an
     * enclosing ExamFunction. From outside, it can only be created with an existing outer
     * instance, written as outer.new ExaminationVRLink().
     */
    public class ExaminationVRLink {
        private String apiBookInfoList;
        private String content;
        private String cover;
        private String id;
        /**
         * keyid and libraryId are primitive ints here and default to 0. The outer class holds the
         * same kinds of values as nullable Longs.
         */
        private int keyid;

        private int libraryId;

        private String libraryName;

        //VR实景地址
        private String link;

        private String mainType;

        private String needInitialize;

        /**
         * nowTime is a primitive long that defaults to 0 when never set.
         */
        private long nowTime;

        //1,正常，0停用
        private int status;

        private String userName;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public int getKeyid() {
            return keyid;
        }

        public int getLibraryId() {
            return libraryId;
        }

        public String getLibraryName() {
            return libraryName;
        }

        public String getLink() {
            return link;
        }

        public String getMainType() {
            return mainType;
        }

        public String getNeedInitialize() {
            return needInitialize;
        }

        public long getNowTime() {
            return nowTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public void setApiBookInfoList(String apiBookInfoList) {
            this.apiBookInfoList = apiBookInfoList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyid(int keyid) {
            this.keyid = keyid;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public void setLibraryName(String libraryName) {
            this.libraryName = libraryName;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setNeedInitialize(String needInitialize) {
            this.needInitialize = needInitialize;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // Only the content text is returned, so two entries with different links but the same
            // content print the same. When content is null, this returns null, which string
            // concatenation renders as "null".
            return content;
        }
    }
}
