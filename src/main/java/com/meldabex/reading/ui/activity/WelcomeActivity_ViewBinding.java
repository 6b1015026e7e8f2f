/*
 * ButterKnife view binding for WelcomeActivity. It finds the background image and skip views,
 * stores them in mImageView and mJumpAd, and gives each a WelcomeClickListener that routes clicks
 * to the activity's onClick. unbind undoes this by clearing the fields and listeners, and it can
 * run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View viewImageBackground;

  private View viewJumpAd;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.image_background, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.image_background, "field 'mImageView'", ImageView.class);
    // The views are kept so unbind can detach their listeners.
    viewImageBackground = view;
    // Both views get their own listener instance, built from this binding and the target.
    view.setOnClickListener(new WelcomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.jump_ad, "field 'mJumpAd' and method 'onClick'");
    target.mJumpAd = Utils.castView(view, R.id.jump_ad, "field 'mJumpAd'", TextView.class);
    viewJumpAd = view;
    view.setOnClickListener(new WelcomeClickListener(this, target));
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mJumpAd = null;

    // Listeners are removed before the view references are cleared, so the views no longer call
    // into the activity.
    viewImageBackground.setOnClickListener(null);
    viewImageBackground = null;
    viewJumpAd.setOnClickListener(null);
    viewJumpAd = null;
  }
}
