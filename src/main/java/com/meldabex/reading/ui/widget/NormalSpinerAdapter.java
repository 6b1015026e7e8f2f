package com.meldabex.reading.ui.widget;

import android.content.Context;

/**
 * Spinner adapter over plain String items; all behaviour comes from AbstractSpinerAdapter.
 */
public class NormalSpinerAdapter extends AbstractSpinerAdapter<String>{

    public NormalSpinerAdapter(Context mContext) {
        super(mContext);
    }


}
