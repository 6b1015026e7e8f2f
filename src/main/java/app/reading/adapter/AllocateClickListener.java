/*
 * Click handler bound to one allocation row: a tap asks the adapter to show its cancel
 * confirmation for the AllocateInfo given at construction.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.AllocateInfo;

class AllocateClickListener implements View.OnClickListener {
    final AllocateAdapter parent;
    final AllocateInfo allocate;

    AllocateClickListener(AllocateAdapter allocateAdapter, AllocateInfo allocateInfo) {
        this.parent = allocateAdapter;
        this.allocate = allocateInfo;
    }

    public void onClick(View view) {
        this.parent.showCancelDialog(this.allocate);
    }
}
