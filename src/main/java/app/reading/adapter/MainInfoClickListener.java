/*
 * Forwards a click to the owner's confirmCancelAllot with the MainInfo entry this listener was
 * created for.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.MainInfo;

class MainInfoClickListener implements View.OnClickListener{
    final MainInfoAdapter owner;
    final MainInfo info;

    MainInfoClickListener(MainInfoAdapter owner, MainInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        owner.confirmCancelAllot(info);
    }
}
