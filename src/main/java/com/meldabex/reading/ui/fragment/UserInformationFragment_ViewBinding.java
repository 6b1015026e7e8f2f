/*
 * ButterKnife view binding for UserInformationFragment. The constructor looks up eight fields in
 * the inflated source view and attaches listeners to six clickable views. unbind reverses both
 * steps and can run only once.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

/**
 * Binds the fragment's views and routes six clicks to onClick; each clickable view is kept so
 * unbind can detach its listener.
 */
public class UserInformationFragment_ViewBinding implements Unbinder {
  private UserInformationFragment target;

  private View viewPromotionLayout;

  private View viewTextEditPass;

  private View viewLayoutEditNickname;

  private View viewTextEditPhone;

  private View viewTextAddressManage;

  private View viewTextInviteFriends;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing from source,
   * naming the field or method in the message, so the layout must contain all fourteen ids used
   * here.
   */
  public UserInformationFragment_ViewBinding(final UserInformationFragment target, View source) {
    this.target = target;

    View view;
    target.textNickName = Utils.findRequiredViewAsType(source, R.id.text_nick_name, "field 'textNickName'", TextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_message, "field 'switchCompat'", SwitchCompat.class);
    // Views that are both a field and a click target are looked up as a plain View first. The same
    // reference is then cast for the field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.promotion_layout, "field 'promotionLayout' and method 'onClick'");
    target.promotionLayout = Utils.castView(view, R.id.promotion_layout, "field 'promotionLayout'", LinearLayout.class);
    viewPromotionLayout = view;
    view.setOnClickListener(new UserInfoFirstClickListener(this, target));
    target.promotionState = Utils.findRequiredViewAsType(source, R.id.promotion_state, "field 'promotionState'", TextView.class);
    target.textMyCollege = Utils.findRequiredViewAsType(source, R.id.text_my_college, "field 'textMyCollege'", TextView.class);
    target.llMyCollege = Utils.findRequiredViewAsType(source, R.id.ll_my_college, "field 'llMyCollege'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_edit_pass, "field 'textEditPass' and method 'onClick'");
    target.textEditPass = Utils.castView(view, R.id.text_edit_pass, "field 'textEditPass'", TextView.class);
    viewTextEditPass = view;
    view.setOnClickListener(new UserInfoSecondClickListener(this, target));
    // The nickname layout and the phone, address and invite views have no field and are kept only
    // so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.layout_edit_nickname, "method 'onClick'");
    viewLayoutEditNickname = view;
    view.setOnClickListener(new UserInfoThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_edit_phone, "method 'onClick'");
    viewTextEditPhone = view;
    view.setOnClickListener(new UserInformationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_address_manage, "method 'onClick'");
    viewTextAddressManage = view;
    // The address and invite views each get their own UserInformationClickListener2 instance.
    view.setOnClickListener(new UserInformationClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.text_invite_friends, "method 'onClick'");
    viewTextInviteFriends = view;
    view.setOnClickListener(new UserInformationClickListener2(this, target));
  }

  @Override
  public void unbind() {
    UserInformationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNickName = null;
    target.textPhoneNumber = null;
    target.switchCompat = null;
    target.promotionLayout = null;
    target.promotionState = null;
    target.textMyCollege = null;
    target.llMyCollege = null;
    target.textEditPass = null;

    // Removing the listeners drops the views' references to this binding and to the fragment.
    viewPromotionLayout.setOnClickListener(null);
    viewPromotionLayout = null;
    viewTextEditPass.setOnClickListener(null);
    viewTextEditPass = null;
    viewLayoutEditNickname.setOnClickListener(null);
    viewLayoutEditNickname = null;
    viewTextEditPhone.setOnClickListener(null);
    viewTextEditPhone = null;
    viewTextAddressManage.setOnClickListener(null);
    viewTextAddressManage = null;
    viewTextInviteFriends.setOnClickListener(null);
    viewTextInviteFriends = null;
  }
}
