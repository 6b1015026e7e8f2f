/*
 * A mutable bean linking one user to one library. It holds the library, user and user-group ids,
 * the card number, password and holder name, borrow and score counters, and three Long timestamps.
 * It can also carry the related Library, User and UserGroup objects. Only setCardNumber and
 * setCardPass change their input: they trim it, and they keep null as null.
 */
package com.meldabex.reading.bean;

public class UserLibrary extends BaseInfo {
    private Long id;

    private Long libraryId;

    private Long userId;

    private Long userGroupId;

    /**
     * Starts as "" rather than null, so a new instance returns "" from getCardNumber until
     * setCardNumber runs; calling setCardNumber(null) afterwards makes it null.
     */
    private String cardNumber ="";

    private String cardPass;

    private String cardusername;

    private Integer borrowcount;

    private Integer status;

    private Integer examscore;

    /**
     * A primitive int, so unlike examscore it reads 0 when never set and can't be null.
     */
    private int score;

    private Long lastTime;

    private Long cardEndTime;

    private Long createTime;

    /**
     * library, user and userGroup are set independently of libraryId, userId and userGroupId, so
     * nothing here keeps each object and its id in agreement.
     */
    private Library library;

    private User user;

    private UserGroup userGroup;

    public Integer getBorrowcount() {
        return borrowcount;
    }

    public Long getCardEndTime() {
        return cardEndTime;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardPass() {
        return cardPass;
    }

    public String getCardusername() {
        return cardusername;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getExamscore() {
        return examscore;
    }

    public Long getId() {
        return id;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public Library getLibrary() {
        return library;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public int getScore() {
        return score;
    }

    public Integer getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setBorrowcount(Integer borrowcount) {
        this.borrowcount = borrowcount;
    }

    public void setCardEndTime(Long cardEndTime) {
        this.cardEndTime = cardEndTime;
    }

    public void setCardNumber(String cardNumber) {
        // Trims surrounding whitespace, e.g. " 12345 " is stored as "12345"; a null argument is
        // stored as null without calling trim.
        this.cardNumber = cardNumber == null ? null : cardNumber.trim();
    }

    public void setCardPass(String cardPass) {
        this.cardPass = cardPass == null ? null : cardPass.trim();
    }

    public void setCardusername(String cardusername) {
        // Unlike cardNumber and cardPass, the holder name is stored exactly as given, untrimmed.
        this.cardusername = cardusername;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExamscore(Integer examscore) {
        this.examscore = examscore;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserGroup(UserGroup userGroup) {
        this.userGroup = userGroup;
    }

    public void setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
