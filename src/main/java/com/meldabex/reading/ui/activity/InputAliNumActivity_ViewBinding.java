/*
 * Wires InputAliNumActivity's account field and its next button on construction and undoes both in
 * unbind, which may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class InputAliNumActivity_ViewBinding implements Unbinder {
  private InputAliNumActivity target;

  /**
   * The button view is kept so that unbind can detach the listener from the same view instance.
   */
  private View textNextView;

  public InputAliNumActivity_ViewBinding(final InputAliNumActivity target, View source) {
    this.target = target;

    target.inputAlinumber = Utils.findRequiredViewAsType(source, R.id.input_alinumber, "field 'inputAlinumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_next, "method 'onClick'");
    textNextView = view;
    // The debouncing wrapper suppresses rapid repeat clicks, then hands the tapped view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputAliNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAlinumber = null;

    textNextView.setOnClickListener(null);
    textNextView = null;
  }
}
