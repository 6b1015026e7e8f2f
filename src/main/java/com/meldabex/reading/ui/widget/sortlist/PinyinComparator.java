/*
 * Comparator that sorts PDAScreenInfo entries by their sort letters for the letter-indexed list.
 */
package com.meldabex.reading.ui.widget.sortlist;

import com.meldabex.reading.bean.PDAScreenInfo;

import java.util.Comparator;

/**
 * Orders entries by sort letter, A to Z, with "#" (and anything else that is not a letter) last.
 */
public class PinyinComparator implements Comparator<PDAScreenInfo> {

    @Override
    public int compare(PDAScreenInfo o1, PDAScreenInfo o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        boolean letter1 = isLetter(l1);
        boolean letter2 = isLetter(l2);
        // A letter always sorts before a non-letter, so "#" against "B" returns 1; two of a kind
        // fall to String.compareTo.
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        return l1.compareTo(l2);
    }

    private static boolean isLetter(String s) {
        char c = s.charAt(0);
        return c >= 'A' && c <= 'Z';
    }
}
