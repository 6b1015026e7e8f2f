/*
 * Binds the title text and the message box onto EditMessageActivity and wires the commit button to
 * its OnClick through EditMessageClickListener. unbind clears these and may run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class EditMessageActivity_ViewBinding implements Unbinder {
  private EditMessageActivity target;

  /**
   * The commit button has no activity field, so the binding keeps it in order to remove its
   * listener in unbind.
   */
  private View commitButton;

  public EditMessageActivity_ViewBinding(final EditMessageActivity target, View source) {
    this.target = target;

    View view;
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_message, "method 'OnClick'");
    commitButton = view;
    view.setOnClickListener(new EditMessageClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditMessageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.editMessage = null;

    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
