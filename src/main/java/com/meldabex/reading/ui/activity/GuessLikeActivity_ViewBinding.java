/*
 * ButterKnife view binding for GuessLikeActivity. The constructor looks up each required view by
 * id, assigns it to the activity's fields, and attaches debounced listeners to tv_room,
 * tv_good_goto and tv_library_goto, each of which calls onViewClicked. unbind reverses this: it
 * nulls the fields, removes the three listeners, and may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;
import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;

public class GuessLikeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private GuessLikeActivity target;

  /**
   * The views that carry click listeners are kept so unbind can remove them. tv_library_goto has
   * no activity field, so libraryGotoView is the only reference to it.
   */
  private View tvRoomView;
  private View tvGoodGotoView;
  private View libraryGotoView;

  public GuessLikeActivity_ViewBinding(final GuessLikeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshScrollView.class);
    // Where a listener is also needed, the plain View is found first and then cast, so the same
    // View can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ScrollListView.class);
    target.lvGoodList = Utils.findRequiredViewAsType(source, R.id.lv_good_list, "field 'lvGoodList'", ScrollListView.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good_goto, "field 'tvGoodGoto' and method 'onViewClicked'");
    target.tvGoodGoto = Utils.castView(view, R.id.tv_good_goto, "field 'tvGoodGoto'", TextView.class);
    tvGoodGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    target.llLibrary = Utils.findRequiredViewAsType(source, R.id.ll_library, "field 'llLibrary'", LinearLayout.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_library_goto, "method 'onViewClicked'");
    libraryGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuessLikeActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
    target.pullToRefreshLayout = null;
    target.tvRoom = null;
    target.ivArrow = null;
    target.banner = null;
    target.lvList = null;
    target.lvGoodList = null;
    target.llRoom = null;
    target.tvGoodGoto = null;
    target.llMessage = null;
    target.ivBluetooth = null;
    target.llLibrary = null;
    target.llGood = null;

    // Removing the listeners stops these views from calling into the released activity.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvGoodGotoView.setOnClickListener(null);
    tvGoodGotoView = null;
    libraryGotoView.setOnClickListener(null);
    libraryGotoView = null;
  }
}
