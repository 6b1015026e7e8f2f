/*
 * Fills the rank screen's type list and its five title tabs from the book-type response, then
 * builds the fragments. With result code 1, rankTypes is cleared and refilled with at most the
 * first five types, and tab n shows the title of type n. When five or fewer types arrive, the used
 * tabs are made visible and the rest are hidden. The loading dialog closes on every path, and a
 * failure also shows a network-busy toast.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.GoodBookType;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

/**
 * 获取图书分类列表
 */
class RankLoadCallback implements HttpCallback<Result<List<GoodBookType>>> {

    final RankActivity activity;

    RankLoadCallback(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<GoodBookType>> result, Response<Result<List<GoodBookType>>> response) {
        if (result.getCode() == 1) {
            // When the code is 1, the data list must be non-null, because size() is called on it
            // directly.
            int typeCount = result.getData().size();
            // Clearing first makes a later response replace the earlier types instead of appending
            // to them.
            activity.rankTypes.clear();
            // With more than five types, only indices 0 to 4 are kept; for example, 8 types keep
            // the first 5. This branch sets titles but leaves every tab's visibility as it was.
            if (typeCount > 5) {
                for (int i = 0; i < 5; i++) {
                    activity.rankTypes.add(result.getData().get(i));
                }
                activity.tvOne.setText(activity.rankTypes.get(0).getTitle());
                activity.tvTwo.setText(activity.rankTypes.get(1).getTitle());
                activity.tvThree.setText(activity.rankTypes.get(2).getTitle());
                activity.tvFour.setText(activity.rankTypes.get(3).getTitle());
                activity.tvFive.setText(activity.rankTypes.get(4).getTitle());
            } else {
                for (int i = 0; i < typeCount; i++) {
                    activity.rankTypes.add(result.getData().get(i));
                }
                // Each case n sets titles and shows tabs one to n, then hides the rest. For
                // example, 3 types show tvOne to tvThree and hide tvFour and tvFive.
                switch (typeCount) {
                    case 1:
                        activity.tvOne.setText(activity.rankTypes.get(0).getTitle());
                        activity.tvOne.setVisibility(View.VISIBLE);
                        activity.tvTwo.setVisibility(View.GONE);
                        activity.tvThree.setVisibility(View.GONE);
                        activity.tvFour.setVisibility(View.GONE);
                        activity.tvFive.setVisibility(View.GONE);
                        break;
                    case 2:
                        activity.tvOne.setText(activity.rankTypes.get(0).getTitle());
                        activity.tvOne.setVisibility(View.VISIBLE);
                        activity.tvTwo.setText(activity.rankTypes.get(1).getTitle());
                        activity.tvTwo.setVisibility(View.VISIBLE);
                        activity.tvThree.setVisibility(View.GONE);
                        activity.tvFour.setVisibility(View.GONE);
                        activity.tvFive.setVisibility(View.GONE);
                        break;
                    case 3:
                        activity.tvOne.setText(activity.rankTypes.get(0).getTitle());
                        activity.tvOne.setVisibility(View.VISIBLE);
                        activity.tvTwo.setText(activity.rankTypes.get(1).getTitle());
                        activity.tvTwo.setVisibility(View.VISIBLE);
                        activity.tvThree.setText(activity.rankTypes.get(2).getTitle());
                        activity.tvThree.setVisibility(View.VISIBLE);
                        activity.tvFour.setVisibility(View.GONE);
                        activity.tvFive.setVisibility(View.GONE);
                        break;
                    case 4:
                        activity.tvOne.setText(activity.rankTypes.get(0).getTitle());
                        activity.tvOne.setVisibility(View.VISIBLE);
                        activity.tvTwo.setText(activity.rankTypes.get(1).getTitle());
                        activity.tvTwo.setVisibility(View.VISIBLE);
                        activity.tvThree.setText(activity.rankTypes.get(2).getTitle());
                        activity.tvThree.setVisibility(View.VISIBLE);
                        activity.tvFour.setText(activity.rankTypes.get(3).getTitle());
                        activity.tvFour.setVisibility(View.VISIBLE);
                        activity.tvFive.setVisibility(View.GONE);
                        break;
                    case 5:
                        activity.tvOne.setText(activity.rankTypes.get(0).getTitle());
                        activity.tvOne.setVisibility(View.VISIBLE);
                        activity.tvTwo.setText(activity.rankTypes.get(1).getTitle());
                        activity.tvTwo.setVisibility(View.VISIBLE);
                        activity.tvThree.setText(activity.rankTypes.get(2).getTitle());
                        activity.tvThree.setVisibility(View.VISIBLE);
                        activity.tvFour.setText(activity.rankTypes.get(3).getTitle());
                        activity.tvFour.setVisibility(View.VISIBLE);
                        activity.tvFive.setText(activity.rankTypes.get(4).getTitle());
                        activity.tvFive.setVisibility(View.VISIBLE);
                        break;
                    // This branch only handles counts up to five, so default is reached only for
                    // zero types, and it hides all five tabs.
                    default:
                        activity.tvOne.setVisibility(View.GONE);
                        activity.tvTwo.setVisibility(View.GONE);
                        activity.tvThree.setVisibility(View.GONE);
                        activity.tvFour.setVisibility(View.GONE);
                        activity.tvFive.setVisibility(View.GONE);
                        break;
                }
            }
            // populateFragments runs once rankTypes is final, for any count including zero.
            activity.populateFragments();
        }
        // A code other than 1 skips every update but still closes the dialog.
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<GoodBookType>>> response) {
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
