/*
 * Groups display data under one GuessLikeInfo root: a list of Banner entries, a list of
 * LibrarianGoodBook entries, a single Room and a list of Template entries. Two branches nest one
 * level further: each LibrarianGoodBook carries its own list of GoodBooks, and each Template
 * carries a list of GuessYouLikeBookList entries. Every type is a plain holder of private fields
 * with public get/set pairs. No method validates, copies or derives anything, so a getter returns
 * exactly what the matching setter last stored. Fields that were never set keep Java defaults:
 * null for strings and lists, 0 for int and long.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A fresh instance returns null from all four getters until the matching setters run, so code
 * walking the tree must null-check each branch before iterating or dereferencing it.
 */
public class GuessLikeInfo {

    /**
     * Order is whatever the caller set. Nothing here sorts by Banner.sort or any other field.
     */
    private List<Banner> banners;
    /**
     * Each element holds its own nested goodBooks list, so this is the entry point to the
     * GoodBooks level of the tree.
     */
    private List<LibrarianGoodBook> librarianGoodBook;
    /**
     * The only branch of the root that is a single object rather than a list.
     */
    private Room room;
    /**
     * Each Template element carries its own guessYouLikeBookList, which is the second nested level
     * below the root.
     */
    private List<Template> templateList;

    /**
     * Returns the stored list reference itself, not a copy. Adding to or removing from the result
     * changes what this object holds.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    public List<LibrarianGoodBook> getLibrarianGoodBook() {
        return librarianGoodBook;
    }

    public Room getRoom() {
        return room;
    }

    public List<Template> getTemplateList() {
        return templateList;
    }

    /**
     * Stores the given reference as is. Null is accepted and later read back as null, and later
     * edits the caller makes to the same list remain visible here.
     */
    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setLibrarianGoodBook(List<LibrarianGoodBook> librarianGoodBook) {
        this.librarianGoodBook = librarianGoodBook;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    /**
     * Non-static inner class, so every instance is bound to an enclosing GuessLikeInfo and must be
     * created as outer.new GoodBooks(). Instances appear as the elements of
     * LibrarianGoodBook.goodBooks.
     */
    public class GoodBooks implements Serializable{
        /**
         * Held as a plain String, as in every other nested type here, not as a collection. No
         * parsing of it happens in this class.
         */
        private String apiBookInfoList;
        private String author;
        /**
         * Spelled basecde. The accessors keep that spelling, so callers must use getBasecde and
         * setBasecde exactly.
         */
        private String basecde;
        private String bookname;
        private String cover;
        /**
         * A long with default 0. No unit or conversion is applied here; the value is stored and
         * returned unchanged.
         */
        private long createtime;
        private String description;
        private String docnumber;
        private int goodbooktypeid;
        /**
         * id is a String while keyid is an int. They are independent fields, and setting one never
         * touches the other.
         */
        private String id;
        private String isbn;
        private int keyid;
        private int libraryid;
        private String mainType;
        private long nowTime;
        private String numbers;
        private String publisher;
        private String reason;
        private String searchercode;
        /**
         * An int here, whereas GuessYouLikeBookList.status is a String. Code comparing the two
         * must convert one side first.
         */
        private int status;
        private String typeName;
        private String userName;
        private String version;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public String getAuthor() {
            return author;
        }

        public String getBasecde() {
            return basecde;
        }

        public String getBookname() {
            return bookname;
        }

        public String getCover() {
            return cover;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getDescription() {
            return description;
        }

        public String getDocnumber() {
            return docnumber;
        }

        public int getGoodbooktypeid() {
            return goodbooktypeid;
        }

        public String getId() {
            return id;
        }

        public String getIsbn() {
            return isbn;
        }

        public int getKeyid() {
            return keyid;
        }

        public int getLibraryid() {
            return libraryid;
        }

        public String getMainType() {
            return mainType;
        }

        public long getNowTime() {
            return nowTime;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getReason() {
            return reason;
        }

        public String getSearchercode() {
            return searchercode;
        }

        public int getStatus() {
            return status;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUserName() {
            return userName;
        }

        public String getVersion() {
            return version;
        }

        public void setApiBookInfoList(String apiBookInfoList) {
            this.apiBookInfoList = apiBookInfoList;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBasecde(String basecde) {
            this.basecde = basecde;
        }

        public void setBookname(String bookname) {
            this.bookname = bookname;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDocnumber(String docnumber) {
            this.docnumber = docnumber;
        }

        public void setGoodbooktypeid(int goodbooktypeid) {
            this.goodbooktypeid = goodbooktypeid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setKeyid(int keyid) {
            this.keyid = keyid;
        }

        public void setLibraryid(int libraryid) {
            this.libraryid = libraryid;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSearchercode(String searchercode) {
            this.searchercode = searchercode;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Non-static inner class that sits in GuessLikeInfo.librarianGoodBook and owns a list of
     * GoodBooks. Creating one requires an enclosing GuessLikeInfo instance.
     */
    public class LibrarianGoodBook implements Serializable{
        private String apiBookInfoList;
        private String content;
        private String cover;
        private long createTime;
        /**
         * Null until setGoodBooks runs. An empty list and a null list are distinct states that
         * this class does not reconcile.
         */
        private List<GoodBooks> goodBooks;
        private int goodbookTypeId;
        private String id;
        /**
         * A long here, but an int in GoodBooks. Copying GoodBooks.keyid into this field widens
         * implicitly. Copying the other way needs an explicit cast, which drops any bits beyond
         * int range.
         */
        private long keyid;
        private int libraryid;
        private String mainType;
        private long nowTime;
        private String photo;
        private int status;
        private String title;
        private long updateTime;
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

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Returns the held list reference, so mutations through it act on this object's children
         * directly.
         */
        public List<GoodBooks> getGoodBooks() {
            return goodBooks;
        }

        public int getGoodbookTypeId() {
            return goodbookTypeId;
        }

        public String getId() {
            return id;
        }

        public long getKeyid() {
            return keyid;
        }

        public int getLibraryid() {
            return libraryid;
        }

        public String getMainType() {
            return mainType;
        }

        public long getNowTime() {
            return nowTime;
        }

        public String getPhoto() {
            return photo;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Keeps the caller's reference. Passing the same list to two LibrarianGoodBook objects
         * makes them share children.
         */
        public void setGoodBooks(List<GoodBooks> goodBooks) {
            this.goodBooks = goodBooks;
        }

        public void setGoodbookTypeId(int goodbookTypeId) {
            this.goodbookTypeId = goodbookTypeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyid(long keyid) {
            this.keyid = keyid;
        }

        public void setLibraryid(int libraryid) {
            this.libraryid = libraryid;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Non-static inner class used as the element type of GuessLikeInfo.templateList. Each one owns
     * a list of GuessYouLikeBookList entries.
     */
    public class Template implements Serializable{
        private String apiBookInfoList;
        private String cover;
        private long createTime;
        private String describeContent;
        /**
         * The second nested list in the tree. It defaults to null like every other list field.
         */
        private List<GuessYouLikeBookList> guessYouLikeBookList;
        /**
         * An int id, unlike LibrarianGoodBook and GoodBooks, which hold their id as a String.
         */
        private int id;
        private String likeSourceId;
        private String likeTypeId;
        /**
         * The underscore and capitals carry into the accessor names getLike_TYPE and setLike_TYPE.
         * Any code that looks them up by name must match that exact spelling.
         */
        private String like_TYPE;
        private String mainType;
        private long nowTime;
        /**
         * Stored as a plain int. No allowed values are defined in this class, so a fresh instance
         * reads 0 and any int can be set.
         */
        private int openOrClose;
        /**
         * As with like_TYPE, the accessors are getSource_MODEL and setSource_MODEL. Renaming the
         * field alone would leave them out of step.
         */
        private String source_MODEL;
        private int status;
        /**
         * Spelled templteType, and getTemplteType and setTemplteType follow it. Renaming any one
         * of the three breaks callers that use the current names.
         */
        private String templteType;
        private long updateTime;
        private String userName;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public String getCover() {
            return cover;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescribeContent() {
            return describeContent;
        }

        /**
         * Returns the stored list itself. A caller iterating it must null-check first, because the
         * field is never initialized here.
         */
        public List<GuessYouLikeBookList> getGuessYouLikeBookList() {
            return guessYouLikeBookList;
        }

        public int getId() {
            return id;
        }

        public String getLikeSourceId() {
            return likeSourceId;
        }

        public String getLikeTypeId() {
            return likeTypeId;
        }

        public String getLike_TYPE() {
            return like_TYPE;
        }

        public String getMainType() {
            return mainType;
        }

        public long getNowTime() {
            return nowTime;
        }

        public int getOpenOrClose() {
            return openOrClose;
        }

        public String getSource_MODEL() {
            return source_MODEL;
        }

        public int getStatus() {
            return status;
        }

        public String getTemplteType() {
            return templteType;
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

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescribeContent(String describeContent) {
            this.describeContent = describeContent;
        }

        /**
         * Stores the reference unchanged, with no defensive copy and no null check.
         */
        public void setGuessYouLikeBookList(List<GuessYouLikeBookList> guessYouLikeBookList) {
            this.guessYouLikeBookList = guessYouLikeBookList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLikeSourceId(String likeSourceId) {
            this.likeSourceId = likeSourceId;
        }

        public void setLikeTypeId(String likeTypeId) {
            this.likeTypeId = likeTypeId;
        }

        public void setLike_TYPE(String like_TYPE) {
            this.like_TYPE = like_TYPE;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setOpenOrClose(int openOrClose) {
            this.openOrClose = openOrClose;
        }

        public void setSource_MODEL(String source_MODEL) {
            this.source_MODEL = source_MODEL;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTemplteType(String templteType) {
            this.templteType = templteType;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Non-static inner class used as the element type of Template.guessYouLikeBookList. Each
     * instance holds one entry's fields, and constructing it needs an enclosing GuessLikeInfo.
     */
    public class GuessYouLikeBookList implements Serializable{

        private String  apiBookInfoList;
        private String  author;
        private String  barNumber;
        private String  bookDescription;
        private String  bookName;
        private String  collection;
        private String  cover;
        private long createTime;
        private String  docNumber;
        private int id;
        private String  isbn;
        /**
         * libraryCollectionId and libraryId are separate ints. Neither is derived from the other,
         * and both default to 0.
         */
        private int libraryCollectionId;
        private int libraryId;
        private String  mainType;
        private long nowTime;
        /**
         * A String, unlike the int status in every other nested type. For example,
         * Integer.parseInt on "1" gives 1, but parseInt on null or on non-digit text throws
         * NumberFormatException.
         */
        private String  status;
        private long updateTime;
        private String  userName;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public String getAuthor() {
            return author;
        }

        public String getBarNumber() {
            return barNumber;
        }

        public String getBookDescription() {
            return bookDescription;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCollection() {
            return collection;
        }

        public String getCover() {
            return cover;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDocNumber() {
            return docNumber;
        }

        public int getId() {
            return id;
        }

        public String getIsbn() {
            return isbn;
        }

        public int getLibraryCollectionId() {
            return libraryCollectionId;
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

        /**
         * Returns the String as stored, with no conversion to a number.
         */
        public String getStatus() {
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

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBarNumber(String barNumber) {
            this.barNumber = barNumber;
        }

        public void setBookDescription(String bookDescription) {
            this.bookDescription = bookDescription;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDocNumber(String docNumber) {
            this.docNumber = docNumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setLibraryCollectionId(int libraryCollectionId) {
            this.libraryCollectionId = libraryCollectionId;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * A single nested object held directly by GuessLikeInfo.room. Unlike GoodBooks,
     * LibrarianGoodBook, Template and GuessYouLikeBookList, it does not implement Serializable.
     */
    public class Room {
        /**
         * allSeatCount and alreadySeatCount are stored independently. No code here keeps one at or
         * below the other, and negatives are accepted. A value derived from both, such as 40 minus
         * 12 giving 28, must be computed by the caller.
         */
        private int allSeatCount;
        private int alreadySeatCount;
        private String apiBookInfoList;
        private String buildingname;
        /**
         * Spelled bulidingid, while buildingname is spelled normally. The accessors keep each
         * field's own spelling.
         */
        private int bulidingid;
        private String content;
        private String cover;
        /**
         * A long creation value sits beside date, which is held as a String. Nothing here converts
         * between the two.
         */
        private long createdatetime;
        private String date;
        private String deviceList;
        private int floorid;
        private String floorname;
        /**
         * haveCreditCard and havePrinter are Strings, not booleans. Any yes/no reading of them is
         * left to the caller, and a fresh instance holds null for both.
         */
        private String haveCreditCard;
        private String havePrinter;
        /**
         * ibeaconList and yyIbeacons are both plain Strings, stored separately with no parsing or
         * cross-checking.
         */
        private String ibeaconList;
        private String id;
        /**
         * A long, as in LibrarianGoodBook, and unlike the int keyid in GoodBooks.
         */
        private long keyid;
        private int libraryid;
        private String libraryname;
        private String mainType;
        private long nowTime;
        /**
         * An int defaulting to 0. No link to the seat counts is enforced.
         */
        private int number;
        private String onSiteLogo;
        private String openTimes;
        private String picpath;
        private String picurl;
        private String roomRule;
        private String roomname;
        private int status;
        private int timesettingid;
        private String type;
        private long updatedatetime;
        private String userName;
        private String yyIbeacons;
        /**
         * Held as a String, separate from the int timesettingid. Setting one does not update the
         * other.
         */
        private String yyTimeSetting;

        public int getAllSeatCount() {
            return allSeatCount;
        }

        public int getAlreadySeatCount() {
            return alreadySeatCount;
        }

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public int getBulidingid() {
            return bulidingid;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public long getCreatedatetime() {
            return createdatetime;
        }

        public String getDate() {
            return date;
        }

        public String getDeviceList() {
            return deviceList;
        }

        public int getFloorid() {
            return floorid;
        }

        public String getFloorname() {
            return floorname;
        }

        public String getHaveCreditCard() {
            return haveCreditCard;
        }

        public String getHavePrinter() {
            return havePrinter;
        }

        public String getIbeaconList() {
            return ibeaconList;
        }

        /**
         * Returns the String id as stored, independent of getKeyid.
         */
        public String getId() {
            return id;
        }

        public long getKeyid() {
            return keyid;
        }

        public int getLibraryid() {
            return libraryid;
        }

        public String getLibraryname() {
            return libraryname;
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

        public String getOnSiteLogo() {
            return onSiteLogo;
        }

        public String getOpenTimes() {
            return openTimes;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getRoomRule() {
            return roomRule;
        }

        public String getRoomname() {
            return roomname;
        }

        public int getStatus() {
            return status;
        }

        public int getTimesettingid() {
            return timesettingid;
        }

        public String getType() {
            return type;
        }

        public long getUpdatedatetime() {
            return updatedatetime;
        }

        public String getUserName() {
            return userName;
        }

        public String getYyIbeacons() {
            return yyIbeacons;
        }

        public String getYyTimeSetting() {
            return yyTimeSetting;
        }

        public void setAllSeatCount(int allSeatCount) {
            this.allSeatCount = allSeatCount;
        }

        public void setAlreadySeatCount(int alreadySeatCount) {
            this.alreadySeatCount = alreadySeatCount;
        }

        public void setApiBookInfoList(String apiBookInfoList) {
            this.apiBookInfoList = apiBookInfoList;
        }

        public void setBuildingname(String buildingname) {
            this.buildingname = buildingname;
        }

        public void setBulidingid(int bulidingid) {
            this.bulidingid = bulidingid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatedatetime(long createdatetime) {
            this.createdatetime = createdatetime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeviceList(String deviceList) {
            this.deviceList = deviceList;
        }

        public void setFloorid(int floorid) {
            this.floorid = floorid;
        }

        public void setFloorname(String floorname) {
            this.floorname = floorname;
        }

        public void setHaveCreditCard(String haveCreditCard) {
            this.haveCreditCard = haveCreditCard;
        }

        public void setHavePrinter(String havePrinter) {
            this.havePrinter = havePrinter;
        }

        public void setIbeaconList(String ibeaconList) {
            this.ibeaconList = ibeaconList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyid(int keyid) {
            this.keyid = keyid;
        }

        public void setLibraryid(int libraryid) {
            this.libraryid = libraryid;
        }

        public void setLibraryname(String libraryname) {
            this.libraryname = libraryname;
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

        public void setOnSiteLogo(String onSiteLogo) {
            this.onSiteLogo = onSiteLogo;
        }

        public void setOpenTimes(String openTimes) {
            this.openTimes = openTimes;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setRoomRule(String roomRule) {
            this.roomRule = roomRule;
        }

        public void setRoomname(String roomname) {
            this.roomname = roomname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimesettingid(int timesettingid) {
            this.timesettingid = timesettingid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedatetime(long updatedatetime) {
            this.updatedatetime = updatedatetime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setYyIbeacons(String yyIbeacons) {
            this.yyIbeacons = yyIbeacons;
        }

        public void setYyTimeSetting(String yyTimeSetting) {
            this.yyTimeSetting = yyTimeSetting;
        }
    }

    /**
     * Non-static inner class used as the element type of GuessLikeInfo.banners. Like Room, it does
     * not implement Serializable.
     */
    public class Banner {
        private String apiBookInfoList;
        /**
         * commentSum and count are independent ints with default 0. Nothing here increments them
         * or relates them to each other.
         */
        private int commentSum;
        private String content;
        private int count;
        private String cover;
        private long createTime;
        private int id;
        /**
         * A long stored beside createTime and nowTime. No ordering between the three is checked.
         */
        private long lastTime;
        /**
         * library is a String name field, and libraryId is a separate int. They are not kept
         * consistent by this class.
         */
        private String library;
        private int libraryId;
        /**
         * Stored and returned as a raw String, with no format check.
         */
        private String link;
        private String mainType;
        private long nowTime;
        private int number;
        /**
         * Only stored. Neither this class nor GuessLikeInfo orders banners by it, so any sorting
         * by sort is up to the caller.
         */
        private int sort;
        private int status;
        private String title;
        private String userName;

        public String getApiBookInfoList() {
            return apiBookInfoList;
        }

        public int getCommentSum() {
            return commentSum;
        }

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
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

        public long getLastTime() {
            return lastTime;
        }

        public String getLibrary() {
            return library;
        }

        public int getLibraryId() {
            return libraryId;
        }

        public String getLink() {
            return link;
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
         * Returns the raw int. For example, after setSort(3) on one banner and setSort(1) on
         * another, list order in banners is unchanged.
         */
        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public void setApiBookInfoList(String apiBookInfoList) {
            this.apiBookInfoList = apiBookInfoList;
        }

        public void setCommentSum(int commentSum) {
            this.commentSum = commentSum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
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

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public void setLibrary(String library) {
            this.library = library;
        }

        public void setLibraryId(int libraryId) {
            this.libraryId = libraryId;
        }

        public void setLink(String link) {
            this.link = link;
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

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Accepts any int. The value is stored without a range check and read back unchanged by
         * getStatus.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
