/*
 * Groups personal records under a code and a name. Because the list holds BaseRenPersonal, it can
 * mix RenBookCollection and RenBookRecommend entries, so readers must check each element's type
 * before casting.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class RenPersonalList {

    private String code;
    private String name;
    private List<BaseRenPersonal> bookList;

    public List<BaseRenPersonal> getBookList() {
        return bookList;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setBookList(List<BaseRenPersonal> bookList) {
        this.bookList = bookList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

}
