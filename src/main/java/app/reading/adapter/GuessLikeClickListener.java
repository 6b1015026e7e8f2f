/*
 * Opens GuessLikeListActivity for one template when its view is clicked. The template is passed as
 * the trackItem extra, and the adapter's roomInfo key id is passed as SelectId only when roomInfo
 * is set.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.ui.activity.GuessLikeListActivity;

class GuessLikeClickListener implements View.OnClickListener {
    final GuessLikeAdapter adapter;
    final GuessLikeInfo.Template template;

    GuessLikeClickListener(GuessLikeAdapter adapter, GuessLikeInfo.Template template) {
        this.adapter = adapter;
        this.template = template;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GuessLikeListActivity.class);
        intent.putExtra("trackItem", template);
        if (adapter.roomInfo != null) {
            intent.putExtra("SelectId", adapter.roomInfo.getKeyid());
        }
        adapter.context.startActivity(intent);
    }
}
