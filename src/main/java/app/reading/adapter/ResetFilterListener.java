/*
 * Check listener for one ScreenFilterAdapter row. It opens the host's screen menu with mode 0 and
 * the entry at this listener's fixed position; in AllBooksActivity it opens the drawer instead.
 */
package app.reading.adapter;

import android.widget.CompoundButton;

import com.meldabex.reading.ui.activity.AllBooksActivity;
import com.meldabex.reading.ui.activity.PDABookListActivity;
import com.meldabex.reading.ui.activity.PDASearchActivity;

class ResetFilterListener implements CompoundButton.OnCheckedChangeListener {
    final ScreenFilterAdapter adapter;
    final int position;
    ResetFilterListener(ScreenFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The new checked value is ignored, so checking and unchecking both open the menu; a
        // context that is none of the three activities does nothing.
        if(PDASearchActivity.class.isInstance(adapter.context))
        {
            ((PDASearchActivity)adapter.context).showScreenMenu(0, adapter.screens, adapter.screens.get(position));
        }
        else if(PDABookListActivity.class.isInstance(adapter.context))
        {
            ((PDABookListActivity)adapter.context).showScreenMenu(0, adapter.screens, adapter.screens.get(position));
        }
        else if(AllBooksActivity.class.isInstance(adapter.context))
        {
            ((AllBooksActivity)adapter.context).showScreenDrawer(0, adapter.screens, adapter.screens.get(position));
        }
    }
}
