/*
 * Handles the reply to a category list request for PDAShoppingActivity by writing the result
 * straight into the activity's fields and views. A token error or a code other than 1 ends in a
 * message through MsgUtil. Code 1 fills the activity's expandable list through a CategoryAdapter.
 * A failed request only shows a toast.
 */
package com.meldabex.reading.ui.activity;

import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.PDAMyClassifyInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import app.reading.adapter.CategoryAdapter;

import java.util.List;

class PDAShoppingCategoryCallback implements HttpCallback<Result<List<PDAMyClassifyInfo>>> {
    final PDAShoppingActivity activity;

    PDAShoppingCategoryCallback(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<PDAMyClassifyInfo>> result, Response<Result<List<PDAMyClassifyInfo>>> response) {
        // The token check runs before the code check, so a token error returns here and never
        // touches the list.
        if (TokenUtil.newInstance().isTokenError(activity, result)) {
            MsgUtil.showResult(activity, activity.getResources().getString(R.string.tips), result.getMsg());
            return;
        }
        if (result.getCode() == 1) {
            // 根据返回的信息设置数据
            activity.classifyList = result.getData();
            // The adapter is created only once and reused on later replies; each successful reply
            // passes new data to it.
            if (activity.menuAdapter == null) {
                activity.menuAdapter = new CategoryAdapter(activity);
            }
            // Any exception while filling or attaching the adapter is caught here and shown as a
            // short toast.
            try {
                activity.menuAdapter.setData(activity.classifyList, activity.getString(R.string.zi_ding_yi));
                activity.idLvLeftMenu.setAdapter(activity.menuAdapter);

                // 为分类的子分类设置监听
                activity.idLvLeftMenu.setOnChildClickListener(new ExpandableChildClickListener(this));
            } catch (Exception e) {
                Toast.makeText(activity, R.string.shai_xuan_shu_ju_wei_king, Toast.LENGTH_SHORT).show();
            }
        } else {
            MsgUtil.showResult(activity, "提示", result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<PDAMyClassifyInfo>>> response) {
        ToastUtils.showToast(activity, "网络异常请稍后重试");
    }
}
