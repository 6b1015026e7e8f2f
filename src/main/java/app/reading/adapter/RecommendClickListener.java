/*
 * Opens AdminRecommendActivity for one recommendation group when its arrow is tapped. The group is
 * put into a Bundle as a Serializable under the key "goodThem", so the activity must read that
 * same key. The intent is started from the owning GuessLikeAdapter2's context.
 */
package app.reading.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.ui.activity.AdminRecommendActivity;

class RecommendClickListener implements View.OnClickListener {
    final GuessLikeAdapter2 adapter;
    final GuessLikeInfo.LibrarianGoodBook book;

    RecommendClickListener(GuessLikeAdapter2 adapter, GuessLikeInfo.LibrarianGoodBook book) {
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AdminRecommendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodThem", this.book);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
