/*
 * Handler that updates PDAShoppingActivity's shoppingAdapter on the looper thread it was created
 * on. Message 0 pushes selectedShopping; message 1 refreshes guessed books from bookList into
 * mainListView; other codes are ignored.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;

class PdaShoppingHandler extends Handler {
    final PDAShoppingActivity activity;

    PdaShoppingHandler(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.shoppingAdapter.setInfo(activity.selectedShopping);
                break;
            case 1:
                activity.shoppingAdapter.updateGuessYouLike(activity.mainListView, activity.bookList);
                break;
        }
    }
}
