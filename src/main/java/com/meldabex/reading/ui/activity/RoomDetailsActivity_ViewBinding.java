/*
 * Binds RoomDetailsActivity's views from a source view: the four fields are found by id and cast
 * to their types. The apply view gets RoomDetailsClickListener3, which is given this binding and
 * the target. unbind undoes all of this once: it nulls the fields, detaches the listener and
 * refuses a second call.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class RoomDetailsActivity_ViewBinding implements Unbinder {
    private RoomDetailsActivity target;

    /**
     * This is kept only so unbind can remove the click listener set on it.
     */
    private View applyView;

    public RoomDetailsActivity_ViewBinding(RoomDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
        target.textRoomInfo = Utils.findRequiredViewAsType(source, R.id.text_room_info, "field 'textRoomInfo'", TextView.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'dateLayout'", LinearLayout.class);
        target.timeScrollView = Utils.findRequiredViewAsType(source, R.id.time_scroll_view, "field 'timeScrollView'", LinearLayout.class);
        // The text names the bound method; it is used in the error Butter Knife raises when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.text_apply, "method 'onClick'");
        applyView = view;
        view.setOnClickListener(new RoomDetailsClickListener3(this, target));
    }

    @Override
    public void unbind() {
        RoomDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of touching fields that are
        // already cleared.
        this.target = null;

        target.titleWidget = null;
        target.textRoomInfo = null;
        target.dateLayout = null;
        target.timeScrollView = null;

        // Detaching the listener drops its hold on this binding and the activity.
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
