/*
 * Opens the full book list for a home-list section.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.RenMainList;
import com.meldabex.reading.ui.activity.RenBookListActivity;

class OpenBookListListener implements View.OnClickListener {
    final MainListAdapter adapter;
    final RenMainList mainList;

    OpenBookListListener(MainListAdapter adapter, RenMainList item) {
        this.adapter = adapter;
        this.mainList = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, RenBookListActivity.class);
        // The section's name is sent under "title" and its code under "code". Nothing else from
        // the row is passed.
        intent.putExtra("title", this.mainList.getName());
        intent.putExtra("code", this.mainList.getCode());
        this.adapter.context.startActivity(intent);
    }
}
