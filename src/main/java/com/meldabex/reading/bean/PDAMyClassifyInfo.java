/*
 * Mutable, Serializable holder for one classification record that carries a list of nested
 * PbBookClassInfo entries. Accessors of both the outer and the inner class store and return values
 * unchanged, and primitive fields read 0 until set. Because PbBookClassInfo is a non-static inner
 * class, each entry can only be created through an outer instance (outer.new PbBookClassInfo()).
 * The outer and inner classes repeat several field names, such as cover, createTime and status.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; the nested PbBookClassInfo is a non-static inner class that is also
 * Serializable, so each element of pbBookClassInfoList is written with its enclosing instance.
 */
public class PDAMyClassifyInfo implements Serializable{

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class structure.
     * Adding, removing or retyping a field here changes that value and makes streams written
     * before the change fail to deserialize with InvalidClassException.
     */
    private String apiBookInfoList;
    /**
     * Held as a String, unlike the int id of this record, so the two are not interchangeable
     * without conversion.
     */
    private String bookClassInfoId;
    private String cover;
    private long createTime;
    private int id;
    private int libraryId;
    private String mainType;
    private long nowTime;
    private int number;
    /**
     * Serializing the outer object also writes this list, so the List implementation stored here
     * must itself be Serializable; otherwise writeObject fails with NotSerializableException.
     * Until set, the field is null.
     */
    private List<PbBookClassInfo> pbBookClassInfoList;
    private int pbPublisherId;
    private long publicationDate;
    private String roleName;
    private int status;
    private long updateTime;
    private String userName;

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getBookClassInfoId() {
        return bookClassInfoId;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public String getMainType() {
        return mainType;
    }

    public long getNowTime() {
        return nowTime;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns the stored list reference, so adding or removing entries through it changes this
     * object's contents.
     */
    public List<PbBookClassInfo> getPbBookClassInfoList() {
        return pbBookClassInfoList;
    }

    public int getPbPublisherId() {
        return pbPublisherId;
    }

    public long getPublicationDate() {
        return publicationDate;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setBookClassInfoId(String bookClassInfoId) {
        this.bookClassInfoId = bookClassInfoId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setPbBookClassInfoList(List<PbBookClassInfo> pbBookClassInfoList) {
        this.pbBookClassInfoList = pbBookClassInfoList;
    }

    public void setPbPublisherId(int pbPublisherId) {
        this.pbPublisherId = pbPublisherId;
    }

    public void setPublicationDate(long publicationDate) {
        this.publicationDate = publicationDate;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Non-static, so every instance holds a hidden reference to the PDAMyClassifyInfo that created
     * it, and it cannot be built with a bare new PbBookClassInfo() outside an outer instance.
     */
    public class PbBookClassInfo implements Serializable {

        /**
         * These fields shadow the outer fields of the same names. Inside this class an unqualified
         * cover or status means the inner field, and the outer one is reached only as
         * PDAMyClassifyInfo.this.cover.
         */
        private String apiBookInfoList;
        private int classId;
        private String className;
        private String cover;
        private long createTime;
        private int id;
        private String infoId;
        private String infoName;
        private String lable;
        private int level;
        private String mainType;
        private long nowTime;
        /**
         * parentId and level are plain ints with no checks; this class builds no tree from them,
         * and an unset value reads 0.
         */
        private int parentId;
        /**
         * A single String rather than a list; this class does not parse it into further entries.
         */
        private String pbBookClassInfos;
        private int status;
        private long updateTime;
        private String userName;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCover() {
            return cover;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getInfoName() {
            return infoName;
        }

        public String getLable() {
            return lable;
        }

        public int getLevel() {
            return level;
        }

        public String getMainType() {
            return mainType;
        }

        public long getNowTime() {
            return nowTime;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPbBookClassInfos() {
            return pbBookClassInfos;
        }

        /**
         * The inner status is separate from the outer status, so setting one leaves the other
         * unchanged.
         */
        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setApiBookInfoList(String apiBookInfoList) {
            this.apiBookInfoList = apiBookInfoList;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setInfoName(String infoName) {
            this.infoName = infoName;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPbBookClassInfos(String pbBookClassInfos) {
            this.pbBookClassInfos = pbBookClassInfos;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
