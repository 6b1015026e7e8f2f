/*
 * Opens FindBookActivity from the owning adapter's context on click; like the allot listener it
 * holds no row data.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.FindBookActivity;

class FindBookClickListener implements View.OnClickListener{
    final MainInfoAdapter owner;

    FindBookClickListener(MainInfoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.context.startActivity(new Intent(owner.context, FindBookActivity.class));
    }
}
