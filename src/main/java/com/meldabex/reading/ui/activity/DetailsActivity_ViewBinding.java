/*
 * Assigns DetailsActivity's view fields from the given root view. It hangs click listeners, each
 * built with this binding and the activity, on five views: cover, favourite, send, question and
 * find-book. The question and find-book views have no activity field and are reached only through
 * the references kept here. unbind() nulls the fields, then detaches all five listeners through
 * those references, and throws on a second call.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;

    /**
     * One reference is kept per clickable view. unbind() needs them because two views have no
     * activity field and the others are nulled before their listeners are removed.
     */
    private View collectionView;
    private View tvSendBookView;
    private View ivCoverView;
    private View bookQuestionView;
    private View selectFindBookView;

    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
        view = Utils.findRequiredView(source, R.id.image_book, "field 'ivCover' and method 'onClick'");
        target.ivCover = Utils.castView(view, R.id.image_book, "field 'ivCover'", ImageView.class);
        ivCoverView = view;
        // The cover gets DetailsTapListener and the favourite gets DetailsClickListener2. Send,
        // question and find-book each get their own new DetailsClickListener4.
        view.setOnClickListener(new DetailsTapListener(this, target));
        target.tvName = Utils.findRequiredViewAsType(source, R.id.text_book_name, "field 'tvName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.text_book_writer, "field 'tvAuthor'", TextView.class);
        target.tvPress = Utils.findRequiredViewAsType(source, R.id.text_book_publisher, "field 'tvPress'", TextView.class);
        target.tvIsbn = Utils.findRequiredViewAsType(source, R.id.text_book_isbn, "field 'tvIsbn'", TextView.class);
        target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.text_search_code, "field 'tvSearchCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_collection, "field 'collection' and method 'onClick'");
        target.collection = Utils.castView(view, R.id.text_collection, "field 'collection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new DetailsClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.text_send_book, "field 'tvSendBook' and method 'onClick'");
        target.tvSendBook = Utils.castView(view, R.id.text_send_book, "field 'tvSendBook'", TextView.class);
        tvSendBookView = view;
        view.setOnClickListener(new DetailsClickListener4(this, target));
        // tvComment gets no listener here, because DetailsActivity.onCreate sets it directly.
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'tvComment'", TextView.class);
        // findRequiredView still throws when these ids are missing, even though only the method is
        // bound to them.
        view = Utils.findRequiredView(source, R.id.text_book_question, "method 'onClick'");
        bookQuestionView = view;
        view.setOnClickListener(new DetailsClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.text_select_find_book, "method 'onClick'");
        selectFindBookView = view;
        view.setOnClickListener(new DetailsClickListener4(this, target));
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_book_items, "field 'listView'", ScrollListView.class);
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated unbind() throws before it touches any view a
        // second time.
        this.target = null;

        target.titleWidget = null;
        target.ivCover = null;
        target.tvName = null;
        target.tvAuthor = null;
        target.tvPress = null;
        target.tvIsbn = null;
        target.tvSearchCode = null;
        target.collection = null;
        target.tvSendBook = null;
        target.tvComment = null;
        target.listView = null;

        // The listeners are removed through the kept references because the activity fields are
        // already null and two of the views never had one.
        ivCoverView.setOnClickListener(null);
        ivCoverView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        tvSendBookView.setOnClickListener(null);
        tvSendBookView = null;
        bookQuestionView.setOnClickListener(null);
        bookQuestionView = null;
        selectFindBookView.setOnClickListener(null);
        selectFindBookView = null;
    }
}
