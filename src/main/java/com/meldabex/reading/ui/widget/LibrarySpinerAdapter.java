/*
 * Specializes the shared spinner adapter base for LibraryBranch items and adds no behavior of its
 * own.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;

import com.meldabex.reading.bean.LibraryBranch;

public class LibrarySpinerAdapter extends AbstractSpinerAdapter<LibraryBranch> {

    public LibrarySpinerAdapter(Context mContext) {
        super(mContext);
    }


}
