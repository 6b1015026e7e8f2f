/*
 * Logs the outcome of a JPush tag request in the same way as the alias callback. On timeout code
 * 6002 with a connection, it re-posts the reported tags as message 1002 after 60000 ms; without a
 * connection, or on any other non-zero code, it only logs.
 */
package com.meldabex.reading.application;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.meldabex.reading.jpush.PushValidator;

import java.util.Set;

class TagResultCallback implements TagAliasCallback{
	final MainApplication application;
	TagResultCallback(MainApplication application) {
		this.application = application;
	
	}
	
	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		String logs ;
		switch (code) {
		case 0:
			logs = "Set tag and alias success";
			Log.i(MainApplication.JPUSH_TAG, logs);
            break;
		case 6002:
			logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
			Log.i(MainApplication.JPUSH_TAG, logs);
			if (PushValidator.isConnected(application.getApplicationContext())){
				// Retries with the tag set the SDK returned, so the handler re-runs the same
				// tags-only request.
				application.aliasHandler.sendMessageDelayed(application.aliasHandler.obtainMessage(1002, tags), 1000 * 60);
            } else {
            	logs = "No network";
            	Log.i(MainApplication.JPUSH_TAG, logs);
            }
            break;
		default:
			logs = "Failed with errorCode = " + code;
			Log.e(MainApplication.JPUSH_TAG, logs);
        }
	}

}
