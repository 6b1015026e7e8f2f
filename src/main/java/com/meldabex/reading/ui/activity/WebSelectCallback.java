/*
 * Handles the ExamFunction list for WebSelectBackActivity. When the reply passes TokenUtil's error
 * check, findVRLinks picks out the links. The first link becomes currentLink: its content titles
 * the screen, its link is loaded, and the adapter is refreshed with index 0 selected. The load
 * dialog is dismissed after success, error or failure alike.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class WebSelectCallback implements HttpCallback<Result<List<ExamFunction>>> {
    final WebSelectBackActivity activity;

    WebSelectCallback(WebSelectBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<ExamFunction>> data, Response<Result<List<ExamFunction>>> response) {
        TokenUtil tokenUtil = TokenUtil.newInstance();
        if (!tokenUtil.isError(activity.getActivity(), data)) {
            activity.links = activity.findVRLinks(data.getData());
            if (activity.links != null) {
                activity.currentLink = activity.links.get(0);
                activity.titleView.setText(activity.currentLink.getContent());
                activity.adapter.refreshData(activity.links, 0);
                // The page is loaded with "1" and the link's keyid turned into a String.
                activity.loadPage(activity.currentLink.getLink(), "1", activity.currentLink.getKeyid()+"");
                activity.adapter.notifyDataSetChanged();
                // With exactly one link, the imageTitle view is hidden.
                if(activity.links.size()==1){
                    activity.imageTitle.setVisibility(View.GONE);
                }
            } else {
                // A null result from findVRLinks shows the mei_kai_tong_vr message instead of
                // loading a page.
                ToastUtils.showToast(activity, activity.getString(R.string.mei_kai_tong_vr));
            }
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<ExamFunction>>> response) {
        ToastUtils.showToast(activity.getActivity(), activity.getResources().getString(R.string.net_err));
        activity.dismissLoadDialog();
    }
}
