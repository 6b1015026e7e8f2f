/*
 * Starts ScanActivity with the SCAN_TYPE extra set to 4 through the adapter's fragment with
 * request code 66, so the result comes back to that fragment's onActivityResult; the fragment must
 * already be set on the adapter.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.ScanActivity;

class ScanActivityClickListener implements View.OnClickListener{
    final CathedraAdapter2 adapter;

    ScanActivityClickListener(CathedraAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ScanActivity.class);
        intent.putExtra("SCAN_TYPE", 4);
        adapter.fragment.startActivityForResult(intent, 66);
    }
}
