/*
 * Specializes the shared spinner adapter base for TakeLocation items and adds no behavior of its
 * own.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;

import com.meldabex.reading.bean.TakeLocation;

public class LibraryHWAdapter extends AbstractSpinerAdapter<TakeLocation> {

    public LibraryHWAdapter(Context mContext) {
        super(mContext);
    }


}
