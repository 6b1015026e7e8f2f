/*
 * Groups five book lists, each starting as an empty ArrayList. Setters replace a list by
 * reference, and removerAll empties all five in place.
 */
package com.meldabex.reading.bean;

import java.util.ArrayList;
import java.util.List;

public class PDAShoppingInfo {

    /**
     * Eager initialisation means the getters return a non-null list until a setter is passed null.
     */
    private List<DTABookInfo> hotBookList = new ArrayList<>();//热门图书
    private List<DTABookInfo> newBookList = new ArrayList<>();//新书画像管
    private List<DTABookInfo> guessYouLikeList = new ArrayList<>();//猜你喜欢
    private List<DTABookInfo> recommendationList = new ArrayList<>();//为你推荐
    private List<DTABookInfo> chooseBookTopList = new ArrayList<>();//荐书排行

    public List<DTABookInfo> getChooseBookTopList() {
        return chooseBookTopList;
    }

    public List<DTABookInfo> getGuessYouLikeList() {
        return guessYouLikeList;
    }

    public List<DTABookInfo> getHotBookList() {
        return hotBookList;
    }

    public List<DTABookInfo> getNewBookList() {
        return newBookList;
    }

    public List<DTABookInfo> getRecommendationList() {
        return recommendationList;
    }

    /**
     * Clears each list rather than replacing it, so a list handed in through a setter is emptied
     * for its caller too. It throws if any list was set to null or to an unmodifiable list.
     */
    public void removerAll(){
        newBookList.clear();
        guessYouLikeList.clear();
        recommendationList.clear();
        chooseBookTopList.clear();
        hotBookList.clear();
    }

    public void setChooseBookTopList(List<DTABookInfo> chooseBookTopList) {
        this.chooseBookTopList = chooseBookTopList;
    }

    public void setGuessYouLikeList(List<DTABookInfo> guessYouLikeList) {
        this.guessYouLikeList = guessYouLikeList;
    }

    public void setHotBookList(List<DTABookInfo> hotBookList) {
        this.hotBookList = hotBookList;
    }

    public void setNewBookList(List<DTABookInfo> newBookList) {
        this.newBookList = newBookList;
    }

    public void setRecommendationList(List<DTABookInfo> recommendationList) {
        this.recommendationList = recommendationList;
    }

}
