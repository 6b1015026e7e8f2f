/*
 * Wires a HomeFragment to the views of its inflated layout and later undoes that wiring. The
 * constructor finds each required view in the source view by resource id, stores it in the
 * matching fragment field, and attaches click listeners to three views. unbind then nulls every
 * field it set and detaches those listeners. The two calls must pair: each binding may be unbound
 * once, and the fragment's view fields are usable only between the two calls.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollListView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it so that a second unbind call can be detected and
   * rejected.
   */
  private HomeFragment target;

  /**
   * The views that carry click listeners are kept here so that unbind can remove the listener from
   * the same instances. searchView, qrCodeView and messageView are each assigned only in the
   * constructor.
   */
  private View searchView;

  private View qrCodeView;

  private View messageView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, with a message naming the quoted field, if the id
    // is absent from source or the view has another type. A layout change therefore fails at bind
    // time rather than leaving a null field.
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mainScrollView'", PullToRefreshScrollView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTitleLayout'", RelativeLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'message'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.image_pager_library, "field 'mViewPager'", ViewPager.class);
    target.menuViewPager = Utils.findRequiredViewAsType(source, R.id.image_pager_menu, "field 'menuViewPager'", ViewPager.class);
    target.menuPagerIndex = Utils.findRequiredViewAsType(source, R.id.menu_pager_index, "field 'menuPagerIndex'", LinearLayout.class);
    target.mInviteImage = Utils.findRequiredViewAsType(source, R.id.image_invite, "field 'mInviteImage'", ImageView.class);
    target.viewDivider1 = Utils.findRequiredView(source, R.id.view_divider1, "field 'viewDivider1'");
    target.layoutScan = Utils.findRequiredViewAsType(source, R.id.layout_scan, "field 'layoutScan'", RelativeLayout.class);
    target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
    target.imageViewNullBg = Utils.findRequiredViewAsType(source, R.id.image_null_bg, "field 'imageViewNullBg'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_main, "field 'mListView'", ScrollListView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.pager_index, "field 'linearLayout'", LinearLayout.class);
    target.textLibraryName = Utils.findRequiredViewAsType(source, R.id.text_library_name, "field 'textLibraryName'", TextView.class);
    // layout_qr_code is both a field and a click target. The raw view is found once, cast for the
    // field, and kept in qrCodeView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.layout_qr_code, "field 'layoutQrCode' and method 'onClick'");
    target.layoutQrCode = Utils.castView(view, R.id.layout_qr_code, "field 'layoutQrCode'", RelativeLayout.class);
    qrCodeView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
    target.mScanButton = Utils.findRequiredViewAsType(source, R.id.image_scan, "field 'mScanButton'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'tvHint'", TextView.class);
    // edit_search and layout_massage are bound only for clicks. No fragment field holds them, so
    // only the stored view references let unbind reach them.
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new HomeFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layout_massage, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new HomeFragmentClickListener3(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind, or one made after the target was cleared, fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainScrollView = null;
    target.mTitleLayout = null;
    target.message = null;
    target.mViewPager = null;
    target.menuViewPager = null;
    target.menuPagerIndex = null;
    target.mInviteImage = null;
    target.viewDivider1 = null;
    target.layoutScan = null;
    target.viewDivider2 = null;
    target.imageViewNullBg = null;
    target.mListView = null;
    target.tvScan = null;
    target.linearLayout = null;
    target.textLibraryName = null;
    target.layoutQrCode = null;
    target.mScanButton = null;
    target.tvHint = null;

    // Each of the three listeners was built with this binding and the fragment. Clearing them and
    // dropping the stored views releases both.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
