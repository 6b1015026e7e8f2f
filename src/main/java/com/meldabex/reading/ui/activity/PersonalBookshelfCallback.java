/*
 * Fills the bookshelf section of the personal page. On success it copies the returned shelves into
 * the first entry of the activity's personal list and refreshes the adapter. Every path, whether
 * success, token error or network failure, sets shelfLoaded and calls checkLoadComplete, so the
 * activity can tell that this request is finished.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.BaseRenPersonal;
import com.meldabex.reading.bean.RenBookshelf;
import com.meldabex.reading.bean.RenPersonalList;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

class PersonalBookshelfCallback implements HttpCallback<Result<BaseListModel<RenBookshelf>>> {

    final RenUserPersonalActivity activity;

    PersonalBookshelfCallback(RenUserPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<BaseListModel<RenBookshelf>> result, Response<Result<BaseListModel<RenBookshelf>>> response) {

        // On a token error it still counts as loaded, so this request does not hold up
        // checkLoadComplete.
        if (TokenUtil.newInstance().isError(activity, result)) {
            activity.shelfLoaded = true;
            activity.checkLoadComplete();
            return;
        }

        // After the token check passes, the data and its list are used without null checks.
        List<RenBookshelf> shelves = result.getData().getDataList();
        ((RenPersonalList) activity.personalList.get(0)).setBookList(new ArrayList<BaseRenPersonal>(shelves));
        activity.adapter.setItems(activity.personalList);
        activity.adapter.notifyDataSetChanged();

        activity.shelfLoaded = true;
        activity.checkLoadComplete();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<RenBookshelf>>> response) {
        activity.shelfLoaded = true;
        activity.checkLoadComplete();
    }
}
