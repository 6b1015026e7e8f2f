/*
 * Runs the JPush requests that MainApplication and the two result callbacks post. Message 1001
 * sets only the alias and 1002 only the tags; each passes null for the other half and routes the
 * result to its matching callback.
 */
package com.meldabex.reading.application;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

 class JPushMessageHandler extends Handler {
	 final MainApplication application;
	 JPushMessageHandler(MainApplication application) {
		 this.application = application;
	 }
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 1001:
			Log.d(MainApplication.JPUSH_TAG, "Set alias in handler.");
			JPushInterface.setAliasAndTags(application.getApplicationContext(), (String) msg.obj, null, application.aliasCallback);
			break;
		case 1002:
			Log.d(MainApplication.JPUSH_TAG, "Set tags in handler.");
			// obj must be a Set<String>, which is what setTags and TagResultCallback put there.
			JPushInterface.setAliasAndTags(application.getApplicationContext(), null, (Set<String>) msg.obj, application.tagCallback);
			break;
		default:
			Log.i(MainApplication.JPUSH_TAG, "Unhandled msg - " + msg.what);
		}
	}
}
