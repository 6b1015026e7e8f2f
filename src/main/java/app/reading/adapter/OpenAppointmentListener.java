/*
 * Opens the appointment screen from a MainInfoAdapter row, using that adapter's activity.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.AppointmentActivity;

class OpenAppointmentListener implements View.OnClickListener {
    final MainInfoAdapter presenter;

    OpenAppointmentListener(MainInfoAdapter owner) {
        this.presenter = owner;
    }

    @Override
    public void onClick(View view) {
        // Nothing from the row is passed, so every row opens the same screen.
        Intent intent = new Intent(this.presenter.activity, AppointmentActivity.class);
        this.presenter.activity.startActivity(intent);
    }
}
