/*
 * Looks up the tapped string in the presenter's keywordAdapter and passes it to
 * PDASearchActivity.applyKeyword.
 */
package app.drawer;

import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.ui.activity.PDASearchActivity;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final ScreenPresenter state;
    final PDASearchActivity activity;

    SearchItemClickListener(ScreenPresenter state, PDASearchActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter directly, so the list must not add header rows that would
        // shift positions.
        String item = this.state.keywordAdapter.getItem(position);
        this.activity.applyKeyword(item);
    }
}
