/*
 * Check listener for the release filter rows of ScreenFilterAdapter. It stores the new state on
 * the entry and shows the adapter's selected names on the host activity.
 */
package app.reading.adapter;

import android.widget.CompoundButton;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.activity.AllBooksActivity;
import com.meldabex.reading.ui.activity.PDABookListActivity;
import com.meldabex.reading.ui.activity.PDASearchActivity;

class ScreenSelectListener implements CompoundButton.OnCheckedChangeListener {
    final ScreenFilterAdapter adapter;
    ScreenSelectListener(ScreenFilterAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The entry index comes from the button's tag under tag_second, so one listener instance
        // can serve every row.
        int pos = (int) compoundButton.getTag(R.id.tag_second);
        adapter.screens.get(pos).setSelect(b);
        // Unlike the author filter, no entry here acts as a menu opener; a context that is none of
        // the three activities leaves the label untouched.
        if(PDASearchActivity.class.isInstance(adapter.context))
        {
            ((PDASearchActivity)adapter.context).setReleaseText(adapter.getSelectedNames());
        }
        else if(PDABookListActivity.class.isInstance(adapter.context))
        {
            ((PDABookListActivity)adapter.context).setReleaseSelection(adapter.getSelectedNames());
        }
        else if(AllBooksActivity.class.isInstance(adapter.context))
        {
            ((AllBooksActivity)adapter.context).setReleaseText(adapter.getSelectedNames());
        }
    }
}
