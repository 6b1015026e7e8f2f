/*
 * Binds the views of the all-books screen into the fields of an AllBooksActivity, attaches click
 * listeners to five of them, and undoes both on unbind. The constructor needs the activity's
 * layout to be in place, because every lookup is required and a missing id stops binding with an
 * exception naming the field. The five clickable views are also held here, so unbind can detach
 * their listeners and drop the references while it nulls the activity's own fields.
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

public class AllBooksActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private AllBooksActivity target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener; the
   * same object is also stored in the matching activity field.
   */
  private View imageRenMenuView;

  private View resetView;

  private View confirmView;

  private View layoutBack2View;

  private View textRight2View;

  public AllBooksActivity_ViewBinding(AllBooksActivity target, View source) {
    this.target = target;

    target.renBookTitle = Utils.findRequiredViewAsType(source, R.id.ren_book_title, "field 'renBookTitle'", TitleWidget.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    // Reused for every clickable lookup: findRequiredView fetches the plain View, castView checks
    // it against the field's type, and that same object then gets its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.image_ren_menu, "field 'imageRenMenu' and method 'onViewClicked'");
    target.imageRenMenu = Utils.castView(view, R.id.image_ren_menu, "field 'imageRenMenu'", ImageView.class);
    imageRenMenuView = view;
    // Each listener receives both this binding and the activity. The three views imageRenMenu,
    // tvReset and tvConfirm each get their own AllBooksClickListener3 instance, while layoutBack2
    // uses AllBooksViewClickListener and textRight2 uses AllBooksItemClickListener3.
    view.setOnClickListener(new AllBooksClickListener3(this, target));
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up by id a and reported as field 'a' if missing, but stored into rootLayout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", LinearLayout.class);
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
    // tvReset and tvConfirm go through the same find, cast, remember and listen sequence as
    // imageRenMenu.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new AllBooksClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new AllBooksClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_back_2, "field 'layoutBack2' and method 'onViewClicked'");
    target.layoutBack2 = Utils.castView(view, R.id.layout_back_2, "field 'layoutBack2'", LinearLayout.class);
    layoutBack2View = view;
    view.setOnClickListener(new AllBooksViewClickListener(this, target));
    target.textTitle2 = Utils.findRequiredViewAsType(source, R.id.text_title_2, "field 'textTitle2'", TextView.class);
    // textRight2 is the last of the five clickable views; the lookups after it only fill fields.
    view = Utils.findRequiredView(source, R.id.text_right_2, "field 'textRight2' and method 'onViewClicked'");
    target.textRight2 = Utils.castView(view, R.id.text_right_2, "field 'textRight2'", TextView.class);
    textRight2View = view;
    view.setOnClickListener(new AllBooksItemClickListener3(this, target));
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.idLvLeftMenu = Utils.findRequiredViewAsType(source, R.id.id_lv_left_menu, "field 'idLvLeftMenu'", ExpandableListView.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.llSelectTitle = Utils.findRequiredViewAsType(source, R.id.ll_select_title, "field 'llSelectTitle'", LinearLayout.class);
    target.llSelectRelease = Utils.findRequiredViewAsType(source, R.id.ll_select_release, "field 'llSelectRelease'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method still reaches the
    // activity while a repeat call sees null and throws IllegalStateException.
    AllBooksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity holds no views after
    // unbinding and any later read of them finds null.
    target.renBookTitle = null;
    target.tvSearchTitle = null;
    target.imageRenMenu = null;
    target.lvList = null;
    target.refreshLayout = null;
    target.rootLayout = null;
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

    // Listeners are removed through the stored views rather than the activity fields, which are
    // already null here. This way the views stop referencing listeners that hold this binding and
    // the activity.
    imageRenMenuView.setOnClickListener(null);
    imageRenMenuView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    layoutBack2View.setOnClickListener(null);
    layoutBack2View = null;
    textRight2View.setOnClickListener(null);
    textRight2View = null;
  }
}
