/*
 * The picker is a plain view added to the activity's content frame, not a dialog. The constructor
 * builds the dimmed root and the bottom container once. show adds the root, and dismiss, called
 * directly or by tapping the dim area, removes it. Subclasses put their views into
 * contentContainer and look them up with findViewById.
 */
package com.meldabex.reading.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the bottom-sheet pickers: a dimmed full-size root with a white content container at
 * its bottom, into which subclasses inflate their wheels and buttons. Tapping the dimmed area
 * dismisses the picker.
 */
public class BasePickerView {
    protected ViewGroup contentContainer;
    private final ViewGroup rootView;

    public BasePickerView(Context context) {
        // The root keeps the constructor's context, which show later casts to Activity. Pickers
        // must therefore be made with an Activity.
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // ARGB colour: black at alpha 0x60, about 38% opacity, over the screen.
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Swallows taps so that they do not reach the dimmed root.
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, params);
    }

    /**
     * Finds a view inside the content container.
     */
    public View findViewById(int id) {
        // Searches only the container, not the dimmed root.
        return contentContainer.findViewById(id);
    }

    /**
     * Shows the picker over the content of the activity it was made with.
     */
    public void show() {
        ((ViewGroup) ((Activity) rootView.getContext()).findViewById(android.R.id.content)).addView(rootView);
    }

    /**
     * Removes the picker from the view it was added to; does nothing when it is not attached.
     */
    public void dismiss() {
        // After removal the root has no parent, so show can add it again. Calling show while the
        // picker is already showing would throw, since a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }
}
