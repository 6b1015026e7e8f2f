/*
 * Selectable list entry holding a name, a spelling string and a selection flag, all three set by
 * the constructor.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.ui.widget.sortlist.SortModel;

public class PDAScreenInfo extends SortModel {

    String name;

    private String publisherOneSpelling;

    boolean isSelect;



    public   PDAScreenInfo(String name,String publisherOneSpelling, boolean isSelect) {
        this.name = name;
        this.publisherOneSpelling = publisherOneSpelling;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the first character upper-cased, so "apple" gives "A"; substring(0,1) throws if the
     * spelling is null or empty.
     */
    public String getSortLetters() {
        return publisherOneSpelling.substring(0,1).toUpperCase();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Replaces the whole spelling, so getSortLetters then returns just its first letter
     * upper-cased.
     */
    public void setSortLetters(String sortLetters) {
        this.publisherOneSpelling = sortLetters;
    }
}
