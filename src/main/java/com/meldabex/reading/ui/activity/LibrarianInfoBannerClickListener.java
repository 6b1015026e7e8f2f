/*
 * Opens WebBackActivity for a tapped row of LibrarianInfoActivity's dataList when that row has a
 * link. The extras are the link with the row id appended as a query, the cover path prefixed with
 * UPLOAD_URL, and a type of 5. Rows without a link do nothing.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldabex.reading.network.ApiUrls;

class LibrarianInfoBannerClickListener implements AdapterView.OnItemClickListener {

    final LibrarianInfoActivity activity;

    LibrarianInfoBannerClickListener(LibrarianInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent instanceof ListView) {
            // ListView positions include header views, so the header count is subtracted to get a
            // dataList index. With one header, a tap at position 1 reads item 0, and a tap on the
            // header gives -1, which the check below ignores.
            position -= ((ListView) parent).getHeaderViewsCount();
        }
        if (position < 0 || position >= activity.dataList.size()) {
            return;
        }
        //外部链接
        if (!TextUtils.isEmpty(activity.dataList.get(position).getLink())) {
            Intent intent = new Intent(activity, WebBackActivity.class);
            intent.putExtra("url", activity.dataList.get(position).getLink() + "?id=" + activity.dataList.get(position).getId());
            intent.putExtra("image", ApiUrls.UPLOAD_URL + activity.dataList.get(position).getCover());
            intent.putExtra("type", 5);
            activity.startActivity(intent);
        }
    }
}
