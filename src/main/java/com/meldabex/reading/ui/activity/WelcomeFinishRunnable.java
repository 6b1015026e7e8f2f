/*
 * Leaves the welcome screen when run. jumpToNext is called before finish, so the next screen
 * starts while the welcome activity still exists.
 */
package com.meldabex.reading.ui.activity;

class WelcomeFinishRunnable implements Runnable {

	final WelcomeActivity activity;

	WelcomeFinishRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.jumpToNext();
		activity.finish();
	}

}
