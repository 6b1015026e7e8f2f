/*
 * Connects PDASearchActivity's view fields to the views in its layout and routes six clickable
 * views to listener objects whose descriptions name onViewClicked as the handler. Each lookup uses
 * Butter Knife's required-view helpers, which throw when an id is missing or the view has another
 * type. A layout change that drops or retypes one of these views therefore fails when binding
 * runs. The clickable views are also kept in private fields, so that unbind can detach their
 * listeners after it clears every bound field on the activity.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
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
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.ui.widget.sortlist.SideBar;

/**
 * Holds the target activity until unbind, and a null target marks the bindings as already cleared.
 */
public class PDASearchActivity_ViewBinding implements Unbinder {
  private PDASearchActivity target;
  /**
   * These views are kept only so that unbind can remove their listeners later.
   */
  private View searchButton;
  private View renMenuButton;
  private View backButton;
  private View rightButton;
  private View resetButton;
  private View confirmButton;

  /**
   * view is the root that every id is looked up in. The quoted description in each call is the
   * text used in the error when that view cannot be bound.
   */
  public PDASearchActivity_ViewBinding(PDASearchActivity target, View view) {
    this.target = target;
    target.renBookTitle = Utils.findRequiredViewAsType(view, R.id.ren_book_title, "field \'renBookTitle\'", TitleWidget.class);
    target.layoutRenSearch = Utils.findRequiredViewAsType(view, R.id.layout_ren_search, "field \'layoutRenSearch\'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(view, R.id.search_layout, "field \'searchLayout\'", LinearLayout.class);
    target.hotWord = Utils.findRequiredViewAsType(view, R.id.hot_word, "field \'hotWord\'", GridView.class);
    target.etWork = Utils.findRequiredViewAsType(view, R.id.et_work, "field \'etWork\'", EditText.class);
    target.lvList = Utils.findRequiredViewAsType(view, R.id.lv_list, "field \'lvList\'", ScrollListView.class);
    target.llHotWord = Utils.findRequiredViewAsType(view, R.id.ll_hot_word, "field \'llHotWord\'", LinearLayout.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(view, R.id.tv_search_title, "field \'tvSearchTitle\'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(view, R.id.a, "field \'a\'", LinearLayout.class);
    target.tvBookSelect = Utils.findRequiredViewAsType(view, R.id.tv_book_select, "field \'tvBookSelect\'", TextView.class);
    target.ivBookIcon = Utils.findRequiredViewAsType(view, R.id.iv_book_icon, "field \'ivBookIcon\'", ImageView.class);
    target.gvBookScreen = Utils.findRequiredViewAsType(view, R.id.gv_book_screen, "field \'gvBookScreen\'", ScrollGridView.class);
    target.tvReleaseSelect = Utils.findRequiredViewAsType(view, R.id.tv_release_select, "field \'tvReleaseSelect\'", TextView.class);
    target.ivReleaseIcon = Utils.findRequiredViewAsType(view, R.id.iv_release_icon, "field \'ivReleaseIcon\'", ImageView.class);
    target.gvReleaseScreen = Utils.findRequiredViewAsType(view, R.id.gv_release_screen, "field \'gvReleaseScreen\'", ScrollGridView.class);
    target.tvSelectAuthor = Utils.findRequiredViewAsType(view, R.id.tv_select_author, "field \'tvSelectAuthor\'", TextView.class);
    target.ivAuthorIcon = Utils.findRequiredViewAsType(view, R.id.iv_author_icon, "field \'ivAuthorIcon\'", ImageView.class);
    target.gvAuthorScreen = Utils.findRequiredViewAsType(view, R.id.gv_author_screen, "field \'gvAuthorScreen\'", ScrollGridView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field \'drawerLayout\'", DrawerLayout.class);
    // A clickable view is found once without a type and then cast, so a single lookup supplies
    // both the activity field and the view that gets the listener.
    View view2 = Utils.findRequiredView(view, R.id.tv_search, "field \'tvSearch\' and method \'onViewClicked\'");
    target.tvSearch = Utils.castView(view2, R.id.tv_search, "field \'tvSearch\'", TextView.class);
    this.searchButton = view2;
    // Each listener is built with both this binding and the activity, so the view holds references
    // to both until unbind detaches it.
    view2.setOnClickListener(new PDASearchClickListener(this, target));
    View view3 = Utils.findRequiredView(view, R.id.image_ren_menu, "field \'imageRenMenu\' and method \'onViewClicked\'");
    target.imageRenMenu = Utils.castView(view3, R.id.image_ren_menu, "field \'imageRenMenu\'", ImageView.class);
    this.renMenuButton = view3;
    // The menu, right and confirm views each get their own PdaSearchClickListener2 instance.
    view3.setOnClickListener(new PdaSearchClickListener2(this, target));
    target.llScreen = Utils.findRequiredViewAsType(view, R.id.ll_screen, "field \'llScreen\'", LinearLayout.class);
    target.llDrawer1 = Utils.findRequiredViewAsType(view, R.id.ll_drawer_1, "field \'llDrawer1\'", LinearLayout.class);
    target.llDrawer2 = Utils.findRequiredViewAsType(view, R.id.ll_drawer_2, "field \'llDrawer2\'", LinearLayout.class);
    target.llBook = Utils.findRequiredViewAsType(view, R.id.ll_book, "field \'llBook\'", LinearLayout.class);
    target.llRelease = Utils.findRequiredViewAsType(view, R.id.ll_release, "field \'llRelease\'", LinearLayout.class);
    target.llAuthor = Utils.findRequiredViewAsType(view, R.id.ll_author, "field \'llAuthor\'", LinearLayout.class);
    target.sortListView = Utils.findRequiredViewAsType(view, R.id.sortlist, "field \'sortListView\'", ListView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field \'title\'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field \'titleLayout\'", LinearLayout.class);
    target.dialog = Utils.findRequiredViewAsType(view, R.id.dialog, "field \'dialog\'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(view, R.id.sidrbar, "field \'sidrbar\'", SideBar.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(view, R.id.pull_to_refresh_layout, "field \'pullToRefreshLayout\'", SmartRefreshLayout.class);
    View view4 = Utils.findRequiredView(view, R.id.layout_back_2, "field \'layoutBack2\' and method \'onViewClicked\'");
    target.layoutBack2 = Utils.castView(view4, R.id.layout_back_2, "field \'layoutBack2\'", LinearLayout.class);
    this.backButton = view4;
    // The back view is the only one with a PdaSearchButtonListener.
    view4.setOnClickListener(new PdaSearchButtonListener(this, target));
    target.textTitle2 = Utils.findRequiredViewAsType(view, R.id.text_title_2, "field \'textTitle2\'", TextView.class);
    View view5 = Utils.findRequiredView(view, R.id.text_right_2, "field \'textRight2\' and method \'onViewClicked\'");
    target.textRight2 = Utils.castView(view5, R.id.text_right_2, "field \'textRight2\'", TextView.class);
    this.rightButton = view5;
    view5.setOnClickListener(new PdaSearchClickListener2(this, target));
    target.rlAuthor = Utils.findRequiredViewAsType(view, R.id.rl_author, "field \'rlAuthor\'", RelativeLayout.class);
    target.idLvLeftMenu = Utils.findRequiredViewAsType(view, R.id.id_lv_left_menu, "field \'idLvLeftMenu\'", ExpandableListView.class);
    // tv_reset and tv_confirm have no field on the activity and are bound only for their clicks.
    View view6 = Utils.findRequiredView(view, R.id.tv_reset, "method \'onViewClicked\'");
    this.resetButton = view6;
    // The reset view is the only one with a ResetClickListener.
    view6.setOnClickListener(new ResetClickListener(this, target));
    View view7 = Utils.findRequiredView(view, R.id.tv_confirm, "method \'onViewClicked\'");
    this.confirmButton = view7;
    view7.setOnClickListener(new PdaSearchClickListener2(this, target));
  }

  @Override
  public void unbind() {
    // target is copied to a local so the field can be cleared first. A second call to unbind then
    // meets the null check and throws.
    PDASearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      // Each field is set to null so the activity no longer holds references to the views after
      // unbinding.
      target.renBookTitle = null;
      target.layoutRenSearch = null;
      target.searchLayout = null;
      target.hotWord = null;
      target.etWork = null;
      target.lvList = null;
      target.llHotWord = null;
      target.tvSearchTitle = null;
      target.rootLayout = null;
      target.tvBookSelect = null;
      target.ivBookIcon = null;
      target.gvBookScreen = null;
      target.tvReleaseSelect = null;
      target.ivReleaseIcon = null;
      target.gvReleaseScreen = null;
      target.tvSelectAuthor = null;
      target.ivAuthorIcon = null;
      target.gvAuthorScreen = null;
      target.drawerLayout = null;
      target.tvSearch = null;
      target.imageRenMenu = null;
      target.llScreen = null;
      target.llDrawer1 = null;
      target.llDrawer2 = null;
      target.llBook = null;
      target.llRelease = null;
      target.llAuthor = null;
      target.sortListView = null;
      target.title = null;
      target.titleLayout = null;
      target.dialog = null;
      target.sidrbar = null;
      target.pullToRefreshLayout = null;
      target.layoutBack2 = null;
      target.textTitle2 = null;
      target.textRight2 = null;
      target.rlAuthor = null;
      target.idLvLeftMenu = null;
      // Removing each kept view's listener breaks the link from the view back to this binding and
      // to the activity. The fields are then set to null as well.
      this.searchButton.setOnClickListener(null);
      this.searchButton = null;
      this.renMenuButton.setOnClickListener(null);
      this.renMenuButton = null;
      this.backButton.setOnClickListener(null);
      this.backButton = null;
      this.rightButton.setOnClickListener(null);
      this.rightButton = null;
      this.resetButton.setOnClickListener(null);
      this.resetButton = null;
      this.confirmButton.setOnClickListener(null);
      this.confirmButton = null;
    }
  }
}
