/*
 * Shared base for list adapters backed by a List<T>. getCount and getItem read the items field,
 * and each row's position serves as its id. A subclass that stores its running call in request and
 * wraps it in showLoading and dismissLoading lets the single lazily built LoadDialog cancel it.
 */
package com.meldabex.reading.base;

import android.app.Activity;
import android.content.Context;
import android.widget.BaseAdapter;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.ui.customdialog.CancelDialogListener;
import com.meldabex.reading.ui.customdialog.LoadDialog;

import java.util.List;

/**
 * Base of the list adapters: holds the context and the item list, and shows a loading dialog
 * while a row action's request runs. Subclasses write getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;
    /**
     * The context when it is an Activity, else null.
     */
    public Activity activity;
    public List<T> items;
    /**
     * The running request of a row action, if the subclass keeps it; closing the loading dialog
     * cancels it.
     */
    public JsonAbsRequest request;
    private LoadDialog loadDialog;

    public BaseListAdapter(Context context) {
        this.context = context;
        // Decided once here, so activity stays null for any context that is not an Activity.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Replaces the list (the same list object is kept, not copied) and redraws.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Same as setItems (overrides of setItems apply).
     */
    public void setData(List<T> items) {
        setItems(items);
    }

    @Override
    public int getCount() {
        // A null list reads as empty. getItem has no such check, so it is only valid for positions
        // below getCount.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    /**
     * Shows the one loading dialog of this adapter if it is not showing already. It is cancelable
     * with back but not by outside taps.
     */
    public void showLoading() {
        // The listener is attached once, with the dialog. It reads request only when the dialog is
        // cancelled, so it stops whatever request is current then, not the one that ran when the
        // dialog was built.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
            loadDialog.setCancelable(true);
            loadDialog.setCanceledOnTouchOutside(false);
            loadDialog.setCancelDialogListener(new CancelDialogListener() {
                @Override
                public void onCancel() {
                    // LoadDialog reports every dismiss; cancelling a finished request does nothing.
                    if (request != null) {
                        request.cancel();
                    }
                }
            });
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if showLoading never ran.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
