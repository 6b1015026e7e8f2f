/*
 * Turns a downloaded catalog file into a list of RenBookCatalog objects. It passes that list, or
 * the download failure, to an optional CatalogCallback.
 */
package com.meldabex.reading.network;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.RenBookCatalog;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;

class CatalogFileCallback implements HttpCallback<File> {
    final BookShopClient api;
    final BookShopClient.CatalogCallback callback;

    CatalogFileCallback(BookShopClient api, BookShopClient.CatalogCallback callback) {
        this.api = api;
        this.callback = callback;
    }
    @Override
    public void onSuccess(File t, Response<File> response) {
        // Reads the whole file into one buffer sized by its length and decodes it with the
        // platform default charset. It then parses the text as a JSON array. Any read or parse
        // error is only printed, and the callback is not called.
        try(FileInputStream fis = new FileInputStream(t)){
            int size = (int)t.length();
            byte[] buffer = new byte[size];
            fis.read(buffer, 0, size);
            String json = new String(buffer);
            List<RenBookCatalog> catalogs = Arrays.asList(new Gson().fromJson(json, RenBookCatalog[].class));

            if(callback != null){
                callback.onCatalogsLoaded(catalogs);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<File> response) {
        if(callback != null){
            callback.onFailure(e);
        }
    }
}
