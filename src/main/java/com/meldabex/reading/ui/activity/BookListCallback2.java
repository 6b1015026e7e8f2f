/*
 * Handles the list of book copies loaded for DetailsActivity. Both outcomes set progressShown and
 * close the load dialog, and a failure also shows a network-error toast. On success, once the
 * token check passes, a non-empty list replaces the activity's bookItems and fills the author,
 * publisher and search-code labels that the book info leaves empty. It then refreshes the adapter,
 * and requestBookLookup runs whether or not the list had entries.
 */
package com.meldabex.reading.ui.activity;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class BookListCallback2 implements HttpCallback<Result<List<BookItem>>> {
   final DetailsActivity activity;

   BookListCallback2(DetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException e, Response<Result<List<BookItem>>> response) {
      // progressShown is set on failure too, so it matches the success path.
      this.activity.progressShown = true;
      this.activity.dismissLoadDialog();
      AppCompatActivity context = this.activity;
      ToastUtils.showToast(context, context.getResources().getString(R.string.net_err));
   }

   @Override
   public void onSuccess(Result<List<BookItem>> result, Response<Result<List<BookItem>>> response) {
      DetailsActivity details = this.activity;
      // progressShown is set and the load dialog closed before the token check, so both happen
      // even on a token error.
      details.progressShown = true;
      this.activity.dismissLoadDialog();
      if(!TokenUtil.newInstance().isError(details, result)) {
         // A null result, null data or an empty list leaves bookItems and the adapter as they
         // were, but control still reaches requestBookLookup below.
         if(result != null && result.getData() != null && ((List)result.getData()).size() > 0) {
            this.activity.bookItems = (List)result.getData();
            this.activity.bookItems.size();
            BookItem firstItem;
            if(this.activity.bookItems != null && this.activity.bookItems.size() != 0) {
               // Fill fields missing from the book info with the first copy's data
               firstItem = (BookItem)this.activity.bookItems.get(0);
               TextView label;
               String value;
               // Each label is written only when the matching bookInfo field is null or empty, so
               // values already shown from the book info are kept. For example, with an empty
               // author in bookInfo and "X" in the first copy, tvAuthor shows the author prefix
               // string followed by "X".
               if(TextUtils.isEmpty(this.activity.bookInfo.getAuthor())) {
                  details = this.activity;
                  label = details.tvAuthor;
                  StringBuilder authorText = new StringBuilder();
                  authorText.append(this.activity.getResources().getString(R.string.author));
                  // A null field on the copy becomes an empty string, so the label shows only the
                  // prefix instead of the text "null" that StringBuilder.append would add.
                  if(firstItem.getAuthor() == null) {
                     value = "";
                  } else {
                     value = firstItem.getAuthor();
                  }

                  authorText.append(value);
                  label.setText(authorText.toString());
               }

               if(TextUtils.isEmpty(this.activity.bookInfo.getPublisher())) {
                  details = this.activity;
                  label = details.tvPress;
                  StringBuilder pressText = new StringBuilder();
                  pressText.append(this.activity.getResources().getString(R.string.press));
                  if(firstItem.getPublisher() == null) {
                     value = "";
                  } else {
                     value = firstItem.getPublisher();
                  }

                  pressText.append(value);
                  label.setText(pressText.toString());
               }

               if(TextUtils.isEmpty(this.activity.bookInfo.getSEARCH_CODE())) {
                  details = this.activity;
                  label = details.tvSearchCode;
                  StringBuilder searchCodeText = new StringBuilder();
                  searchCodeText.append(this.activity.getResources().getString(R.string.cable_number));
                  if(firstItem.getSearch_CODE() == null) {
                     value = "";
                  } else {
                     value = firstItem.getSearch_CODE();
                  }

                  searchCodeText.append(value);
                  label.setText(searchCodeText.toString());
               }
            }

            // The adapter gets the same list object as bookItems, and notifyDataSetChanged redraws
            // the list from it.
            this.activity.bookAdapter.setBooks(this.activity.bookItems);
            this.activity.bookAdapter.notifyDataSetChanged();
         }

         // Called only after the adapter update, so the next step runs once bookItems holds the
         // new list.
         this.activity.requestBookLookup();
      }

   }
}
