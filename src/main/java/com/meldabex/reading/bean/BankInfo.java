/*
 * Carries a single bank name, which is null until the setter runs and is never checked or trimmed.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * The bank a card number belongs to.
 */
public class BankInfo implements Serializable {
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
