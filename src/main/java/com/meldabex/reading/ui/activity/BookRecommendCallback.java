/*
 * Receives the reading-recommendation list for the personal details screen, puts it into the third
 * entry of activity.personalList and refreshes the adapter. Each outcome sets recommendLoaded and
 * calls checkLoadComplete, including an error result and a network failure. This lets the activity
 * see that this request is done alongside its other loads.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.BaseRenPersonal;
import com.meldabex.reading.bean.RenBookRecommend;
import com.meldabex.reading.bean.RenPersonalList;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人——个人详情—读书推介
 *
 */
class BookRecommendCallback implements HttpCallback<Result<List<RenBookRecommend>>> {
    final RenUserPersonalActivity activity;

    BookRecommendCallback(RenUserPersonalActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Result<List<RenBookRecommend>> listResult, Response<Result<List<RenBookRecommend>>> response) {
        // On a result error it still counts as loaded, so this request does not hold up
        // checkLoadComplete.
        if (TokenUtil.newInstance().isError(activity, listResult)) {
            activity.recommendLoaded = true;
            activity.checkLoadComplete();
            return;
        }
        // Copying into a List<BaseRenPersonal> gives the element type that setBookList is called
        // with here.
        List<BaseRenPersonal> renBookRecommends = new ArrayList<>();
        renBookRecommends.addAll(listResult.getData());
        ((RenPersonalList) activity.personalList.get(2)).setBookList(renBookRecommends);
        // The whole personalList is handed back to the adapter, so index 2 shows the new
        // recommendations.
        activity.adapter.setData(activity.personalList);
        activity.adapter.notifyDataSetChanged();
        activity.recommendLoaded = true;
        activity.checkLoadComplete();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<RenBookRecommend>>> response) {
        // On failure, the third section keeps the list it had and only the loaded flag changes.
        activity.recommendLoaded = true;
        activity.checkLoadComplete();
    }
}
