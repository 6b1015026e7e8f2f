/*
 * Binds RankActivity's title, five rank tabs and pager from the inflated layout, giving each tab
 * its own click listener, and unbind reverses all of it. The tab views are kept in fields so
 * unbind can detach their listeners after the activity's references are cleared.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View tvFourView;

  private View tvFiveView;

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
    // Each tab is looked up once and used twice: cast to TextView for the activity's field and
    // kept as a plain View for listener removal later.
    view = Utils.findRequiredView(source, R.id.tv_rank_one, "field 'tvOne' and method 'OnClick'");
    target.tvOne = Utils.castView(view, R.id.tv_rank_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    // The five tabs get five separate listener classes, one per view, each built with this binding
    // and the activity.
    view.setOnClickListener(new RankActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_two, "field 'tvTwo' and method 'OnClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_rank_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new RankActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_three, "field 'tvThree' and method 'OnClick'");
    target.tvThree = Utils.castView(view, R.id.tv_rank_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new RankActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_four, "field 'tvFour' and method 'OnClick'");
    target.tvFour = Utils.castView(view, R.id.tv_rank_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new RankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_five, "field 'tvFive' and method 'OnClick'");
    target.tvFive = Utils.castView(view, R.id.tv_rank_five, "field 'tvFive'", TextView.class);
    tvFiveView = view;
    view.setOnClickListener(new RankTapListener(this, target));
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_rank, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first, so the activity no longer refers to any bound view after
    // unbind.
    target.titleWidget = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.mViewPager = null;

    // Setting each tab's listener to null detaches the object built with this binding and the
    // activity before the view field is dropped.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
  }
}
