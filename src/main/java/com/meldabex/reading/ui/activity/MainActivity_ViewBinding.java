/*
 * Binds MainActivity's views from a source view: required lookups fill frameLayout, pageBg and the
 * four tab labels, and each label gets its own click listener object. The four tab views are also
 * kept in fields so unbind can detach their listeners later. unbind clears every bound field on
 * the activity and can succeed only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View mainTabView;
    private View subscribeTabView;
    private View recordTabView;
    private View myLibraryTabView;

    /**
     * findRequiredView, castView and findRequiredViewAsType throw when a view is missing or has
     * the wrong type. The description strings name the field and method in that error.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameLayout'", FrameLayout.class);

        // One local view variable is reused for each tab: the view is looked up, cast into the
        // activity field, and stored for unbind before its listener is set.
        View view = Utils.findRequiredView(source, R.id.tv_main, "field 'textMain' and method 'onClick'");
        target.textMain = Utils.castView(view, R.id.tv_main, "field 'textMain'", TextView.class);
        mainTabView = view;
        view.setOnClickListener(new MainClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'textSubscribe' and method 'onClick'");
        target.textSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'textSubscribe'", TextView.class);
        subscribeTabView = view;
        view.setOnClickListener(new MainActivityDebounceClick(this, target));

        view = Utils.findRequiredView(source, R.id.tv_record, "field 'textRecord' and method 'onClick'");
        target.textRecord = Utils.castView(view, R.id.tv_record, "field 'textRecord'", TextView.class);
        recordTabView = view;
        view.setOnClickListener(new MainActivityDebounceListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_library, "field 'textMyLibrary' and method 'onClick'");
        target.textMyLibrary = Utils.castView(view, R.id.tv_my_library, "field 'textMyLibrary'", TextView.class);
        myLibraryTabView = view;
        view.setOnClickListener(new MainClickListener2(this, target));

        target.pageBg = Utils.findRequiredViewAsType(source, R.id.page_bg, "field 'pageBg'", LinearLayout.class);
    }

    
    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second call sees null and throws
        // IllegalStateException instead of clearing twice.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        this.target = null;

        target.frameLayout = null;
        target.textMain = null;
        target.textSubscribe = null;
        target.textRecord = null;
        target.textMyLibrary = null;
        target.pageBg = null;

        // Each stored tab view has its click listener removed before the reference is dropped, so
        // the views no longer hold the listener objects that were built with the target.
        mainTabView.setOnClickListener(null);
        mainTabView = null;

        subscribeTabView.setOnClickListener(null);
        subscribeTabView = null;

        recordTabView.setOnClickListener(null);
        recordTabView = null;

        myLibraryTabView.setOnClickListener(null);
        myLibraryTabView = null;
    }
}
