/*
 * Serializable record that combines where a report applies (library, building, floor, room), the
 * equipment involved, who filed it, and its status and times. Accessors move values in and out
 * unchecked, and no field is computed from another. status and statusTitle are set separately, so
 * the text can disagree with the code. All numeric fields are primitives, so an unset one reads 0
 * rather than null.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * 我的报修
 */

public class ReaderReport implements Serializable {

    /**
     * Held as a raw String; the class neither parses it nor checks its format.
     */
    private String apiBookInfoList;

    /**
     * 楼栋 id
     */

    private int budingId;

    /**
     * 楼栋名称
     */

    private String budingName;

    /**
     * 报修人卡号
     */

    private String cardNumber;

    /**
     * 设备封面
     */

    private String cover;

    /**
     * 创建时间
     */

    private long createTime;

    /**
     * 设备名称
     */
    private String equipmentName;

    /**
     * 设备状态
     */

    private int equipmentRepairStatus;

    /**
     * 报修描述
     */

    private String errorDescription;

    /**
     * 楼层
     */

    private String floorName;

    /**
     * Record identifier as a primitive long, so an unset report has id 0 and cannot be told apart
     * from one whose id really is 0.
     */
    private long id;

    /**
     * Primitive int stored alongside libraryName; the class does not check that the two refer to
     * the same library.
     */
    private int libraryId;

    /**
     * 图书馆名称
     */



    private String libraryName;

    /**
     * 主要类型
     */



    private String mainType;

    /**
     * A third long timestamp beside createTime and updateTime; it is stored as given and never
     * refreshed by this class.
     */
    private long nowTime;

    /**
     * 编号
     */

    private int number;

    /**
     * 房间名称
     */


    private String roomName;

    /**
     * 报修状态
     */

    private int status;

    /**
     * 状态中文描述
     */

    private String statusTitle;

    /**
     * 更新时间
     */

    private long updateTime;

    /**
     * 报修人id
     */
    private int userId;

    /**
     * 报修人姓名
     */

    private String userName;

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public int getBudingId() {
        return budingId;
    }

    public String getBudingName() {
        return budingName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public int getEquipmentRepairStatus() {
        return equipmentRepairStatus;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getFloorName() {
        return floorName;
    }

    public long getId() {
        return id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public String getLibraryName() {
        return libraryName;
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

    public String getRoomName() {
        return roomName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    /**
     * The spelling budingId carries into getBudingId and setBudingId, so the property name keeps
     * that spelling.
     */
    public void setBudingId(int budingId) {
        this.budingId = budingId;
    }

    public void setBudingName(String budingName) {
        this.budingName = budingName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Stored exactly as passed; the class does not stamp the current time and does not adjust
     * updateTime here.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    /**
     * equipmentRepairStatus and status are separate ints, and each is changed only by its own
     * setter.
     */
    public void setEquipmentRepairStatus(int equipmentRepairStatus) {
        this.equipmentRepairStatus = equipmentRepairStatus;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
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

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Sets only the numeric status; statusTitle keeps its old text until setStatusTitle is also
     * called.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
