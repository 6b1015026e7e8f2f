/*
 * Spinner selection handler: it looks up the chosen LibraryBranch in the LibraryBookAdapter's
 * branch list, stores its id as text in the adapter's selectedPlace, and shows the branch name in
 * the given TextView.
 */
package app.reading.adapter;

import android.widget.TextView;

import com.meldabex.reading.bean.LibraryBranch;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

class BranchSelectListener implements AbstractSpinerAdapter.IOnItemSelectListener {

    final LibraryBookAdapter handler;
    final TextView textView;

    BranchSelectListener(LibraryBookAdapter bookActionHandler, TextView textview) {

        handler = bookActionHandler;
        textView = textview;
    }

    public void onItemClick(int pos) {
        LibraryBranch branch = (LibraryBranch) handler.libraryBranches.get(pos);
        handler.selectedPlace = branch.getId() + "";
        textView.setText(branch.getLibraryBranchName());
    }
}
