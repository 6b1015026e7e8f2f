/*
 * Models a library book: identifiers (id, isbn, call number, collection number), descriptive text,
 * status and timestamps. It also links to a library, a book column, an appointment and a borrow.
 * The library and the column each appear both as a Long id and as a nested object; each pair is
 * set independently, and nothing here keeps the two in step. Every String setter trims and keeps
 * null, while the object and numeric setters store the reference or value as given.
 */
package com.meldabex.reading.bean;

/**
 * (Book)实体类
 *
 */
public class Book extends BaseInfo {
    
    private Long id;
    
    private Integer status;
    
    private Long createTime;
    
    private Long lastTime;
    
    private String cover;
    
    private String isbn;
    
    private String callNumber;
    
    private String collectionNumber;
    
    private String title;
    
    private String author;
    
    private String content;
    
    /**
     * Id of the owning library, separate from the library field below; setting one leaves the
     * other unchanged.
     */
    private Long libraryId;

    private Long bookColumnId;

    /**
     * Nested column object, null unless a caller sets it; it is not derived from bookColumnId.
     */
    private BookColumn bookColumn;


    private String press;

    private Library library;

    /**
     * Appointment and borrow are single objects, so a book holds at most one of each here.
     */
    private Appointment appointment;

    private Borrow borrow;

    public Appointment getAppointment() {
        return appointment;
    }

    public String getAuthor() {
        return author;
    }

    public BookColumn getBookColumn() {
        return bookColumn;
    }

    public Long getBookColumnId() {
        return bookColumnId;
    }

    public Borrow getBorrow() {
        return borrow;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getCollectionNumber() {
        return collectionNumber;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getIsbn() {
        return isbn;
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

    public String getPress() {
        return press;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public void setAuthor(String author) {
        // Author text is trimmed, so " abc " is stored as "abc", and an all-space value becomes
        // the empty string, not null.
        this.author = author == null ? null : author.trim();
    }

    public void setBookColumn(BookColumn bookColumn) {
        this.bookColumn = bookColumn;
    }

    public void setBookColumnId(Long bookColumnId) {
        this.bookColumnId = bookColumnId;
    }

    public void setBorrow(Borrow borrow) {
        this.borrow = borrow;
    }

    public void setCallNumber(String callNumber) {
        // The call number is trimmed only at its ends; spaces inside it are kept.
        this.callNumber = callNumber == null ? null : callNumber.trim();
    }

    public void setCollectionNumber(String collectionNumber) {
        this.collectionNumber = collectionNumber == null ? null : collectionNumber.trim();
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public void setCover(String cover) {
        this.cover = cover == null ? null : cover.trim();
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsbn(String isbn) {
        // The ISBN is trimmed but not stripped of hyphens or checked, so "978-7 " is stored as
        // "978-7".
        this.isbn = isbn == null ? null : isbn.trim();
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

    public void setPress(String press) {
        this.press = press == null ? null : press.trim();
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
