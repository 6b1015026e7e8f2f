/*
 * Binds MyFragment's content layout, user icon and two text views from the inflated layout. Clicks
 * on those three views and on the settings icon go to the fragment's onClick. The constructor
 * fills the fragment's fields and keeps each clicked view so that unbind can detach its listener.
 * unbind then nulls the fragment fields and the kept views. A second call throws.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

/**
 * 个人界面
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a null here means the bindings were already
   * released.
   */
  private MyFragment target;

  /**
   * These views are held only so that unbind can remove their click listeners.
   */
  private View userIconView;
  private View textMyCenterView;
  private View textMyLibraryView;
  private View settingIconView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.my_content_layout, "field 'frameLayout'", FrameLayout.class);
    // The view is looked up once and then cast, so the same instance gets the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.image_user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = Utils.castView(view, R.id.image_user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my_center, "field 'textMyCenter' and method 'onClick'");
    target.textMyCenter = Utils.castView(view, R.id.text_my_center, "field 'textMyCenter'", TextView.class);
    textMyCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my_library, "field 'textMyLibrary' and method 'onClick'");
    target.textMyLibrary = Utils.castView(view, R.id.text_my_library, "field 'textMyLibrary'", TextView.class);
    textMyLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The settings icon has no field on the fragment. Only its listener is attached, and the view
    // is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.icon_setting, "method 'onClick'");
    settingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Fails fast on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, then the listeners are detached from the kept views.
    target.frameLayout = null;
    target.userIcon = null;
    target.textMyCenter = null;
    target.textMyLibrary = null;

    userIconView.setOnClickListener(null);
    userIconView = null;
    textMyCenterView.setOnClickListener(null);
    textMyCenterView = null;
    textMyLibraryView.setOnClickListener(null);
    textMyLibraryView = null;
    settingIconView.setOnClickListener(null);
    settingIconView = null;
  }
}
