/*
 * Spinner selection handler: it reads the TakeLocation at the chosen index from its own list,
 * stores its location code in the LibraryBookAdapter's selectedPlace, and shows the location name
 * in the given TextView.
 */
package app.reading.adapter;

import android.widget.TextView;

import com.meldabex.reading.bean.TakeLocation;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

import java.util.List;

class LocationSelectListener implements AbstractSpinerAdapter.IOnItemSelectListener {

    /**
     * A raw List, so every element must be a TakeLocation or the cast in onItemClick throws.
     */
    final List list;
    final LibraryBookAdapter handler;
    final TextView textView;

    LocationSelectListener(LibraryBookAdapter bookActionHandler, List list, TextView textview) {

        handler = bookActionHandler;
        this.list = list;
        textView = textview;
    }

    public void onItemClick(int pos) {
        TakeLocation loca = (TakeLocation) list.get(pos);
        handler.selectedPlace = loca.getLocationCode();
        textView.setText(loca.getLocationName());
    }
}
