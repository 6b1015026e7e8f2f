/*
 * Handles the book-mall column list. On a result code of 1 it keeps the full list in classifyList,
 * fills mallList with the leading columns, sets the five title tabs from the column names and asks
 * the activity to rebuild its fragments. The loading dialog is dismissed after every success,
 * whatever the code. It is also dismissed on failure, where a net_busy toast is shown as well. A
 * code other than 1 leaves the lists and titles unchanged and shows no message.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookMall;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

/**
 * 书城
 *
 */
class BookMallCallback implements HttpCallback<Result<List<BookMall>>> {
    final BookMallActivity activity;

    BookMallCallback(BookMallActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Result<List<BookMall>> booksResult, Response<Result<List<BookMall>>> response) {
        // Only code 1 is treated as data; any other code goes straight to dismissing the dialog.
        if (booksResult.getCode() == 1) {
//            http返回的列数据
            int count = booksResult.getData().size();
//            mallList清空
            activity.mallList.clear();
//            classifyList存放分类
            activity.classifyList = booksResult.getData();
            // With more than five columns, only the first four get tabs and mallList entries, and
            // the fifth tab shows the geng_duo string instead of a column name. For 7 columns,
            // mallList holds items 0 to 3, tvTitle1 to tvTitle4 show their names and classifyList
            // keeps all 7.
            if (count > 5) {
                for (int i = 0; i < 4; i++) {
                    activity.mallList.add(booksResult.getData().get(i));
                }
                activity.tvTitle1.setText(booksResult.getData().get(0).getBookColumnName());
                activity.tvTitle2.setText(booksResult.getData().get(1).getBookColumnName());
                activity.tvTitle3.setText(booksResult.getData().get(2).getBookColumnName());
                activity.tvTitle4.setText(booksResult.getData().get(3).getBookColumnName());
                activity.tvTitle5.setText(R.string.geng_duo);
            } else {
                // With five or fewer columns, every column gets a mallList entry and a tab of its
                // own. Exactly five columns therefore fill all five tabs with names and add no
                // geng_duo tab.
                for (int i = 0; i < count; i++) {
                    activity.mallList.add(booksResult.getData().get(i));
                }
                // Each case names and shows the first count tabs and hides the rest with GONE, so
                // hidden tabs take no space. For a count of 3, tabs 1 to 3 are visible and tabs 4
                // and 5 are gone.
                switch (count) {
                    // With no columns, all five tabs are hidden and mallList stays empty after the
                    // clear above.
                    case 0:
                        activity.tvTitle1.setVisibility(View.GONE);
                        activity.tvTitle2.setVisibility(View.GONE);
                        activity.tvTitle3.setVisibility(View.GONE);
                        activity.tvTitle4.setVisibility(View.GONE);
                        activity.tvTitle5.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity.tvTitle1.setText(booksResult.getData().get(0)
                                .getBookColumnName());
                        activity.tvTitle1.setVisibility(View.VISIBLE);
                        activity.tvTitle2.setVisibility(View.GONE);
                        activity.tvTitle3.setVisibility(View.GONE);
                        activity.tvTitle4.setVisibility(View.GONE);
                        activity.tvTitle5.setVisibility(View.GONE);
                        break;
                    case 2:
                        activity.tvTitle1.setText(booksResult.getData().get(0)
                                .getBookColumnName());
                        activity.tvTitle1.setVisibility(View.VISIBLE);
                        activity.tvTitle2.setText(booksResult.getData().get(1)
                                .getBookColumnName());
                        activity.tvTitle2.setVisibility(View.VISIBLE);
                        activity.tvTitle3.setVisibility(View.GONE);
                        activity.tvTitle4.setVisibility(View.GONE);
                        activity.tvTitle5.setVisibility(View.GONE);
                        break;
                    case 3:
                        activity.tvTitle1.setText(booksResult.getData().get(0)
                                .getBookColumnName());
                        activity.tvTitle1.setVisibility(View.VISIBLE);
                        activity.tvTitle2.setText(booksResult.getData().get(1)
                                .getBookColumnName());
                        activity.tvTitle2.setVisibility(View.VISIBLE);
                        activity.tvTitle3.setText(booksResult.getData().get(2)
                                .getBookColumnName());
                        activity.tvTitle3.setVisibility(View.VISIBLE);
                        activity.tvTitle4.setVisibility(View.GONE);
                        activity.tvTitle5.setVisibility(View.GONE);
                        break;
                    case 4:
                        activity.tvTitle1.setText(booksResult.getData().get(0)
                                .getBookColumnName());
                        activity.tvTitle1.setVisibility(View.VISIBLE);
                        activity.tvTitle2.setText(booksResult.getData().get(1)
                                .getBookColumnName());
                        activity.tvTitle2.setVisibility(View.VISIBLE);
                        activity.tvTitle3.setText(booksResult.getData().get(2)
                                .getBookColumnName());
                        activity.tvTitle3.setVisibility(View.VISIBLE);
                        activity.tvTitle4.setText(booksResult.getData().get(3)
                                .getBookColumnName());
                        activity.tvTitle4.setVisibility(View.VISIBLE);
                        activity.tvTitle5.setVisibility(View.GONE);
                        break;
                    case 5:
                        activity.tvTitle1.setText(booksResult.getData().get(0)
                                .getBookColumnName());
                        activity.tvTitle1.setVisibility(View.VISIBLE);
                        activity.tvTitle2.setText(booksResult.getData().get(1)
                                .getBookColumnName());
                        activity.tvTitle2.setVisibility(View.VISIBLE);
                        activity.tvTitle3.setText(booksResult.getData().get(2)
                                .getBookColumnName());
                        activity.tvTitle3.setVisibility(View.VISIBLE);
                        activity.tvTitle4.setText(booksResult.getData().get(3)
                                .getBookColumnName());
                        activity.tvTitle4.setVisibility(View.VISIBLE);
                        activity.tvTitle5.setText(booksResult.getData().get(4)
                                .getBookColumnName());
                        activity.tvTitle5.setVisibility(View.VISIBLE);
                        break;

                    // Not reached, since count is between 0 and 5 in this branch.
                    default:
                        break;
                }
            }
            // Runs only after mallList and classifyList hold the new data, so the fragments are
            // rebuilt from it.
            activity.refreshFragments();
        }
        // Sits outside the code check, so the dialog closes for a non-1 code too.
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BookMall>>> response) {
        // On failure, mallList, classifyList and the tabs keep their previous values.
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
