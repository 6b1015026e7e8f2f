/*
 * Holds one shopping-cart book entry, extending BaseInfo, with its icon URL, name, author,
 * publisher, description text and two state values. Every field is a String that is set and
 * returned unchanged, with no trimming or checks, so each reads null until set.
 */
package com.meldabex.reading.bean;

public class ShoppingCartInfo extends BaseInfo {

    private String bookIconUrl;
    private String bookName;
    private String bookAuthor;
    private String bookPublisher;
    /**
     * The recommendation and buying states are free Strings rather than flags or enums. This class
     * accepts any text, so what the values mean and which are allowed is decided by the code that
     * reads them.
     */
    private String bookRecommendState;
    private String bookBuyState;
    private String bookContent;

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getBookBuyState() {
        return bookBuyState;
    }

    public String getBookContent() {
        return bookContent;
    }

    public String getBookIconUrl() {
        return bookIconUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookPublisher() {
        return bookPublisher;
    }

    public String getBookRecommendState() {
        return bookRecommendState;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public void setBookBuyState(String bookBuyState) {
        this.bookBuyState = bookBuyState;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public void setBookIconUrl(String bookIconUrl) {
        this.bookIconUrl = bookIconUrl;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPublisher(String bookPublisher) {
        this.bookPublisher = bookPublisher;
    }

    public void setBookRecommendState(String bookRecommendState) {
        this.bookRecommendState = bookRecommendState;
    }
}
