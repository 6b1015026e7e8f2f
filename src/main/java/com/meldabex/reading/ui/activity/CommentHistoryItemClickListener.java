/*
 * Opens BookCommentActivity for the tapped comment-history row and passes that row's ISBN and book
 * name as the "bookIsbn" and "bookName" extras.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class CommentHistoryItemClickListener implements AdapterView.OnItemClickListener {
  final CommentHistoryActivity historyActivity;

  CommentHistoryItemClickListener(CommentHistoryActivity activity) {
    historyActivity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // ListView positions count header rows, so those rows are subtracted first. With one header, a
    // tap at position 3 reads dataList index 2. A header or footer tap gives an index out of range
    // and is ignored.
    if (adapterView instanceof ListView) i -= ((ListView) adapterView).getHeaderViewsCount();
    if (i < 0 || i >= historyActivity.dataList.size()) return;
    Intent intent = new Intent(historyActivity.getActivity(), BookCommentActivity.class);
    intent.putExtra("bookIsbn", historyActivity.dataList.get(i).getIsbn());
    intent.putExtra("bookName", historyActivity.dataList.get(i).getBookName());
    historyActivity.getActivity().startActivity(intent);
  }
}
