/*
 * Binds NewTrainActivity's views from the inflated source view into the activity's fields and
 * gives each of the five tiles a click listener built from this binding and the activity. The tile
 * views are kept here as well, so unbind can later remove their listeners and null the activity's
 * fields. unbind can run only once per binding.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class NewTrainActivity_ViewBinding implements Unbinder {
    private NewTrainActivity target;

    private View vrView;
    private View qaView;
    private View videoView;
    private View testView;
    private View agtView;

    public NewTrainActivity_ViewBinding(NewTrainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType and findRequiredView throw if the id is missing from source; the
        // quoted text names the field in that error.
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_vr, "field 'layoutVR' and method 'onClick'");
        // castView fails if the view found under layout_vr is not a RelativeLayout.
        target.layoutVR = Utils.castView(view, R.id.layout_vr, "field 'layoutVR'", RelativeLayout.class);
        vrView = view;
        // The listener is given both this binding and the target activity; the same pattern is
        // repeated for the Q&A, video, test and AGT tiles below.
        vrView.setOnClickListener(new NewTrainClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_qa, "field 'layoutQA' and method 'onClick'");
        target.layoutQA = Utils.castView(view, R.id.layout_qa, "field 'layoutQA'", RelativeLayout.class);
        qaView = view;
        qaView.setOnClickListener(new NewTrainClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onClick'");
        target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
        videoView = view;
        videoView.setOnClickListener(new NewTrainClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.layout_test, "field 'layoutTest' and method 'onClick'");
        target.layoutTest = Utils.castView(view, R.id.layout_test, "field 'layoutTest'", RelativeLayout.class);
        testView = view;
        testView.setOnClickListener(new NewTrainDebouncedClickListener(this,target));
        // layoutNull is only looked up and has no click listener, so no view reference is kept for
        // it.
        target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutNull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_agt, "field 'layoutAgt' and method 'onClick'");
        target.layoutAgt = Utils.castView(view, R.id.layout_agt, "field 'layoutAgt'", RelativeLayout.class);
        agtView = view;
        agtView.setOnClickListener(new NewTrainClickListener4(this,target));
    }

    @Override
    public void unbind() {
        NewTrainActivity target = this.target;
        // target is cleared before anything else, so a second unbind call finds it null and throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
        target.layoutVR = null;
        target.layoutQA = null;
        target.layoutVideo = null;
        target.layoutTest = null;
        target.layoutNull = null;
        target.layoutAgt = null;

        // Each tile's listener is removed before its reference is dropped, so the views stop
        // holding listeners that point at the activity.
        vrView.setOnClickListener(null);
        vrView = null;
        qaView.setOnClickListener(null);
        qaView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        testView.setOnClickListener(null);
        testView = null;
        agtView.setOnClickListener(null);
        agtView = null;
    }
}
