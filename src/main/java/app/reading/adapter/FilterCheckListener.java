/*
 * Reacts to a checkbox in the ScreenFilterAdapter author filter list. Normally it records the new
 * state on the matching entry and sends the adapter's selected names to the host activity, which
 * is PDASearchActivity, PDABookListActivity or AllBooksActivity. When the list holds more than
 * nine entries, the box at index 8 acts as an opener instead: it is unchecked and the host's full
 * menu or drawer is shown with mode 2.
 */
package app.reading.adapter;

import android.util.Log;
import android.widget.CompoundButton;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.PDAScreenInfo;
import com.meldabex.reading.ui.activity.AllBooksActivity;
import com.meldabex.reading.ui.activity.PDABookListActivity;
import com.meldabex.reading.ui.activity.PDASearchActivity;

class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ScreenFilterAdapter adapter;
    final int position;
    FilterCheckListener(ScreenFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The index comes from the tag stored on the button itself under tag_second.
        int pos = (int) compoundButton.getTag(R.id.tag_second);
        // For example, with 12 entries, checking index 8 opens the menu; with exactly 9 entries,
        // index 8 is an ordinary filter choice.
        if (adapter.screens.size() > 9 && pos == 8) {
            compoundButton.setChecked(false);
            Log.e("132",pos+"");
            if(PDASearchActivity.class.isInstance(adapter.context))
            {
                ((PDASearchActivity)adapter.context).showScreenMenu(2, adapter.screens, adapter.screens.get(position));
            }
            else if(PDABookListActivity.class.isInstance(adapter.context))
            {
                ((PDABookListActivity)adapter.context).showScreenMenu(2, adapter.screens, adapter.screens.get(position));
            }
            else if(AllBooksActivity.class.isInstance(adapter.context))
            {
                ((AllBooksActivity)adapter.context).showScreenDrawer(2, adapter.screens, adapter.screens.get(position));
            }
        } else {
            // If the context is none of the three activities, the entry still changes but no label
            // is updated.
            adapter.screens.get(pos).setSelect(b);
            if(PDASearchActivity.class.isInstance(adapter.context))
            {
                ((PDASearchActivity)adapter.context).setAuthorText(adapter.getSelectedNames());
            }
            else if(PDABookListActivity.class.isInstance(adapter.context))
            {
                ((PDABookListActivity)adapter.context).setAuthorSelection(adapter.getSelectedNames());
            }
            else if(AllBooksActivity.class.isInstance(adapter.context))
            {
                ((AllBooksActivity)adapter.context).setAuthorText(adapter.getSelectedNames());
            }
        }
    }
}
