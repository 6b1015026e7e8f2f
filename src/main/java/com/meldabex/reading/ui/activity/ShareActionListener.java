/*
 * Turns ShareSDK platform callbacks for LoginActivity into messages handed to UIHandler, with the
 * activity as callback. Each message carries the activity's current state as what, an outcome code
 * in arg1 (1 complete, 2 error, 3 cancel) and the action in arg2. Its obj holds the platform, the
 * returned data or the error.
 */
package com.meldabex.reading.ui.activity;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
   final LoginActivity activity;

   ShareActionListener(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(Platform platform, int action) {
      Message message = new Message();
      // The what value is read from state when the platform replies, so the receiver sees whatever
      // state the activity holds at that moment.
      message.what = this.activity.state;
      message.arg1 = 3;
      message.arg2 = action;
      message.obj = platform;
      UIHandler.sendMessage(message, this.activity);
   }

   @Override
   public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
      Message message = new Message();
      message.what = this.activity.state;
      message.arg1 = 1;
      message.arg2 = action;
      message.obj = data;
      UIHandler.sendMessage(message, this.activity);
      System.out.println(data);
   }

   @Override
   public void onError(Platform platform, int action, Throwable error) {
      error.printStackTrace();
      Message message = new Message();
      message.what = this.activity.state;
      message.arg1 = 2;
      message.arg2 = action;
      message.obj = error;
      UIHandler.sendMessage(message, this.activity);
      ShareSDK.logDemoEvent(4, platform);
   }
}
