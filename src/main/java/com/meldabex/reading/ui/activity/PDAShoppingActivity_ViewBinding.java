/*
 * Binds PDAShoppingActivity's title, refresh layout, list, drawer, category list and drawer panel
 * from the inflated view, and gives five clickable views each its own listener class built with
 * this binding and the activity. unbind reverses this: it nulls the activity's view fields,
 * detaches every listener and drops the stored views. Calling unbind a second time throws
 * IllegalStateException, because target is already null.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class PDAShoppingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private PDAShoppingActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners later.
     */
    private View viewSearchLayout;
    private View viewImageRenMenu;
    private View viewIvFenLei;
    private View viewTextRight2;
    private View viewLayoutBack2;

    public PDAShoppingActivity_ViewBinding(final PDAShoppingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout, and casts the found view to the field's type.
        target.renBookTitle = Utils.findRequiredViewAsType(source, R.id.ren_book_title, "field 'renBookTitle'", TitleWidget.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mainListView = Utils.findRequiredViewAsType(source, R.id.main_list_view, "field 'mainListView'", ListView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.idLvLeftMenu = Utils.findRequiredViewAsType(source, R.id.id_lv_left_menu, "field 'idLvLeftMenu'", ExpandableListView.class);
        target.llDrawer2 = Utils.findRequiredViewAsType(source, R.id.ll_drawer_2, "field 'llDrawer2'", LinearLayout.class);
        // findRequiredView returns a plain View; the description string appears only in the error
        // raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
        viewSearchLayout = view;
        // Every clickable id gets a distinct listener class, and each receives both this binding
        // and the target activity.
        view.setOnClickListener(new PdaShoppingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.image_ren_menu, "method 'onViewClicked'");
        viewImageRenMenu = view;
        view.setOnClickListener(new PDAShoppingClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_fen_lei, "method 'onViewClicked'");
        viewIvFenLei = view;
        view.setOnClickListener(new PdaShoppingViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_right_2, "method 'onViewClicked'");
        viewTextRight2 = view;
        view.setOnClickListener(new PdaShoppingClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.layout_back_2, "method 'onViewClicked'");
        viewLayoutBack2 = view;
        view.setOnClickListener(new PDAShoppingClickListener2(this, target));
    }

    @Override
    public void unbind() {
        PDAShoppingActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the guard above.
        this.target = null;

        target.renBookTitle = null;
        target.refreshLayout = null;
        target.mainListView = null;
        target.drawerLayout = null;
        target.idLvLeftMenu = null;
        target.llDrawer2 = null;

        // Listeners are detached before the references are dropped, so views that outlive the
        // activity keep no listener that holds it.
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
        viewImageRenMenu.setOnClickListener(null);
        viewImageRenMenu = null;
        viewIvFenLei.setOnClickListener(null);
        viewIvFenLei = null;
        viewTextRight2.setOnClickListener(null);
        viewTextRight2 = null;
        viewLayoutBack2.setOnClickListener(null);
        viewLayoutBack2 = null;
    }
}
