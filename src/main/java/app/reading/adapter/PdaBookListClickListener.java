/*
 * Opens PDABookListActivity from the adapter's activity, passing the tapped section's title as the
 * "title" extra.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.PDABookListActivity;

class PdaBookListClickListener implements View.OnClickListener {
    final PdaShoppingAdapter adapter;
    final String title;

    PdaBookListClickListener(PdaShoppingAdapter adapter, String title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PDABookListActivity.class);
        intent.putExtra("title", title);
        adapter.activity.startActivity(intent);
    }
}
