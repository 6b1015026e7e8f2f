/*
 * Carries one record that mixes user, library, book and order data with circulation details such
 * as loan, due and request dates, as a flat mutable bean. Related data often appears twice, as a
 * key field and as a loaded object (libraryId and library, userId and user, bookId and book, the
 * status ids and their status objects). The setters store each of these independently and never
 * keep the pairs in step. Some ids and times are primitive longs exposed through boxed getters,
 * with overloaded setters that accept both forms. Dates and circulation values are held as raw
 * strings with no parsing or trimming.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class MainInfo extends BaseModel
{

    /**
     * Primitive, so an instance starts with id 0, and getId never returns null even though its
     * return type is Long.
     */
    private long id;
    /**
     * Primitive counter that reads 0 until setCount is called.
     */
    private long count;
    private Library library;
    /**
     * Primitive even though getLibraryId returns Long; the boxed setter overload unboxes into it.
     */
    private long libraryId;
    /**
     * Boxed user key, separate from the primitive uesrId below. The two have their own getters and
     * setters and are never copied into each other.
     */
    private Long userId;
    private User user;
    private int number;
    private int buyBookRecordStatusId;
    private BuyBookRecordStatus buyBookRecordStatus;
    private Long userAddressId;
    private UserAddress userAddress;
    /**
     * Primitive timestamp; getCreateTime boxes it, and both setCreateTime overloads write here.
     */
    private long createTime;
    /**
     * A distinct field from userId, defaulting to 0 rather than null.
     */
    private long uesrId;
    private Book book;
    private Long libraryBranchStartId;
    private Long libraryBranchEndId;
    /**
     * Fields such as bar_NUMBER, doc_NUMBER and search_CODE sit alongside camel-case twins
     * barNumber, docNumber and searchcode. Each pair is two separate fields, so setting one leaves
     * the other unchanged.
     */
    private String bar_NUMBER;
    private String search_CODE;
    /**
     * Date-like values are plain strings stored exactly as given; nothing here checks or converts
     * their format.
     */
    private String due_DATE;
    private String surplus_DAYS;
    private String loan_DATE;
    private String doc_NUMBER;
    private String author;
    private String title;
    private String press;
    private String publisher;
    private String due_TIME;
    private String save_AREA_CODE;
    private String content;
    private Long bookId;
    private JDBook jdBook;
    private String name;
    private Long lastTime;


    private String recentlySubmittedPrices;
    private String phone;
    private String isbn;
    private String receiveName;
    private String cover;
    /**
     * Loaded branch objects that stand beside libraryBranchStartId and libraryBranchEndId. They
     * are assigned separately from those ids and are not looked up from them.
     */
    private LibraryBranch startLibrary;
    private LibraryBranch endLibrary;
    private String request_DATE;
    private String end_REQUEST_DATE;
    private String barNumber;
    private String docNumber;
    private String searchcode;
    private String cal;
    private String bookaddress;
    private String canpregcancel;
    private String cardnumber;
    private String end_HOLD_DATE;
    private String wpu;
    private String wau;
    private String collectionId;
    private String branchName;
    private String sequence;
    private String reply;
    private String state;
    private String save_AREA_NAME;
    private String item_SEQUENCE;
    /**
     * These boxed Integers may be null, unlike the primitive int fields number and
     * buyBookRecordStatusId, which default to 0.
     */
    private Integer mainType;
    private Integer status;
    private String takelocation;
    /**
     * Id and object pairs, such as allocationTypeId with allocationStatus below, are filled
     * independently. Setting the id neither loads nor clears the status object.
     */
    private Integer allocationTypeId;
    private AllocationStatus allocationStatus;
    private String allAddress;
    private String contentReason;
    private Integer sendBookStatusId;
    private String fromName;
    private String fromCode;
    private Long threeorderid;
    private SendBookStatus sendBookStatus;
    private Integer findBookStatusId;
    private FindBookStatus findBookStatus;

    public String getAllAddress()
    {
        return allAddress;
    }

    public AllocationStatus getAllocationStatus()
    {
        return allocationStatus;
    }

    public Integer getAllocationTypeId()
    {
        return allocationTypeId;
    }

    public String getAuthor()
    {
        return author;
    }

    public String getBarNumber()
    {
        return barNumber;
    }

    public String getBar_NUMBER()
    {
        return bar_NUMBER;
    }

    public Book getBook()
    {
        return book;
    }

    public Long getBookId()
    {
        return bookId;
    }

    public String getBookaddress()
    {
        return bookaddress;
    }

    public String getBranchName()
    {
        return branchName;
    }

    public BuyBookRecordStatus getBuyBookRecordStatus()
    {
        return buyBookRecordStatus;
    }

    public int getBuyBookRecordStatusId()
    {
        return buyBookRecordStatusId;
    }

    public String getCal()
    {
        return cal;
    }

    public String getCanpregcancel()
    {
        return canpregcancel;
    }

    public String getCardnumber()
    {
        return cardnumber;
    }

    public String getCollectionId()
    {
        return collectionId;
    }

    public String getContent()
    {
        return content;
    }

    public String getContentReason()
    {
        return contentReason;
    }

    public long getCount()
    {
        return count;
    }

    public String getCover()
    {
        return cover;
    }

    /**
     * Boxes the primitive createTime, so the result is never null; an unset record returns 0.
     */
    public Long getCreateTime()
    {
        return createTime;
    }

    public String getDocNumber()
    {
        return docNumber;
    }

    public String getDoc_NUMBER()
    {
        return doc_NUMBER;
    }

    public String getDue_DATE()
    {
        return due_DATE;
    }

    public String getDue_TIME()
    {
        return due_TIME;
    }

    public LibraryBranch getEndLibrary()
    {
        return endLibrary;
    }

    public String getEnd_HOLD_DATE()
    {
        return end_HOLD_DATE;
    }

    public String getEnd_REQUEST_DATE()
    {
        return end_REQUEST_DATE;
    }

    public FindBookStatus getFindBookStatus()
    {
        return findBookStatus;
    }

    public Integer getFindBookStatusId()
    {
        return findBookStatusId;
    }

    public String getFromCode()
    {
        return fromCode;
    }

    public String getFromName()
    {
        return fromName;
    }

    /**
     * Returns the primitive id boxed, giving 0 for a record whose id was never set.
     */
    public Long getId()
    {
        return id;
    }

    public String getIsbn()
    {
        return isbn;
    }

    public String getItem_SEQUENCE()
    {
        return item_SEQUENCE;
    }

    public JDBook getJdBook()
    {
        return jdBook;
    }

    public Long getLastTime()
    {
        return lastTime;
    }

    public Library getLibrary()
    {
        return library;
    }

    public Long getLibraryBranchEndId()
    {
        return libraryBranchEndId;
    }

    public Long getLibraryBranchStartId()
    {
        return libraryBranchStartId;
    }

    /**
     * Boxes the primitive libraryId, so the result is never null.
     */
    public Long getLibraryId()
    {
        return libraryId;
    }

    public String getLoan_DATE()
    {
        return loan_DATE;
    }

    public Integer getMainType()
    {
        return mainType;
    }

    public String getName()
    {
        return name;
    }

    public int getNumber()
    {
        return number;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getPress()
    {
        return press;
    }

    public String getPublisher()
    {
        return publisher;
    }

    public String getReceiveName()
    {
        return receiveName;
    }

    public String getRecentlySubmittedPrices()
    {
        return recentlySubmittedPrices;
    }

    public String getReply()
    {
        return reply;
    }

    public String getRequest_DATE()
    {
        return request_DATE;
    }

    public String getSave_AREA_CODE()
    {
        return save_AREA_CODE;
    }

    public String getSave_AREA_NAME()
    {
        return save_AREA_NAME;
    }

    public String getSearch_CODE()
    {
        return search_CODE;
    }

    public String getSearchcode()
    {
        return searchcode;
    }

    public SendBookStatus getSendBookStatus()
    {
        return sendBookStatus;
    }

    public Integer getSendBookStatusId()
    {
        return sendBookStatusId;
    }

    public String getSequence()
    {
        return sequence;
    }

    public LibraryBranch getStartLibrary()
    {
        return startLibrary;
    }

    public String getState()
    {
        return state;
    }

    public Integer getStatus()
    {
        return status;
    }

    public String getSurplus_DAYS()
    {
        return surplus_DAYS;
    }

    public String getTakelocation()
    {
        return takelocation;
    }

    public Long getThreeorderid()
    {
        return threeorderid;
    }

    public String getTitle()
    {
        return title;
    }

    public long getUesrId()
    {
        return uesrId;
    }

    public User getUser()
    {
        return user;
    }

    public UserAddress getUserAddress()
    {
        return userAddress;
    }

    public Long getUserAddressId()
    {
        return userAddressId;
    }

    public Long getUserId()
    {
        return userId;
    }

    public String getWau()
    {
        return wau;
    }

    public String getWpu()
    {
        return wpu;
    }

    public void setAllAddress(String allAddress)
    {
        this.allAddress = allAddress;
    }

    public void setAllocationStatus(AllocationStatus allocationStatus)
    {
        this.allocationStatus = allocationStatus;
    }

    public void setAllocationTypeId(Integer allocationTypeId)
    {
        this.allocationTypeId = allocationTypeId;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    /**
     * Writes barNumber only; bar_NUMBER, set through setBar_NUMBER, is a separate value.
     */
    public void setBarNumber(String barNumber)
    {
        this.barNumber = barNumber;
    }

    public void setBar_NUMBER(String bar_NUMBER)
    {
        this.bar_NUMBER = bar_NUMBER;
    }

    public void setBook(Book book)
    {
        this.book = book;
    }

    public void setBookId(Long bookId)
    {
        this.bookId = bookId;
    }

    public void setBookaddress(String bookaddress)
    {
        this.bookaddress = bookaddress;
    }

    public void setBranchName(String branchName)
    {
        this.branchName = branchName;
    }

    public void setBuyBookRecordStatus(BuyBookRecordStatus buyBookRecordStatus)
    {
        this.buyBookRecordStatus = buyBookRecordStatus;
    }

    public void setBuyBookRecordStatusId(int buyBookRecordStatusId)
    {
        this.buyBookRecordStatusId = buyBookRecordStatusId;
    }

    public void setCal(String cal)
    {
        this.cal = cal;
    }

    public void setCanpregcancel(String canpregcancel)
    {
        this.canpregcancel = canpregcancel;
    }

    public void setCardnumber(String cardnumber)
    {
        this.cardnumber = cardnumber;
    }

    public void setCollectionId(String collectionId)
    {
        this.collectionId = collectionId;
    }

    /**
     * Stores content unchanged. Unlike Library's text setters, no setter in this class trims its
     * input.
     */
    public void setContent(String content)
    {
        this.content = content;
    }

    public void setContentReason(String contentReason)
    {
        this.contentReason = contentReason;
    }

    public void setCount(long count)
    {
        this.count = count;
    }

    public void setCover(String cover)
    {
        this.cover = cover;
    }

    /**
     * With two overloads, a long argument resolves here and a Long argument resolves to the next
     * one. A bare null literal can only match the Long version.
     */
    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException instead of
     * clearing the time. A value such as Long.valueOf(1700) stores 1700.
     */
    public void setCreateTime(Long createTime)
    {
        this.createTime = createTime;
    }

    public void setDocNumber(String docNumber)
    {
        this.docNumber = docNumber;
    }

    public void setDoc_NUMBER(String doc_NUMBER)
    {
        this.doc_NUMBER = doc_NUMBER;
    }

    public void setDue_DATE(String due_DATE)
    {
        this.due_DATE = due_DATE;
    }

    public void setDue_TIME(String due_TIME)
    {
        this.due_TIME = due_TIME;
    }

    public void setEndLibrary(LibraryBranch endLibrary)
    {
        this.endLibrary = endLibrary;
    }

    public void setEnd_HOLD_DATE(String end_HOLD_DATE)
    {
        this.end_HOLD_DATE = end_HOLD_DATE;
    }

    public void setEnd_REQUEST_DATE(String end_REQUEST_DATE)
    {
        this.end_REQUEST_DATE = end_REQUEST_DATE;
    }

    public void setFindBookStatus(FindBookStatus findBookStatus)
    {
        this.findBookStatus = findBookStatus;
    }

    public void setFindBookStatusId(Integer findBookStatusId)
    {
        this.findBookStatusId = findBookStatusId;
    }

    public void setFromCode(String fromCode)
    {
        this.fromCode = fromCode;
    }

    public void setFromName(String fromName)
    {
        this.fromName = fromName;
    }

    /**
     * Primitive overload: setId(7L) resolves here and stores 7.
     */
    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * Unboxes into the primitive id, so a null argument throws NullPointerException rather than
     * leaving the id unset.
     */
    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsbn(String isbn)
    {
        this.isbn = isbn;
    }

    public void setItem_SEQUENCE(String item_SEQUENCE)
    {
        this.item_SEQUENCE = item_SEQUENCE;
    }

    public void setJdBook(JDBook jdBook)
    {
        this.jdBook = jdBook;
    }

    public void setLastTime(Long lastTime)
    {
        this.lastTime = lastTime;
    }

    /**
     * Stores the object only; libraryId is not derived from it, so both must be set when both are
     * read.
     */
    public void setLibrary(Library library)
    {
        this.library = library;
    }

    public void setLibraryBranchEndId(Long libraryBranchEndId)
    {
        this.libraryBranchEndId = libraryBranchEndId;
    }

    public void setLibraryBranchStartId(Long libraryBranchStartId)
    {
        this.libraryBranchStartId = libraryBranchStartId;
    }

    /**
     * Primitive overload of the setter pair, writing straight into the primitive field.
     */
    public void setLibraryId(long libraryId)
    {
        this.libraryId = libraryId;
    }

    /**
     * Unboxing store: a null argument throws NullPointerException, and a value such as 12L is
     * stored as 12.
     */
    public void setLibraryId(Long libraryId)
    {
        this.libraryId = libraryId;
    }

    public void setLoan_DATE(String loan_DATE)
    {
        this.loan_DATE = loan_DATE;
    }

    public void setMainType(Integer mainType)
    {
        this.mainType = mainType;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setPress(String press)
    {
        this.press = press;
    }

    public void setPublisher(String publisher)
    {
        this.publisher = publisher;
    }

    public void setReceiveName(String receiveName)
    {
        this.receiveName = receiveName;
    }

    public void setRecentlySubmittedPrices(String recentlySubmittedPrices)
    {
        this.recentlySubmittedPrices = recentlySubmittedPrices;
    }

    public void setReply(String reply)
    {
        this.reply = reply;
    }

    public void setRequest_DATE(String request_DATE)
    {
        this.request_DATE = request_DATE;
    }

    public void setSave_AREA_CODE(String save_AREA_CODE)
    {
        this.save_AREA_CODE = save_AREA_CODE;
    }

    public void setSave_AREA_NAME(String save_AREA_NAME)
    {
        this.save_AREA_NAME = save_AREA_NAME;
    }

    public void setSearch_CODE(String search_CODE)
    {
        this.search_CODE = search_CODE;
    }

    /**
     * Writes searchcode only; search_CODE keeps whatever setSearch_CODE last stored.
     */
    public void setSearchcode(String searchcode)
    {
        this.searchcode = searchcode;
    }

    /**
     * Sets only the status object; sendBookStatusId keeps whatever value it last received.
     */
    public void setSendBookStatus(SendBookStatus sendBookStatus)
    {
        this.sendBookStatus = sendBookStatus;
    }

    public void setSendBookStatusId(Integer sendBookStatusId)
    {
        this.sendBookStatusId = sendBookStatusId;
    }

    public void setSequence(String sequence)
    {
        this.sequence = sequence;
    }

    public void setStartLibrary(LibraryBranch startLibrary)
    {
        this.startLibrary = startLibrary;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setSurplus_DAYS(String surplus_DAYS)
    {
        this.surplus_DAYS = surplus_DAYS;
    }

    public void setTakelocation(String takelocation)
    {
        this.takelocation = takelocation;
    }

    public void setThreeorderid(Long threeorderid)
    {
        this.threeorderid = threeorderid;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Writes only uesrId; userId keeps whatever setUserId last stored.
     */
    public void setUesrId(long uesrId)
    {
        this.uesrId = uesrId;
    }

    public void setUser(User user)
    {
        this.user = user;
    }

    public void setUserAddress(UserAddress userAddress)
    {
        this.userAddress = userAddress;
    }

    public void setUserAddressId(Long userAddressId)
    {
        this.userAddressId = userAddressId;
    }

    /**
     * Writes only the boxed userId and leaves uesrId untouched.
     */
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public void setWau(String wau)
    {
        this.wau = wau;
    }

    public void setWpu(String wpu)
    {
        this.wpu = wpu;
    }

}
