/*
 * Mutable holder for promotion rule settings tied to a libraryId, with every number, status
 * included, stored as a nullable Long. Accessors copy values straight in and out with no range
 * checks, so a minimum or maximum here is only a stored number.
 */
package com.meldabex.reading.bean;

public class PromotionRule {

    private String extendAgreementContent;
    private Long extendPeopleMax;
    private Long extendUnitPrice;
    /**
     * Because the field name itself starts with get, JavaBeans naming yields the accessors
     * getGetMoneyMin and setGetMoneyMin, while the property name stays getMoneyMin.
     */
    private Long getMoneyMin;
    private Long id;
    private Long libraryId;
    private Long numbers;
    private Long status;

    public String getExtendAgreementContent() {
        return extendAgreementContent;
    }

    public Long getExtendPeopleMax() {
        return extendPeopleMax;
    }

    public Long getExtendUnitPrice() {
        return extendUnitPrice;
    }

    public Long getGetMoneyMin() {
        return getMoneyMin;
    }

    public Long getId() {
        return id;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public Long getNumbers() {
        return numbers;
    }

    public Long getStatus() {
        return status;
    }

    public void setExtendAgreementContent(String extendAgreementContent) {
        this.extendAgreementContent = extendAgreementContent;
    }

    public void setExtendPeopleMax(Long extendPeopleMax) {
        this.extendPeopleMax = extendPeopleMax;
    }

    public void setExtendUnitPrice(Long extendUnitPrice) {
        this.extendUnitPrice = extendUnitPrice;
    }

    public void setGetMoneyMin(Long getMoneyMin) {
        this.getMoneyMin = getMoneyMin;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setNumbers(Long numbers) {
        this.numbers = numbers;
    }

    /**
     * Status is a Long here, so calling equals on it with an Integer of the same number returns
     * false.
     */
    public void setStatus(Long status) {
        this.status = status;
    }
}
