/*
 * Holds the summary of one book as it appears in a RenMainList: identifiers, title, author, press,
 * cover picture and catalog link, plus counts and a rank. Every field except bookShopId is a
 * String, so numeric-looking values such as downloadcount, filesize, rank and recommendationcount
 * are kept exactly as received and never parsed.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

public class RenBookInfo implements Serializable{
	
	
	 private String author;
	    /**
	     * The only non-String field, a boxed Long that stays null until set.
	     */
	    private Long bookShopId;
	    private String bookid;
	    private String bookname;
	    private String catalogurl;
	    private String cxbfflag;
	    /**
	     * Kept as text; a caller that needs a number must parse it and handle null or non-numeric
	     * values itself.
	     */
	    private String downloadcount;
	    private String filesize;
	    private String introduce;
	    private String isbn;
	    private String pic;
	    private String press;
	    private String publishdate;
	    private String rank;
	    private String recommendationcount;
	    private String typecode;
	    
		public String getAuthor() {
			return author;
		}
		public Long getBookShopId() {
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
		public String getCxbfflag() {
			return cxbfflag;
		}
		public String getDownloadcount() {
			return downloadcount;
		}
		public String getFilesize() {
			return filesize;
		}
		public String getIntroduce() {
			return introduce;
		}
		public String getIsbn() {
			return isbn;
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
		public String getRank() {
			return rank;
		}
		public String getRecommendationcount() {
			return recommendationcount;
		}
		public String getTypecode() {
			return typecode;
		}
		public void setAuthor(String author) {
			this.author = author;
		}
		public void setBookShopId(Long bookShopId) {
			this.bookShopId = bookShopId;
		}
		/**
		 * The parameter is named bookId but is assigned to the field bookid, and the bookName,
		 * catalogUrl and cxbfFlag parameters below work the same way, so property names follow the
		 * lowercase field spelling.
		 */
		public void setBookid(String bookId) {
			this.bookid = bookId;
		}
		public void setBookname(String bookName) {
			this.bookname = bookName;
		}
		public void setCatalogurl(String catalogUrl) {
			this.catalogurl = catalogUrl;
		}
		public void setCxbfflag(String cxbfFlag) {
			this.cxbfflag = cxbfFlag;
		}
		public void setDownloadcount(String downloadcount) {
			this.downloadcount = downloadcount;
		}
		public void setFilesize(String filesize) {
			this.filesize = filesize;
		}
		public void setIntroduce(String introduce) {
			this.introduce = introduce;
		}
		public void setIsbn(String isbn) {
			this.isbn = isbn;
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
		public void setRank(String rank) {
			this.rank = rank;
		}
		public void setRecommendationcount(String recommendationcount) {
			this.recommendationcount = recommendationcount;
		}
		public void setTypecode(String typecode) {
			this.typecode = typecode;
		}
	    
	    
	    
}
