/*
 * Groups strings that share one leading character. addData keeps the list sorted after every
 * insertion, and compareTo orders groups by that character.
 */
package com.meldabex.reading.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataEntity implements Comparable<DataEntity> {
    private char mChar_First;
    private  List<String> mDatas=new ArrayList<>();

    public void addData(String data) {
        mDatas.add(data);
        // The whole list is re-sorted on each call, giving O(n log n) per add. Strings use natural
        // order by UTF-16 code units, which is case-sensitive, so "Zoo" sorts before "apple". Each
        // call also prints the list to standard output.
        Collections.sort(mDatas);
        System.out.println(mDatas.toString());
    }

    @Override
    public int compareTo(DataEntity dataEntity) {
        // char values are promoted to int before the subtraction, so the result is between -65535
        // and 65535 and cannot overflow. For example, 'a' (97) minus 'c' (99) gives -2, so the 'a'
        // group sorts first.
        return mChar_First - dataEntity.getChar_First();
    }

    public char getChar_First() {
        return mChar_First;
    }

    public List<String> getDatas() {
        // This returns the live list. Items added through it skip the sorting that addData
        // performs.
        return mDatas;
    }

    public boolean isSameFirst(char char_first) {
        return char_first == mChar_First;
    }

    public void setChar_First(char char_First) {
        this.mChar_First = char_First;
    }

    @Override
    public String toString() {
        return "DataEntity{" +
                "mChar_First=" + mChar_First +
                ", mDatas=" + mDatas +
                '}';
    }
}
