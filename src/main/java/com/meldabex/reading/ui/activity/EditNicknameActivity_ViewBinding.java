/*
 * Finds the title widget and the nickname box in the source layout and assigns them to
 * EditNicknameActivity's fields. unbind nulls both and throws if it is called a second time.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.TitleWidget;

public class EditNicknameActivity_ViewBinding implements Unbinder {
  private EditNicknameActivity target;

  public EditNicknameActivity_ViewBinding(EditNicknameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or belongs to a view of another type.
    target.titleWidget = Utils.findRequiredViewAsType(source, R.id.title_edit_nickname, "field 'titleWidget'", TitleWidget.class);
    target.editNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    EditNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleWidget = null;
    target.editNickname = null;
  }
}
