/*
 * Opens AllotActivity from the owning adapter's context when the bound view is clicked; it holds
 * no row data, so one instance behaves the same for any row.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.AllotActivity;

class AllotActivityClickListener implements View.OnClickListener {
    final MainInfoAdapter owner;

    AllotActivityClickListener(MainInfoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.context.startActivity(new Intent(owner.context, AllotActivity.class));
    }
}
