/*
 * Connects a PDABookListActivity to the views in its layout through ButterKnife. The constructor
 * looks up each required view by id in source, casts it and stores it in the matching activity
 * field. It also attaches click listeners to five of those views. unbind reverses this by nulling
 * every field and detaching those listeners, so the constructor must run first and unbind may run
 * only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.AdvancedDrawerLayout;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.ui.widget.sortlist.SideBar;

/**
 * PDABookListActivity 的 ButterKnife 注解绑定类。
 */
public class PDABookListActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private PDABookListActivity target;

    /**
     * Raw references to the five clickable views. They are kept only so unbind can remove their
     * listeners after the activity's own fields have been cleared.
     */
    private View imageRenMenuView;
    private View tvResetView;
    private View tvConfirmView;
    private View layoutBack2View;
    private View textRight2View;

    /**
     * Each lookup searches source for the id and throws if the view is missing or of another type.
     * The quoted text names the field in that error message. Because lookups run in order, the
     * first missing view stops binding and leaves every later field unset.
     */
    public PDABookListActivity_ViewBinding(PDABookListActivity target, View source) {
        this.target = target;

        target.renBookTitle = Utils.findRequiredViewAsType(source, R.id.ren_book_title, "field 'renBookTitle'", TitleWidget.class);

        target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);

        // Clickable views are first found as a plain View and kept in a field, then cast for the
        // activity. The same object is therefore both assigned and given a listener.
        imageRenMenuView = Utils.findRequiredView(source, R.id.image_ren_menu, "field 'imageRenMenu' and method 'onViewClicked'");

        target.imageRenMenu = Utils.castView(imageRenMenuView, R.id.image_ren_menu, "field 'imageRenMenu'", ImageView.class);

        // The menu image gets a listener built from this binding and the target. Each clickable
        // view gets its own listener class.
        imageRenMenuView.setOnClickListener(new PdaBookListClickListener(this, target));

        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ScrollListView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", LinearLayout.class);

        // The book, release and author filters each bind the same set in the same order: a label,
        // an icon, a container and a grid.
        target.tvBookSelect = Utils.findRequiredViewAsType(source, R.id.tv_book_select, "field 'tvBookSelect'", TextView.class);

        target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", ImageView.class);

        target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);

        target.gvBookScreen = Utils.findRequiredViewAsType(source, R.id.gv_book_screen, "field 'gvBookScreen'", ScrollGridView.class);

        target.tvReleaseSelect = Utils.findRequiredViewAsType(source, R.id.tv_release_select, "field 'tvReleaseSelect'", TextView.class);

        target.ivReleaseIcon = Utils.findRequiredViewAsType(source, R.id.iv_release_icon, "field 'ivReleaseIcon'", ImageView.class);

        target.llRelease = Utils.findRequiredViewAsType(source, R.id.ll_release, "field 'llRelease'", LinearLayout.class);

        target.gvReleaseScreen = Utils.findRequiredViewAsType(source, R.id.gv_release_screen, "field 'gvReleaseScreen'", ScrollGridView.class);

        target.tvSelectAuthor = Utils.findRequiredViewAsType(source, R.id.tv_select_author, "field 'tvSelectAuthor'", TextView.class);

        target.ivAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author_icon, "field 'ivAuthorIcon'", ImageView.class);

        target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);

        target.gvAuthorScreen = Utils.findRequiredViewAsType(source, R.id.gv_author_screen, "field 'gvAuthorScreen'", ScrollGridView.class);

        target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);

        target.llDrawer1 = Utils.findRequiredViewAsType(source, R.id.ll_drawer_1, "field 'llDrawer1'", LinearLayout.class);

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);

        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);

        target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);

        target.llDrawer2 = Utils.findRequiredViewAsType(source, R.id.ll_drawer_2, "field 'llDrawer2'", LinearLayout.class);

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", AdvancedDrawerLayout.class);

        // The reset and confirm buttons follow the same find, cast and listen sequence, each with
        // a distinct listener class.
        tvResetView = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");

        target.tvReset = Utils.castView(tvResetView, R.id.tv_reset, "field 'tvReset'", TextView.class);

        tvResetView.setOnClickListener(new PdaBookListSecondClickListener(this, target));

        tvConfirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");

        target.tvConfirm = Utils.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);

        tvConfirmView.setOnClickListener(new PDABookListClickListener4(this, target));

        // layoutBack2 is cast to LinearLayout, yet it still receives a click listener like the
        // text views do.
        layoutBack2View = Utils.findRequiredView(source, R.id.layout_back_2, "field 'layoutBack2' and method 'onViewClicked'");

        target.layoutBack2 = Utils.castView(layoutBack2View, R.id.layout_back_2, "field 'layoutBack2'", LinearLayout.class);

        layoutBack2View.setOnClickListener(new PDABookListClickListener2(this, target));

        target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);

        // textRight2 is the fifth and last view bound through the find, cast and listen pattern.
        textRight2View = Utils.findRequiredView(source, R.id.text_right_2, "field 'textRight2' and method 'onViewClicked'");

        target.textRight2 = Utils.castView(textRight2View, R.id.text_right_2, "field 'textRight2'", TextView.class);

        textRight2View.setOnClickListener(new PDABookListClickListener3(this, target));

        target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);

        target.idLvLeftMenu = Utils.findRequiredViewAsType(source, R.id.id_lv_left_menu, "field 'idLvLeftMenu'", ExpandableListView.class);

        target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);

        target.llSelectTitle = Utils.findRequiredViewAsType(source, R.id.ll_select_title, "field 'llSelectTitle'", LinearLayout.class);

        target.llSelectRelease = Utils.findRequiredViewAsType(source, R.id.ll_select_release, "field 'llSelectRelease'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null by then.
     */
    @Override
    public void unbind() {
        // The local copy lets this.target be nulled at once while the remaining steps still reach
        // the activity.
        PDABookListActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing every bound field drops the activity's references to its views. Any activity
        // code that runs after unbind sees null in these fields.
        target.renBookTitle = null;
        target.tvSearchTitle = null;
        target.imageRenMenu = null;
        target.lvList = null;
        target.refreshLayout = null;
        target.headerLayout = null;
        target.tvBookSelect = null;
        target.ivBookIcon = null;
        target.llBook = null;
        target.gvBookScreen = null;
        target.tvReleaseSelect = null;
        target.ivReleaseIcon = null;
        target.llRelease = null;
        target.gvReleaseScreen = null;
        target.tvSelectAuthor = null;
        target.ivAuthorIcon = null;
        target.llAuthor = null;
        target.gvAuthorScreen = null;
        target.llScreen = null;
        target.llDrawer1 = null;
        target.title = null;
        target.titleLayout = null;
        target.dialog = null;
        target.sidrbar = null;
        target.llDrawer2 = null;
        target.drawerLayout = null;
        target.tvReset = null;
        target.tvConfirm = null;
        target.layoutBack2 = null;
        target.textTitle2 = null;
        target.textRight2 = null;
        target.rlAuthor = null;
        target.idLvLeftMenu = null;
        target.sortListView = null;
        target.llSelectTitle = null;
        target.llSelectRelease = null;

        // Listeners are detached through the stored raw views, not the activity fields, because
        // those fields were just set to null. Detaching also stops the views from holding
        // listeners that were constructed with this binding and the activity.
        imageRenMenuView.setOnClickListener(null);
        imageRenMenuView = null;

        tvResetView.setOnClickListener(null);
        tvResetView = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        layoutBack2View.setOnClickListener(null);
        layoutBack2View = null;

        textRight2View.setOnClickListener(null);
        textRight2View = null;
    }
}
