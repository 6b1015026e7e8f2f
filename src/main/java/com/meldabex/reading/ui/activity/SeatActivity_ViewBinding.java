/*
 * Connects SeatActivity's annotated fields and click handler to views in its layout in the
 * ButterKnife manner. The constructor looks up each view by id, casts it to the field's type and
 * routes clicks on the five clickable views to target.onClick. unbind reverses this by nulling the
 * fields and removing the listeners. The private view references exist so listeners can still be
 * detached after the activity's fields are cleared.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SeatActivity_ViewBinding implements Unbinder {
    private SeatActivity target;

    /**
     * Kept only so unbind can remove their click listeners; layout_back has no activity field, so
     * this is its only reference.
     */
    private View viewTextSeat;
    private View viewTextRoom;
    private View viewLayoutBack;
    private View viewTextStudySeat;
    private View viewTextCathedra;

    public SeatActivity_ViewBinding(final SeatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.text_seat, "field 'textSeat' and method 'onClick'");
        target.textSeat = Utils.castView(view, R.id.text_seat, "field 'textSeat'", TextView.class);
        viewTextSeat = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_room, "field 'textRoom' and method 'onClick'");
        target.textRoom = Utils.castView(view, R.id.text_room, "field 'textRoom'", TextView.class);
        viewTextRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_cathedra, "field 'textCathedra' and method 'onClick'");
        target.textCathedra = Utils.castView(view, R.id.text_cathedra, "field 'textCathedra'", TextView.class);
        viewTextCathedra = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The pager only gets a field; it takes no click listener.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.text_study_seat, "field 'textStudySeat' and method 'onClick'");
        target.textStudySeat = Utils.castView(view, R.id.text_study_seat, "field 'textStudySeat'", TextView.class);
        viewTextStudySeat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        viewLayoutBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);

            }
        });
    }

    @Override
    public void unbind() {
        SeatActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSeat = null;
        target.textRoom = null;
        target.textCathedra = null;
        target.mViewPager = null;
        target.textStudySeat=null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes, which capture target.
        viewTextSeat.setOnClickListener(null);
        viewTextSeat = null;
        viewTextRoom.setOnClickListener(null);
        viewTextRoom = null;
        viewTextCathedra.setOnClickListener(null);
        viewTextCathedra = null;
        viewTextStudySeat.setOnClickListener(null);
        viewTextStudySeat = null;
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;

    }
}
