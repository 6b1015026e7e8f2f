/*
 * Holds borrowing counts, a booking status and a message. The three Integer fields start at 0
 * rather than null, so their getters return 0 until a setter replaces the value. A setter can
 * still store null.
 */
package com.meldabex.reading.bean;

public class DefaultCount {
    //当前借阅过期图书数
    private Integer currentCount=0;
    //最多可以借阅图书数
    private Integer maxCount=0;
    //预约书选择状态  1 ，则关闭  0则可以预约
    private Integer bookingStatus=0;

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public Integer getCurrentCount() {
        return currentCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    /**
     * Unlike the counters, message has no initializer and stays null until setMessage is called.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCurrentCount(Integer currentCount) {
        this.currentCount = currentCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
