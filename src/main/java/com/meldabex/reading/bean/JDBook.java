/*
 * Describes one book record with bibliographic text, two BigDecimal prices, a sku id, several
 * Integer rule and flag fields, and an optional BookColumn. It extends BaseInfo and has only
 * getters and setters, so nothing here computes or validates a value. Every field is a reference
 * type and reads null until set.
 */
package com.meldabex.reading.bean;

import java.math.BigDecimal;

/**
 * 京东图书实体类
 */
public class JDBook extends BaseInfo{
    private String author;//作者
    /**
     * bookColumn and bookColumnId are set independently; setting one does not fill or clear the
     * other, so they can disagree.
     */
    private BookColumn bookColumn;
    private Long bookColumnId;
    private String bookdescription;
    private String bookname;
    /**
     * controllerRule, pressRule, sellingRule and shuwoRule are boxed Integers; unboxing one that
     * was never set to int throws NullPointerException.
     */
    private Integer controllerRule;
    private String cover;//封面
    private String flag;
    private Long id;
    /**
     * An Integer, not a boolean, so any int value or null can be stored.
     */
    private Integer isRecommendation;
    private String isbn;
    /**
     * BigDecimal keeps exact decimal amounts; compare prices with compareTo, since equals also
     * checks scale, e.g. 10.0 and 10.00 are not equal but compareTo gives 0.
     */
    private BigDecimal jdPrice;
    private String press;
    private Integer pressRule;
    private BigDecimal price;
    private Long publicationTime;
    private Integer sellingRule;
    private Integer shuwoRule;
    private Long skuId;
    private Integer status;

    public String getAuthor() {
        return author;
    }

    public BookColumn getBookColumn() {
        return bookColumn;
    }

    public Long getBookColumnId() {
        return bookColumnId;
    }

    public String getBookdescription() {
        return bookdescription;
    }

    public String getBookname() {
        return bookname;
    }

    public Integer getControllerRule() {
        return controllerRule;
    }

    public String getCover() {
        return cover;
    }

    public String getFlag() {
        return flag;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsRecommendation() {
        return isRecommendation;
    }

    public String getIsbn() {
        return isbn;
    }

    public BigDecimal getJdPrice() {
        return jdPrice;
    }

    public String getPress() {
        return press;
    }

    public Integer getPressRule() {
        return pressRule;
    }

    /**
     * BigDecimal is immutable, so a caller cannot change this book's price through the returned
     * value.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public Long getPublicationTime() {
        return publicationTime;
    }

    public Integer getSellingRule() {
        return sellingRule;
    }

    public Integer getShuwoRule() {
        return shuwoRule;
    }

    public Long getSkuId() {
        return skuId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookColumn(BookColumn bookColumn) {
        this.bookColumn = bookColumn;
    }

    public void setBookColumnId(Long bookColumnId) {
        this.bookColumnId = bookColumnId;
    }

    public void setBookdescription(String bookdescription) {
        this.bookdescription = bookdescription;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setControllerRule(Integer controllerRule) {
        this.controllerRule = controllerRule;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRecommendation(Integer isRecommendation) {
        this.isRecommendation = isRecommendation;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    /**
     * Accepts any BigDecimal or null; it is not checked against price.
     */
    public void setJdPrice(BigDecimal jdPrice) {
        this.jdPrice = jdPrice;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setPressRule(Integer pressRule) {
        this.pressRule = pressRule;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setPublicationTime(Long publicationTime) {
        this.publicationTime = publicationTime;
    }

    public void setSellingRule(Integer sellingRule) {
        this.sellingRule = sellingRule;
    }

    public void setShuwoRule(Integer shuwoRule) {
        this.shuwoRule = shuwoRule;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
