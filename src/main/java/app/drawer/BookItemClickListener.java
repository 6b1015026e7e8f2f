/*
 * Opens PDABookDetailsActivity for a tapped row of the presenter's bookAdapter, passing that
 * adapter item in the Intent.
 */
package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.PDABookDetailsActivity;
import com.meldabex.reading.utils.MyUtils;

class BookItemClickListener implements AdapterView.OnItemClickListener {
    final ScreenPresenter state;
    final Context context;

    BookItemClickListener(ScreenPresenter state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The details screen starts only when MyUtils.isClick(500, view) returns true. A tap it
        // rejects does nothing.
        if (MyUtils.isClick(500,view)) {
            Intent intent = new Intent(this.context, PDABookDetailsActivity.class);
            // The item is stored under the key "book", so it must be read back from the Intent
            // under that same key.
            intent.putExtra("book", this.state.bookAdapter.getItem(position));
            this.context.startActivity(intent);
        }
    }
}
