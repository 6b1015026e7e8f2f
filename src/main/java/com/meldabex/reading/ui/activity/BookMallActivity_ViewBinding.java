/*
 * Attaches BookMallActivity to its layout and later detaches it. The constructor assigns the
 * title, count, message and pager fields. It also looks up the five tab views, which serve both as
 * fields and as click targets. Each tab gets its own listener object built from this binding and
 * target, and the tab views are kept so unbind can detach them. unbind clears target first, so it
 * runs once; a second call throws.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class BookMallActivity_ViewBinding implements Unbinder {
  private BookMallActivity target;

  private View tvTitle1View;

  private View tvTitle2View;

  private View tvTitle3View;

  private View tvTitle4View;

  private View tvTitle5View;

  public BookMallActivity_ViewBinding(final BookMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.buyCountText = Utils.findRequiredViewAsType(source, R.id.text_buy_count, "field 'buyCountText'", TextView.class);
    target.freeCountText = Utils.findRequiredViewAsType(source, R.id.text_free_count, "field 'freeCountText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.text_mall_message, "field 'messageText'", TextView.class);
    // Each tab is found once and then cast with castView, because the same view fills the field
    // and also takes the listener.
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onClick'");
    // castView fails if the tab view is not a TextView.
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    tvTitle1View = view;
    // Each tab gets a separate listener instance; all receive the same binding and target.
    view.setOnClickListener(new BookMallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onClick'");
    target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new BookMallClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3' and method 'onClick'");
    target.tvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    tvTitle3View = view;
    view.setOnClickListener(new BookMallClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title4, "field 'tvTitle4' and method 'onClick'");
    target.tvTitle4 = Utils.castView(view, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    tvTitle4View = view;
    view.setOnClickListener(new BookMallViewListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title5, "field 'tvTitle5' and method 'onClick'");
    target.tvTitle5 = Utils.castView(view, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    tvTitle5View = view;
    view.setOnClickListener(new BookMallBackListener(this, target));
    // The pager has no listener here; the activity adds its own page-change listener in onCreate.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_book_mall, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookMallActivity target = this.target;
    // This guard makes a repeated unbind fail instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.buyCountText = null;
    target.freeCountText = null;
    target.messageText = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;
    target.tvTitle5 = null;
    target.mViewPager = null;

    // Only the five tabs were given listeners, so only they are detached here.
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
    tvTitle4View.setOnClickListener(null);
    tvTitle4View = null;
    tvTitle5View.setOnClickListener(null);
    tvTitle5View = null;
  }
}
