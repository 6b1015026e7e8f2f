package com.meldabex.reading.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Lets the keyboard's action key submit the login form.
 */
class LoginEditorActionListener implements TextView.OnEditorActionListener {
   final LoginActivity activity;

   LoginEditorActionListener(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // IME action "go": hide the keyboard and log in
      if(actionId == 2) {
         ((InputMethodManager)this.activity.mPassword.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 2);
         this.activity.login();
         return true;
      } else {
         return false;
      }
   }
}
