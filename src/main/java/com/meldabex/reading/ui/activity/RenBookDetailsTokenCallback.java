/*
 * Recovers a token for the book details screen from the request URI when the request fails; a
 * successful JSON reply is ignored.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.network.HttpCallback;

import org.json.JSONObject;

class RenBookDetailsTokenCallback implements HttpCallback<JSONObject> {
  final RenBookDetailsActivity activity;

  RenBookDetailsTokenCallback(RenBookDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<JSONObject> response) {
    // Take the token from the request's query string
    String uri = response.getRequest().getUri();
    // The text "token=" is 6 characters long, so for "a?token=xyz" indexOf gives 2, and the
    // substring starts at 8 and yields "xyz". Any text after the token value is kept as well.
    this.activity.token = uri.substring(uri.indexOf("token=") + 6, uri.length());
  }

  @Override
  public void onSuccess(JSONObject object, Response<JSONObject> response) {
  }
}
