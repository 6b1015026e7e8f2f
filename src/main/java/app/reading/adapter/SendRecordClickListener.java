/*
 * Opens SendBookRecordActivity from MainInfoAdapter's context when clicked, passing no extras.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.SendBookRecordActivity;

class SendRecordClickListener implements View.OnClickListener {
    final MainInfoAdapter owner;

    SendRecordClickListener(MainInfoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.context.startActivity(new Intent(owner.context, SendBookRecordActivity.class));
    }
}
