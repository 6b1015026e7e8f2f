/*
 * Carries one page of a list result: the total count, the page count, the items of type T, a
 * next-page flag and the current page. It is Serializable.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 列表基础数据类
 */

public class BaseListModel<T> implements Serializable {
    /**
     * 数据总数量
     */
    private Integer count;
    /**
     * 页总数量
     */
    private Integer countPage;
    /**
     * Stored by reference and null until setDataList is called.
     */
    private List<T> dataList;
    /**
     * 是否更多
     */
    private boolean isHaveNextPage;
    /**
     * 当前页
     */
    private Integer nowPage;

    public Integer getCount() {
        return count;
    }

    public Integer getCountPage() {
        return countPage;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public Integer getNowPage() {
        return nowPage;
    }

    public boolean isHaveNextPage() {
        return isHaveNextPage;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCountPage(Integer countPage) {
        this.countPage = countPage;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setHaveNextPage(boolean haveNextPage) {
        // The field is named isHaveNextPage while this setter drops the is prefix. Because it is a
        // primitive boolean, it reads false until this is called.
        isHaveNextPage = haveNextPage;
    }

    public void setNowPage(Integer nowPage) {
        this.nowPage = nowPage;
    }
}
