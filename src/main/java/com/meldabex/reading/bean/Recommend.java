/*
 * Holds one recommendation record and, beside its foreign-key ids, optional linked objects for the
 * library, user, recommend status and book column. The setters for author, content, cover, press,
 * reply and title trim their argument and keep null as null. The isbn setter and each non-text
 * setter store the value unchanged. Ids and linked objects are set independently, so setting
 * libraryId does not load or replace library, and the other id and object pairs behave the same
 * way.
 */
package com.meldabex.reading.bean;

public class Recommend extends BaseInfo{
    private Long id;

    private Long userId;

    private Long libraryId;

    private String content;

    private String title;

    private String author;

    private String isbn;

    private String press;

    private String cover;

    private String reply;

    /**
     * Boxed Integer, like the other numeric fields here, so an unset value stays null instead of
     * 0.
     */
    private Integer status;

    private Long createTime;

    private Long lastTime;

    private Integer recommendStatusId;

    private Long bookColumnId;
    
    /**
     * These linked objects sit next to libraryId, userId, recommendStatusId and bookColumnId;
     * nothing keeps each pair in step, so callers must set both sides.
     */
    private Library library;
    private User user;
    private RecommendStatus recommendStatus;
    private BookColumn bookColumn;
    

	public String getAuthor() {
		return author;
	}

	public BookColumn getBookColumn() {
		return bookColumn;
	}

	public Long getBookColumnId() {
		return bookColumnId;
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

	public RecommendStatus getRecommendStatus() {
		return recommendStatus;
	}

	public Integer getRecommendStatusId() {
		return recommendStatusId;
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

	public void setAuthor(String author) {
		// Trims surrounding whitespace: "  abc " is stored as "abc", an all-blank string becomes
		// "", and null is kept as null without throwing.
		this.author = author == null ? null : author.trim();
	}

	public void setBookColumn(BookColumn bookColumn) {
		this.bookColumn = bookColumn;
	}

	public void setBookColumnId(Long bookColumnId) {
		this.bookColumnId = bookColumnId;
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
		// Stored as given, without the trimming applied to author, title and press, so any leading
		// or trailing spaces are kept.
		this.isbn = isbn;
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

	public void setRecommendStatus(RecommendStatus recommendStatus) {
		this.recommendStatus = recommendStatus;
	}

	public void setRecommendStatusId(Integer recommendStatusId) {
		this.recommendStatusId = recommendStatusId;
	}

	public void setReply(String reply) {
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
