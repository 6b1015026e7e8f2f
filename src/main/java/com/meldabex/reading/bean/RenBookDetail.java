/*
 * Holds the full details of one book together with flags such as ifbuy, ifCollection and
 * ifRecommend, as a serializable bean with plain getters and setters. The ids and flags are
 * primitive ints that read as 0 when unset, while createTime and updateTime are boxed Longs that
 * stay null until set. No setter trims, validates or converts anything, and publishdate stays a
 * String.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java computes one from the class structure; adding, removing or
 * retyping a field changes it, and previously serialized instances then fail to deserialize.
 */
public class RenBookDetail implements Serializable {
	
	/**
	 * An int here, while RenBookInfo keeps bookShopId as a Long; copying that value over unboxes
	 * it and throws a NullPointerException if the Long is null.
	 */
	private int bookShopId;
	private String classname;
	private String typecode;
	
	private int id;
	private String bookid;
	private String isbn;
	private String bookname;
	private String pic;
	private String author;
	private String press;
	
	private String publishdate;
	private String introduce;
	private String catalogurl;
	private String cxbfflag;
	private int sjflag;
	
	/**
	 * These int flags default to 0 when not set, so a 0 cannot tell "never set" apart from an
	 * explicit 0.
	 */
	private int ifbuy;
	private int iftsbook;
	private int ifCollection;
	private int ifRecommend;
	private int libraryId;
	
	/**
	 * Boxed, unlike the int fields above, so these stay null until set.
	 */
	private Long createTime;
	private Long updateTime;
	
	public String getAuthor() {
		return author;
	}
	public int getBookShopId() {
		return bookShopId;
	}
	public String getBookid() {
		return bookid;
	}
	public String getBookname() {
		return bookname;
	}
	public String getCatalogurl() {
		return catalogurl;
	}
	public String getClassname() {
		return classname;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public String getCxbfflag() {
		return cxbfflag;
	}
	public int getId() {
		return id;
	}
	public int getIfCollection() {
		return ifCollection;
	}
	public int getIfRecommend() {
		return ifRecommend;
	}
	public int getIfbuy() {
		return ifbuy;
	}
	public int getIftsbook() {
		return iftsbook;
	}
	public String getIntroduce() {
		return introduce;
	}
	public String getIsbn() {
		return isbn;
	}
	public int getLibraryId() {
		return libraryId;
	}
	public String getPic() {
		return pic;
	}
	public String getPress() {
		return press;
	}
	public String getPublishdate() {
		return publishdate;
	}
	public int getSjflag() {
		return sjflag;
	}
	public String getTypecode() {
		return typecode;
	}
	public Long getUpdateTime() {
		return updateTime;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setBookShopId(int bookShopId) {
		this.bookShopId = bookShopId;
	}
	public void setBookid(String bookid) {
		this.bookid = bookid;
	}
	public void setBookname(String bookname) {
		this.bookname = bookname;
	}
	public void setCatalogurl(String catalogurl) {
		this.catalogurl = catalogurl;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setCxbfflag(String cxbfflag) {
		this.cxbfflag = cxbfflag;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIfCollection(int ifCollection) {
		this.ifCollection = ifCollection;
	}
	public void setIfRecommend(int ifRecommend) {
		this.ifRecommend = ifRecommend;
	}
	public void setIfbuy(int ifbuy) {
		this.ifbuy = ifbuy;
	}
	public void setIftsbook(int iftsbook) {
		this.iftsbook = iftsbook;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public void setIsbn(String isbn) {
		this.isbn = isbn;
	}
	public void setLibraryId(int libraryId) {
		this.libraryId = libraryId;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public void setPress(String press) {
		this.press = press;
	}
	public void setPublishdate(String publishdate) {
		this.publishdate = publishdate;
	}
	public void setSjflag(int sjflag) {
		this.sjflag = sjflag;
	}
	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	
	
	
	
}
