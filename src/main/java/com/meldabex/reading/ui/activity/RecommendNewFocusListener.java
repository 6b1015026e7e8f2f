/*
 * Checks the ISBN field whenever it loses focus and, if the value is valid, queries the book's
 * details.
 */
package com.meldabex.reading.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.ToastUtils;

class RecommendNewFocusListener implements View.OnFocusChangeListener {
    final RecommendNewActivity activity;
    RecommendNewFocusListener(RecommendNewActivity activity) { this.activity = activity; }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
            return;
        // All spaces are removed, so " 978 7 111 " becomes "9787111". The result is stored in
        // bookIsbn even when it is invalid.
        activity.bookIsbn = activity.editBookIsbn.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(activity.bookIsbn) || !PatternUtil.isIsbn(activity.bookIsbn))
            ToastUtils.showToast(activity, activity.getString(R.string.qing_shu_ru_isbn));
        else
            activity.queryBookInfo(activity.bookIsbn);
    }
}
