/*
 * Back action for the web bookcase screen: steps back in the WebView history when possible, and
 * closes the activity otherwise.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

class WebBookCaseBackClickListener implements View.OnClickListener {
  final WebBookCaseActivity activity;

  WebBookCaseBackClickListener(WebBookCaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (this.activity.webView.canGoBack()) {
      this.activity.webView.goBack();
    } else {
      this.activity.finish();
    }
  }
}
