/*
 * Handles the reply to RecommendAdapter.cancelRecommend, and both outcomes dismiss the loading
 * indicator. A code 1 reply shows a success toast and removes the row at the stored position,
 * while other codes show the server message under a failure title. Token errors are left to
 * TokenUtil, and a network failure shows a generic error toast.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Recommend;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class RecommendCancelCallback implements HttpCallback<Result<Recommend>> {
    final RecommendAdapter adapter;
    final int position;

    RecommendCancelCallback(RecommendAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onSuccess(Result<Recommend> result, Response<Result<Recommend>> response) {
        this.adapter.dismissLoading();
        // The cast requires the adapter's context to be an Activity.
        if (!TokenUtil.newInstance().isTokenError((Activity) this.adapter.context, result)) {
            if (result.getCode() == 1) {
                ToastUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.qu_xiao_cheng_gon));
                // Removes by index, so the rows must not have shifted since cancelRecommend was
                // called.
                this.adapter.items.remove(this.position);
                this.adapter.notifyDataSetChanged();
                return;
            }
            MsgUtil.showResult(this.adapter.context, this.adapter.context.getString(R.string.qu_xiao_shi_bai), result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<Recommend>> response) {
        this.adapter.dismissLoading();
        ToastUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.net_err_2));
    }
}
