/*
 * Binds RenBookDetailsActivity's book views, catalogue list and three tappable text views from the
 * inflated layout, and undoes that binding. Each tappable view is both a field on the activity and
 * a click target with its own listener, built with this binding and the activity. The binding also
 * keeps its own reference to each tappable view, and unbind uses those references to detach the
 * listeners. unbind clears every field the constructor set, and a second call throws.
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

public class RenBookDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is what makes a later call fail.
     */
    private RenBookDetailsActivity target;

    /**
     * Only the three tappable views are kept here, because they are the only ones with listeners
     * to remove.
     */
    private View collectionBookView;
    private View recommendBookView;
    private View readBookView;

    public RenBookDetailsActivity_ViewBinding(final RenBookDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The titleWidget field is bound to the id layout_title, and findRequiredViewAsType throws
        // if that view is missing or not a TitleWidget.
        target.titleWidget = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleWidget'", TitleWidget.class);
        target.imageBook = Utils.findRequiredViewAsType(source, R.id.image_book, "field 'imageBook'", ImageView.class);
        target.textBookName = Utils.findRequiredViewAsType(source, R.id.text_book_name, "field 'textBookName'", TextView.class);
        target.textAuthor = Utils.findRequiredViewAsType(source, R.id.text_writer_name, "field 'textAuthor'", TextView.class);
        target.textPress = Utils.findRequiredViewAsType(source, R.id.text_publisher, "field 'textPress'", TextView.class);
        target.textPublishDate = Utils.findRequiredViewAsType(source, R.id.text_publish_date, "field 'textPublishDate'", TextView.class);
        target.textIntroduce = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textIntroduce'", TextView.class);
        // The view is found once and then cast for the field, so the same view serves as both the
        // field and the click target. The quoted text names both in any error.
        view = Utils.findRequiredView(source, R.id.collection_book, "field 'collectionBook' and method 'onClick'");
        target.collectionBook = Utils.castView(view, R.id.collection_book, "field 'collectionBook'", TextView.class);
        collectionBookView = view;
        view.setOnClickListener(new RenBookDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.recommend_book, "field 'recommendBook' and method 'onClick'");
        target.recommendBook = Utils.castView(view, R.id.recommend_book, "field 'recommendBook'", TextView.class);
        recommendBookView = view;
        // The recommend button's listener is a different class from the ones used for collect and
        // read.
        view.setOnClickListener(new RenBookDetailsDebounceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.read_book, "field 'readBook' and method 'onClick'");
        target.readBook = Utils.castView(view, R.id.read_book, "field 'readBook'", TextView.class);
        readBookView = view;
        view.setOnClickListener(new RenBookDetailsClickListener3(this, target));
        // The catalogue list has no listener, so unbind only clears its field.
        target.bookCatalog = Utils.findRequiredViewAsType(source, R.id.book_catalog, "field 'bookCatalog'", ScrollListView.class);
    }

    @Override
    public void unbind() {
        RenBookDetailsActivity target = this.target;
        // Throws if bindings were already cleared, rather than clearing them a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleWidget = null;
        target.imageBook = null;
        target.textBookName = null;
        target.textAuthor = null;
        target.textPress = null;
        target.textPublishDate = null;
        target.textIntroduce = null;
        target.collectionBook = null;
        target.recommendBook = null;
        target.readBook = null;
        target.bookCatalog = null;

        // Each listener is removed before its view reference is dropped.
        collectionBookView.setOnClickListener(null);
        collectionBookView = null;
        recommendBookView.setOnClickListener(null);
        recommendBookView = null;
        readBookView.setOnClickListener(null);
        readBookView = null;
    }
}
