/*
 * Fills PDAMyShoppingActivity's grid, refresh layout and empty-state view from source, throwing if
 * any id is missing or of the wrong type, and unbind nulls them again.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldabex.reading.R;

/**
 * PDAMyShoppingActivity 的 ButterKnife 注解绑定类。
 */
public class PDAMyShoppingActivity_ViewBinding implements Unbinder {

    private PDAMyShoppingActivity target;

    public PDAMyShoppingActivity_ViewBinding(PDAMyShoppingActivity target, View source) {
        this.target = target;

        target.listBookQuestion = Utils.findRequiredViewAsType(source, R.id.list_book_question, "field 'listBookQuestion'", GridView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a repeated call throws instead of clearing
        // twice. Nulling this.target first arms that guard.
        PDAMyShoppingActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // No listeners were attached in this binding, so clearing the three fields is all unbind
        // needs to do.
        target.listBookQuestion = null;
        target.refreshLayout = null;
        target.noData = null;
    }
}
