/*
 * Click handler that takes no action; it fills the confirm slot of the QR dialog, whose confirm
 * button is hidden there.
 */
package app.reading.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final BorrowQrClickListener parent;

    EmptyClickListener(final BorrowQrClickListener parent) {
        this.parent = parent;
    }

    public void onClick(View view) {

    }
}
