/*
 * Connects ATGVoiceActivity's bound fields and click targets to the inflated view, and undoes this
 * on unbind. The constructor looks up each of the seventeen fields by id and casts it to the
 * declared type. The three clickable views, tv_room, ll_recording and btn_select_all, also get
 * click listeners and are kept in fields so unbind can remove those listeners. unbind clears the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.ui.widget.TitleWidget;

public class ATGVoiceActivity_ViewBinding implements Unbinder {
  private ATGVoiceActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the other views are reached through the
   * target's fields.
   */
  private View tvRoomView;

  private View llRecordingView;

  private View btnSelectAllView;

  public ATGVoiceActivity_ViewBinding(final ATGVoiceActivity target, View source) {
    this.target = target;

    // One reusable local: each clickable view is found untyped, cast into its field, then kept and
    // given a listener.
    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TitleWidget.class);
    target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    // The quoted text names the field and handler in the error Butterknife raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    // Both tv_room and ll_recording get an ATGVoiceClickListener built from this binding and the
    // target.
    view.setOnClickListener(new ATGVoiceClickListener(this, target));
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.llLibrary = Utils.findRequiredViewAsType(source, R.id.ll_library, "field 'llLibrary'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", ShowMoreTextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_recording, "field 'llRecording' and method 'onViewClicked'");
    target.llRecording = Utils.castView(view, R.id.ll_recording, "field 'llRecording'", LinearLayout.class);
    llRecordingView = view;
    view.setOnClickListener(new ATGVoiceClickListener(this, target));
    target.lvRecording = Utils.findRequiredViewAsType(source, R.id.lv_recording, "field 'lvRecording'", ScrollListView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshScrollView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", Button.class);
    btnSelectAllView = view;
    // btn_select_all gets a different listener class, AtgVoiceClickListenerAlt, built from the
    // same two arguments.
    view.setOnClickListener(new AtgVoiceClickListenerAlt(this, target));
    target.tvSelectRoom = Utils.findRequiredViewAsType(source, R.id.tv_select_room, "field 'tvSelectRoom'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ATGVoiceActivity target = this.target;
    // Reading and then nulling target before anything else makes unbind run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so view access after unbind meets a null
    // reference.
    target.layoutTitle = null;
    target.ivBluetooth = null;
    target.tvRoom = null;
    target.ivArrow = null;
    target.llRoom = null;
    target.llLibrary = null;
    target.textContent = null;
    target.ivBanner = null;
    target.llRecording = null;
    target.lvRecording = null;
    target.llMessage = null;
    target.pullToRefreshLayout = null;
    target.llSelectAll = null;
    target.btnSelectAll = null;
    target.tvSelectRoom = null;
    target.emptyView = null;
    target.llAll = null;

    // Removing the listeners drops the views' references to listener objects that hold the target
    // and this binding.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    llRecordingView.setOnClickListener(null);
    llRecordingView = null;
    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;
  }
}
