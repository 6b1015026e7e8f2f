/*
 * Tapping a hot word puts its keywords into the search box before calling startSearch, so the
 * search uses the new text; the position indexes hotWords directly, with no header offset.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.HotWords;

/**
 * 搜索关键词点击监听器
 */
class SearchHotWordClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchHotWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.editSearchValues.setText(((HotWords) activity.hotWords.get(position)).getKeywords());
        activity.startSearch();
    }
}
