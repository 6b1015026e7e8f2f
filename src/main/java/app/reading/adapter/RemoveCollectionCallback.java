/*
 * Handles the reply to RenBookCollectionAdapter.deleteCollection. Loading is hidden on every
 * outcome. Code 1 removes the row at the stored position and redraws before showing the server
 * message; any other code shows only that message; a network failure shows a fixed error toast. No
 * token check is made here, unlike the cancel callbacks.
 */
package app.reading.adapter;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

class RemoveCollectionCallback implements HttpCallback<Result<String>> {
    final RenBookCollectionAdapter owner;
    final int position;

    RemoveCollectionCallback(RenBookCollectionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> r) {
        owner.dismissLoading();
        if (t.getCode() == 1) {
            owner.items.remove(position);
            owner.notifyDataSetChanged();
            ToastUtils.showToast(owner.context, t.getMsg());
        } else{
            ToastUtils.showToast(owner.context, t.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> r) {
        owner.dismissLoading();
        ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.net_err_2));
    }
}
