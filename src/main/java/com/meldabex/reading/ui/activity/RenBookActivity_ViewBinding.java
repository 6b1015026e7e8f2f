/*
 * Fills RenBookActivity's drawer, title and two list fields from the source view. It attaches a
 * listener to each of the menu, search and center views, which have no fields of their own. unbind
 * nulls the fields, detaches the three listeners and throws if the binding has already been
 * cleared.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class RenBookActivity_ViewBinding implements Unbinder {
    private RenBookActivity target;

    /**
     * Kept only for unbind, since the activity has no fields for these views.
     */
    private View imageRenMenuView;
    private View layoutRenSearchView;
    private View imageRenCenterView;

    public RenBookActivity_ViewBinding(final RenBookActivity target, View source) {
        this.target = target;

        View view;
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.ren_book_title, "field 'titleWidget'", TitleWidget.class);
        target.bookClassListView = Utils.findRequiredViewAsType(source, R.id.id_lv_left_menu, "field 'bookClassListView'", ExpandableListView.class);
        target.mainListView = Utils.findRequiredViewAsType(source, R.id.main_list_view, "field 'mainListView'", ListView.class);
        // Views used only for clicks are looked up without a cast; the description string names
        // only the method.
        view = Utils.findRequiredView(source, R.id.image_ren_menu, "method 'onClick'");
        imageRenMenuView = view;
        view.setOnClickListener(new RenBookClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.layout_ren_search, "method 'onClick'");
        layoutRenSearchView = view;
        view.setOnClickListener(new RenBookClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.image_ren_center, "method 'onClick'");
        imageRenCenterView = view;
        view.setOnClickListener(new RenBookClickListener3(this, target));
    }

    @Override
    public void unbind() {
        RenBookActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawer = null;
        target.titleWidget = null;
        target.bookClassListView = null;
        target.mainListView = null;

        // Detaching the listeners means these views no longer call into the activity.
        imageRenMenuView.setOnClickListener(null);
        imageRenMenuView = null;
        layoutRenSearchView.setOnClickListener(null);
        layoutRenSearchView = null;
        imageRenCenterView.setOnClickListener(null);
        imageRenCenterView = null;
    }
}
