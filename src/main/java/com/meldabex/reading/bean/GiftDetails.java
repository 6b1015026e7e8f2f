/*
 * Groups a prize count, a photo list and one property object; nothing keeps prizeCount equal to
 * the number of photos.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The photos and properties of an invitation prize.
 */
public class GiftDetails implements Serializable {
    private int prizeCount;
    /**
     * Stored as passed, not copied, and null if never set, so a caller iterating it must check for
     * null first.
     */
    private List<PrizePhoto> prizePhotos;
    private PrizeProperty prizeProperties;

    public int getPrizeCount() {
        return prizeCount;
    }

    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }

    public List<PrizePhoto> getPrizePhotos() {
        return prizePhotos;
    }

    public void setPrizePhotos(List<PrizePhoto> prizePhotos) {
        this.prizePhotos = prizePhotos;
    }

    public PrizeProperty getPrizeProperties() {
        return prizeProperties;
    }

    public void setPrizeProperties(PrizeProperty prizeProperties) {
        this.prizeProperties = prizeProperties;
    }
}
