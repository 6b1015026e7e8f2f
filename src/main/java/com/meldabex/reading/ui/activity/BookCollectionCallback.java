/*
 * Receives the book-collection list for the personal details screen, writes it into the second
 * entry of activity.personalList and refreshes the adapter. Every outcome sets collectionLoaded
 * and calls checkLoadComplete, including an error result and a network failure. This lets the
 * activity see that this request has finished alongside its other loads.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.BaseRenPersonal;
import com.meldabex.reading.bean.RenBookCollection;
import com.meldabex.reading.bean.RenPersonalList;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人——个人详情—图书收藏
 *
 */
class BookCollectionCallback implements HttpCallback<Result<List<RenBookCollection>>> {
    final RenUserPersonalActivity activity;

    BookCollectionCallback(RenUserPersonalActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Result<List<RenBookCollection>> listResult, Response<Result<List<RenBookCollection>>> response) {
        // On a result error it still counts as loaded, so this request does not hold up
        // checkLoadComplete.
        if (TokenUtil.newInstance().isError(activity, listResult)) {
            activity.collectionLoaded = true;
            activity.checkLoadComplete();
            return;
        }
        // Copying into a List<BaseRenPersonal> gives the element type that setBookList is called
        // with here, because a List<RenBookCollection> is not assignable to it under Java
        // generics.
        List<BaseRenPersonal> bookCollections = new ArrayList<>();
        bookCollections.addAll(listResult.getData());
        ((RenPersonalList) activity.personalList.get(1)).setBookList(bookCollections);
        // The adapter gets the whole personalList, so every section is redrawn and index 1 now
        // holds the new books.
        activity.adapter.setData(activity.personalList);
        activity.adapter.notifyDataSetChanged();
        activity.collectionLoaded = true;
        activity.checkLoadComplete();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<RenBookCollection>>> response) {
        // A network failure leaves whatever list the section already had, but the request still
        // counts as finished.
        activity.collectionLoaded = true;
        activity.checkLoadComplete();
    }
}
