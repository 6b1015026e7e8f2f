/*
 * Receives an e-book's catalog from BookShopClient. When the catalog has entries, it builds a new
 * CatalogAdapter with them and sets it on the details screen's catalog view.
 */
package com.meldabex.reading.ui.activity;

import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.meldabex.reading.bean.RenBookCatalog;
import com.meldabex.reading.network.BookShopClient;

import app.reading.adapter.CatalogAdapter;

import java.util.List;

/**
 * 电子书目录更新回调
 */
class RenCatalogCallback implements BookShopClient.CatalogCallback {

    final RenBookDetailsActivity activity;

    RenCatalogCallback(RenBookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e) {
        // A failure is only logged, with the exception's text.
        Log.e("error===", e.toString());
    }

    @Override
    public void onCatalogsLoaded(List<RenBookCatalog> catalogs) {
        // A null or empty catalog leaves the current adapter, if any, in place.
        if (catalogs != null && catalogs.size() > 0) {
            activity.catalogAdapter = new CatalogAdapter(activity);
            activity.catalogAdapter.setItems(catalogs);
            activity.bookCatalog.setAdapter(activity.catalogAdapter);
        }
    }
}
