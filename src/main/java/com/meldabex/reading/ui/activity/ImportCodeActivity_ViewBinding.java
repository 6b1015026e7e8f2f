/*
 * Binds ImportCodeActivity's import-code EditText when constructed and clears it in unbind. A
 * second unbind throws IllegalStateException because the first call nulls target.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class ImportCodeActivity_ViewBinding implements Unbinder {
  private ImportCodeActivity target;

  public ImportCodeActivity_ViewBinding(ImportCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks form_import_code or if that view is not an
    // EditText.
    target.importCode = Utils.findRequiredViewAsType(source, R.id.form_import_code, "field 'importCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ImportCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.importCode = null;
  }
}
