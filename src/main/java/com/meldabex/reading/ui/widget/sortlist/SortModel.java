/*
 * Abstract base giving each letter-indexed entry a display name and sort letters.
 */
package com.meldabex.reading.ui.widget.sortlist;

/**
 * An entry of the letter-indexed list (SortAdapter): a display name and its sort letters, the
 * upper-case pinyin initial.
 */
public abstract class SortModel {

    public abstract String getName();

    public abstract String getSortLetters();
}
