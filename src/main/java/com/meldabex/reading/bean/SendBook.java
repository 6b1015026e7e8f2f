/*
 * Records one book-delivery request as a mutable record extending BaseInfo. It holds the book's
 * cover, title, author, content, press and ISBN, the requesting user, library and delivery
 * address, createTime and lastTime values, a status code, a reply and a linked status entry. The
 * setters for the book details and the reply trim leading and trailing whitespace and keep null as
 * null, while cardnumber and searchcode are stored exactly as given. Related records appear both
 * as ids and as nested objects, and nothing here keeps each pair in step.
 */
package com.meldabex.reading.bean;

public class SendBook extends BaseInfo {
    private Long id;

    private String cover;

    private String title;

    private String author;

    private String content;

    private String press;

    private String isbn;

    private Long createTime;

    private Long lastTime;

    private Long userId;

    private Long libraryId;

    private Long userAddressId;

    private Integer status;

    private String reply;

    /**
     * The Integer id of the status entry, kept independently of the SendBookStatus object below,
     * which has its own Long id.
     */
    private Integer sendBookStatusId;

    private SendBookStatus sendBookStatus;

    /**
     * userId, libraryId and userAddressId hold ids, while user, library and userAddress hold
     * objects; setting one side does not fill or change the other.
     */
    private User user;

    private Library library;

    private UserAddress userAddress;

    private String cardnumber;

    private String searchcode;

    /**
     * A primitive int, so it reads 0 until set, unlike the boxed fields, which read null.
     */
    private int number;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        // For example, "  cover.png " is stored as "cover.png", and an all-blank value becomes an
        // empty string rather than null.
        this.cover = cover == null ? null : cover.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author == null ? null : author.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press == null ? null : press.trim();
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn == null ? null : isbn.trim();
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }


    public Long getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        // Trimmed like the book details, so a reply made only of spaces ends up empty.
        this.reply = reply == null ? null : reply.trim();
    }

    public Integer getSendBookStatusId() {
        return sendBookStatusId;
    }

    public void setSendBookStatusId(Integer sendBookStatusId) {
        this.sendBookStatusId = sendBookStatusId;
    }

    public SendBookStatus getSendBookStatus() {
        return sendBookStatus;
    }

    public void setSendBookStatus(SendBookStatus sendBookStatus) {
        this.sendBookStatus = sendBookStatus;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Library getLibrary() {
        return library;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        // Unlike the book-detail setters, this one does no trimming, so surrounding spaces are
        // kept.
        this.cardnumber = cardnumber;
    }

    public String getSearchcode() {
        return searchcode;
    }

    public void setSearchcode(String searchcode) {
        this.searchcode = searchcode;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
