/*
 * Holds one purchase record that combines scalar fields with nested BuyBookRecordStatus, JDBook,
 * Library, User and UserAddress objects. Each nested object sits beside a separate id field, such
 * as libraryId, useraddressId or uesrId. Every setter stores its argument as given and none keeps
 * an object and its id in step, so code that sets one must set the other itself. Prices, the
 * discount and datetime are text, while createTime and checkTime are Long values; nothing converts
 * between these forms.
 */
package com.meldabex.reading.bean;

public class BuyRecordInfo extends BaseInfo {
    private String address;
    private String allAddress;
    /**
     * alreadyBuyCount, collectionCount and count are boxed and may be null, while number is a
     * primitive int that reads 0 until set.
     */
    private Integer alreadyBuyCount;
    private BuyBookRecordStatus buyBookRecordStatus;
    /**
     * This id is an Integer while BuyBookRecordStatus.getId() returns a Long, so
     * Integer.valueOf(3).equals(Long.valueOf(3)) is false. Compare the two through longValue()
     * rather than equals.
     */
    private Integer buyBookRecordStatusId;
    private String cardnumber;
    private Long checkTime;
    private Integer collectionCount;
    private String contentReason;
    private Integer count;
    private Long createTime;
    /**
     * currentPrice, discount, originalPrice and recentlySubmittedPrices are strings, so "12.5" and
     * "12.50" count as different values here. Any arithmetic needs parsing by the caller.
     */
    private String currentPrice;
    /**
     * datetime is a free-form string and is never derived from createTime or checkTime.
     */
    private String datetime;
    private String discount;
    private String flag;
    private Long id;
    private String isbn;
    /**
     * jdBook and library hold object references set independently of libraryId; a record can carry
     * a Library whose id differs from libraryId.
     */
    private JDBook jdBook;
    private Library library;
    private Long libraryId;
    private int number;
    private String originalPrice;
    private String phone;
    private String receiveName;
    private String recentlySubmittedPrices;
    private Integer status;
    private Long threeorderid;
    /**
     * The field and its accessors are spelled uesrId, so anything that matches properties by name
     * must use that exact spelling. It is not tied to the user reference.
     */
    private Long uesrId;
    private User user;
    /**
     * address, allAddress, phone and receiveName are stored alongside userAddress and
     * useraddressId, not read from them.
     */
    private UserAddress userAddress;
    private Long useraddressId;

    public String getAddress() {
        return this.address;
    }

    public String getAllAddress() {
        return this.allAddress;
    }

    public Integer getAlreadyBuyCount() {
        return this.alreadyBuyCount;
    }

    public BuyBookRecordStatus getBuyBookRecordStatus() {
        return this.buyBookRecordStatus;
    }

    public Integer getBuyBookRecordStatusId() {
        return this.buyBookRecordStatusId;
    }

    public String getCardnumber() {
        return this.cardnumber;
    }

    public Long getCheckTime() {
        return this.checkTime;
    }

    public Integer getCollectionCount() {
        return this.collectionCount;
    }

    public String getContentReason() {
        return this.contentReason;
    }

    public Integer getCount() {
        return this.count;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getCurrentPrice() {
        return this.currentPrice;
    }

    public String getDatetime() {
        return this.datetime;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getFlag() {
        return this.flag;
    }

    public Long getId() {
        return this.id;
    }

    public String getIsbn() {
        return this.isbn;
    }

    public JDBook getJdBook() {
        return this.jdBook;
    }

    public Library getLibrary() {
        return this.library;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public int getNumber() {
        return this.number;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getRecentlySubmittedPrices() {
        return this.recentlySubmittedPrices;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Long getThreeorderid() {
        return this.threeorderid;
    }

    public Long getUesrId() {
        return this.uesrId;
    }

    public User getUser() {
        return this.user;
    }

    public UserAddress getUserAddress() {
        return this.userAddress;
    }

    public Long getUseraddressId() {
        return this.useraddressId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }

    public void setAlreadyBuyCount(Integer alreadyBuyCount) {
        this.alreadyBuyCount = alreadyBuyCount;
    }

    public void setBuyBookRecordStatus(BuyBookRecordStatus buyBookRecordStatus) {
        this.buyBookRecordStatus = buyBookRecordStatus;
    }

    public void setBuyBookRecordStatusId(Integer buyBookRecordStatusId) {
        this.buyBookRecordStatusId = buyBookRecordStatusId;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setCollectionCount(Integer collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setContentReason(String contentReason) {
        this.contentReason = contentReason;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setJdBook(JDBook jdBook) {
        this.jdBook = jdBook;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setRecentlySubmittedPrices(String recentlySubmittedPrices) {
        this.recentlySubmittedPrices = recentlySubmittedPrices;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThreeorderid(Long threeorderid) {
        this.threeorderid = threeorderid;
    }

    public void setUesrId(Long uesrId) {
        this.uesrId = uesrId;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public void setUseraddressId(Long useraddressId) {
        this.useraddressId = useraddressId;
    }
}
