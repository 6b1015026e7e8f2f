// Stand-in for the app fork's com.handmark.pulltorefresh.library.MyClassicsHeader: the refresh header handed to
// SmartRefreshLayout, a ClassicsHeader with its default texts.
package com.handmark.pulltorefresh.library;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyClassicsHeader extends ClassicsHeader {
    public MyClassicsHeader(Context context) {
        super(context);
    }
}
