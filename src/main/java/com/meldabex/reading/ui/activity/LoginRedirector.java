/*
 * Opens a binding screen when an entry in ChooseLibraryActivity's library list is tapped. Entries
 * whose getIsWebBinding() is 1 open BindLibraryWebActivity, and all others open
 * BindLibraryActivity. The chosen library is passed as the Serializable extra "library". When the
 * activity was itself started with requestCode 55, that code is forwarded and the next screen is
 * started for a result.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

import java.io.Serializable;

class LoginRedirector implements AdapterView.OnItemClickListener {
    final ChooseLibraryActivity activity;

    LoginRedirector(ChooseLibraryActivity chooseLibraryActivity) {
        this.activity = chooseLibraryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        // Positions at or past libraryList's size are ignored, so the get calls below stay in
        // range.
        if (index >= activity.libraryList.size()) {
            return;
        }
        // When shouldHandleClick(3000, view) refuses the tap, a toast is shown and no screen
        // opens.
        if (!activity.shouldHandleClick(3000, view)) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.selection_seconds));
            return;
        }
        Intent intent;
        if (activity.libraryList.get(index).getIsWebBinding() == 1) {
            intent = new Intent(activity, BindLibraryWebActivity.class);
            intent.putExtra("library", (Serializable) activity.libraryList.get(index));
            // With requestCode 55, startActivityForResult delivers the result back to
            // ChooseLibraryActivity, and the early return skips the plain start below.
            if (activity.getIntent().getIntExtra("requestCode", 0) == 55) {
                intent.putExtra("requestCode", 55);
                activity.startActivityForResult(intent, 55);
                return;
            }
        } else {
            intent = new Intent(activity, BindLibraryActivity.class);
            intent.putExtra("library", (Serializable) activity.libraryList.get(index));
            if (activity.getIntent().getIntExtra("requestCode", 0) == 55) {
                intent.putExtra("requestCode", 55);
                activity.startActivityForResult(intent, 55);
                return;
            }
        }
        // Reached only when the incoming requestCode is not 55; getIntExtra defaults to 0 when the
        // extra is absent.
        activity.startActivity(intent);
    }
}
