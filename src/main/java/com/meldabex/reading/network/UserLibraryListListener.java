/*
 * Callback typed for a Result list of UserLibrary that keeps a reference to the LibraryApi that
 * created it.
 */
package com.meldabex.reading.network;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.UserLibrary;

import java.util.List;

class UserLibraryListListener implements HttpCallback<Result<List<UserLibrary>>> {

    /**
     * Reference to the LibraryApi that created this listener.
     */
    final LibraryApi api;

    UserLibraryListListener(LibraryApi api) {
        this.api = api;
    }


    /**
     * Receives the HttpException and the raw response for a failed user-library request.
     */
    @Override
    public void onFailure(HttpException e, Response<Result<List<UserLibrary>>> response) {

    }

    /**
     * Receives the parsed Result list along with the full response when the request succeeds.
     */
    @Override
    public void onSuccess(Result<List<UserLibrary>> result, Response<Result<List<UserLibrary>>> response) {

    }
}
