/*
 * Lets the keyboard's go action submit the login form. It hides the soft keyboard from the focused
 * window and calls the activity's login.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
   final LoginActivity activity;

   LoginEditorActionListener(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // IME action "go": hide the keyboard and log in
      if(actionId == EditorInfo.IME_ACTION_GO) {
         ((InputMethodManager)this.activity.mPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         this.activity.login();
         return true;
      } else {
         // Returning false for every other action leaves it to the text view's default handling.
         return false;
      }
   }
}
