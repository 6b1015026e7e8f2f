/*
 * Holds two boolean flags and one nullable Integer code, set and read through accessors with no
 * logic.
 */
package com.meldabex.reading.bean;

public class PromotionStatus {

    private boolean isExtender;
    private Integer isPassStsus;

    private boolean isOpenExtendFunction;

    public Integer getIsPassStsus() {
        return isPassStsus;
    }

    public boolean isExtender() {
        return isExtender;
    }

    public boolean isOpenExtendFunction() {
        return isOpenExtendFunction;
    }

    /**
     * JavaBeans naming makes isExtender and setExtender the property extender rather than
     * isExtender; openExtendFunction follows the same pattern.
     */
    public void setExtender(boolean extender) {
        isExtender = extender;
    }

    public void setIsPassStsus(Integer isPassStsus) {
        this.isPassStsus = isPassStsus;
    }

    public void setOpenExtendFunction(boolean openExtendFunction) {
        isOpenExtendFunction = openExtendFunction;
    }
}
