/*
 * Opens DetailsActivity for a book picked from a template's guess-you-like list, passing it as the
 * book extra.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.ui.activity.DetailsActivity;

import java.io.Serializable;

class GuessLikeItemClickListener implements AdapterView.OnItemClickListener {
    final GuessLikeAdapter adapter;
    final GuessLikeInfo.Template template;

    GuessLikeItemClickListener(GuessLikeAdapter adapter, GuessLikeInfo.Template template) {
        this.adapter = adapter;
        this.template = template;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // The click position indexes the template's book list directly, so that list must be the
        // one backing the clicked AdapterView. The element is cast to Serializable, and the cast
        // throws if its type is not Serializable.
        intent.putExtra("book", (Serializable) template.getGuessYouLikeBookList().get(position));
        adapter.context.startActivity(intent);
    }
}
