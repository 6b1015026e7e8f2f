/*
 * Connects BindLibraryActivity's @BindView fields and click handlers to the inflated layout. The
 * constructor fills every field from source, failing if a view is absent or of the wrong class,
 * and for the four clickable views also keeps the view privately and attaches a listener built
 * with this binding and the activity. unbind nulls the activity's fields, detaches those four
 * listeners and can run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class BindLibraryActivity_ViewBinding implements Unbinder {
  private BindLibraryActivity target;

  private View layoutPrintCardView;
  private View layoutPrintCardPassView;
  private View textFinishView;
  private View selectCodeView;

  public BindLibraryActivity_ViewBinding(BindLibraryActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view so one lookup serves both the typed field, through
    // castView, and setOnClickListener.
    View view;
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollView, "field 'mainScrollView'", LinearLayout.class);
    target.editCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'editCardNumber'", EditText.class);
    target.editCardPass = Utils.findRequiredViewAsType(source, R.id.edit_card_pass, "field 'editCardPass'", EditText.class);
    target.editInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'editInviteCode'", EditText.class);
    target.libraryName = Utils.findRequiredViewAsType(source, R.id.text_library_name, "field 'libraryName'", TextView.class);
    target.editInviteLayout = Utils.findRequiredViewAsType(source, R.id.layout_print_invite_code, "field 'editInviteLayout'", LinearLayout.class);
    target.imageViewLibrary = Utils.findRequiredViewAsType(source, R.id.image_library, "field 'imageViewLibrary'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.layoutPrintName = Utils.findRequiredViewAsType(source, R.id.layout_print_name, "field 'layoutPrintName'", LinearLayout.class);
    // viewName is a plain View field, so the untyped lookup is enough and no class check is
    // needed.
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
    // The description string names both the field and the method and appears in the error thrown
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_print_card, "field 'layoutPrintCard' and method 'onClick'");
    // castView checks the view against LinearLayout and throws on a mismatch at bind time instead
    // of failing later with a ClassCastException.
    target.layoutPrintCard = Utils.castView(view, R.id.layout_print_card, "field 'layoutPrintCard'", LinearLayout.class);
    layoutPrintCardView = view;
    view.setOnClickListener(new BindLibraryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_print_card_pass, "field 'layoutPrintCardPass' and method 'onClick'");
    target.layoutPrintCardPass = Utils.castView(view, R.id.layout_print_card_pass, "field 'layoutPrintCardPass'", LinearLayout.class);
    layoutPrintCardPassView = view;
    view.setOnClickListener(new BindLibraryTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_finish, "field 'textFinish' and method 'onClick'");
    target.textFinish = Utils.castView(view, R.id.text_finish, "field 'textFinish'", TextView.class);
    textFinishView = view;
    view.setOnClickListener(new BindLibraryClickListener2(this, target));
    target.print = Utils.findRequiredViewAsType(source, R.id.print, "field 'print'", PercentLinearLayout.class);
    target.editCardId = Utils.findRequiredViewAsType(source, R.id.edit_card_id, "field 'editCardId'", EditText.class);
    target.layoutPrintCardId = Utils.findRequiredViewAsType(source, R.id.layout_print_card_id, "field 'layoutPrintCardId'", LinearLayout.class);
    target.viewCardId = Utils.findRequiredView(source, R.id.view_card_id, "field 'viewCardId'");
    view = Utils.findRequiredView(source, R.id.select_code, "field 'selectCode' and method 'onClick'");
    target.selectCode = Utils.castView(view, R.id.select_code, "field 'selectCode'", LinearLayout.class);
    selectCodeView = view;
    view.setOnClickListener(new BindLibraryClickListenerAlt(this, target));
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    BindLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeat call hits the check above and throws
    // instead of nulling twice.
    this.target = null;

    // Nulling the fields lets the activity's views be released even while the activity object is
    // still referenced.
    target.mainScrollView = null;
    target.editCardNumber = null;
    target.editCardPass = null;
    target.editInviteCode = null;
    target.libraryName = null;
    target.editInviteLayout = null;
    target.imageViewLibrary = null;
    target.editName = null;
    target.layoutPrintName = null;
    target.viewName = null;
    target.layoutPrintCard = null;
    target.layoutPrintCardPass = null;
    target.textFinish = null;
    target.print = null;
    target.editCardId = null;
    target.layoutPrintCardId = null;
    target.viewCardId = null;
    target.selectCode = null;
    target.ivArrow = null;

    // Listeners are detached because each was built holding this binding and the activity; the
    // private view fields are then cleared too.
    layoutPrintCardView.setOnClickListener(null);
    layoutPrintCardView = null;
    layoutPrintCardPassView.setOnClickListener(null);
    layoutPrintCardPassView = null;
    textFinishView.setOnClickListener(null);
    textFinishView = null;
    selectCodeView.setOnClickListener(null);
    selectCodeView = null;
  }
}
