/*
 * Handles the reply to a cancel request for one row of a MainInfoAdapter. Both outcomes hide the
 * loading indicator. If the reply passes the token check with code 1, a toast is shown, the row at
 * the stored position is removed and the list is refreshed. Any other code shows the failure text
 * with the server message, and a transport failure shows a busy-network toast.
 */
package app.reading.adapter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class CancelOrderCallback2 implements HttpCallback<Result<String>> {
    final MainInfoAdapter adapter;

    final int position;

    CancelOrderCallback2(MainInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onSuccess(Result<String> stringResult, Response<Result<String>> responseResult) {
        adapter.dismissLoading();
        if (TokenUtil.newInstance().isTokenError((Activity) adapter.activity, stringResult))
            return;
        // Only exactly 1 counts as success; 0, 2 or a negative code all show the failure message.
        if (stringResult.getCode() == 1) {
            ToastUtils.showToast(adapter.activity, adapter.activity.getString(R.string.qu_xiao_cheng_gon));
            // Removal is by index, so position must still point at the cancelled row when the
            // reply arrives.
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        } else {
            MsgUtil.showResult(adapter.activity, adapter.activity.getString(R.string.qu_xiao_shi_bai), stringResult.getMsg());
        }
    }

    public void onFailure(HttpException exception, Response<Result<String>> responseResult) {
        adapter.dismissLoading();
        ToastUtils.showToast(adapter.activity, adapter.activity.getString(R.string.net_busy));
    }
}
