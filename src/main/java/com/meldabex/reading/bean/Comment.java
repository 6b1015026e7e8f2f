/*
 * Holds one comment record as plain fields behind getters and setters, with no logic beyond
 * trimming. It has its own id, content and title text, a reply string, creation and last
 * timestamps, a status and a level. It carries the ids of a user and a library, a book name and an
 * ISBN, and it has slots for the linked User, Book and Library objects. Getters return each field
 * exactly as stored. Setters for content, reply and title trim surrounding whitespace and pass
 * null through, while every other setter stores its argument unchanged.
 */
package com.meldabex.reading.bean;

public class Comment extends BaseInfo {
    private Long id;

    private String content;

    /**
     * Timestamps are boxed Long values and stay null until set, so unboxing one before it has been
     * set throws NullPointerException.
     */
    private Long createTime;

    private Long lastTime;

    private Integer status;

    private String bookName;

    private Long userId;

    private Long libraryId;

    private String isbn;

    private String title;

    private Integer level;
    /**
     * These object slots sit next to the userId and libraryId fields but are not tied to them, so
     * setting the object leaves the id as it was, and the other way round.
     */
    private User user;
    private Book book;
    private Library library;
    private String reply;

    public Book getBook() {
        return book;
    }

    public String getBookName() {
        return bookName;
    }

    public String getContent() {
        return content;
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

    public Integer getLevel() {
        return level;
    }

    public Library getLibrary() {
        return library;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public String getReply() {
        return reply;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public Long getUserId() {
        return userId;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setContent(String content) {
        // The null check comes before trim() so that a null argument is stored as null instead of
        // throwing. A value of "  great read  " is stored as "great read", and a value of only
        // spaces becomes "" rather than null.
        this.content = content == null ? null : content.trim();
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setReply(String reply) {
        // The reply text is trimmed in the same way as content, so an input of "  thanks " is
        // stored as "thanks".
        this.reply = reply == null ? null : reply.trim();
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
