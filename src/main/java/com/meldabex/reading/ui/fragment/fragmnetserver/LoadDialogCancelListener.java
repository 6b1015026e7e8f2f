/*
 * When the adapter's loading dialog is cancelled, this listener cancels the adapter's pending
 * request.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.meldabex.reading.ui.customdialog.CancelDialogListener;

class LoadDialogCancelListener implements CancelDialogListener {
        /**
         * 数据加载中，用户手动消除时，调用。
         */
        final RoomListAdapter adapter;

        LoadDialogCancelListener(RoomListAdapter roomListAdapter) {
            this.adapter = roomListAdapter;
        }

        @Override
        public void onCancel() {
            // If the adapter has no stored request, cancelling does nothing.
            if (adapter.request != null) {
                adapter.request.cancel();
            }
        }
}
