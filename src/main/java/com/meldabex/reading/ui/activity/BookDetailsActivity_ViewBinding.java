/*
 * Attaches BookDetailsActivity to its inflated layout and later detaches it. The constructor looks
 * up each id in source, assigns the six display fields on target, and gives the back and borrow
 * views listener objects built from this binding and target. Those two views are kept in fields so
 * unbind can remove their listeners. unbind clears target first, so it can run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class BookDetailsActivity_ViewBinding implements Unbinder {
    private BookDetailsActivity target;

    private View textBackView;
    private View textBorrowView;

    public BookDetailsActivity_ViewBinding(final BookDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, naming the member described by
        // the string.
        view = Utils.findRequiredView(source, R.id.text_back, "method 'onClick'");
        textBackView = view;
        view.setOnClickListener(new BookDetailsClickListener(this, target));
        // findRequiredViewAsType also checks the class and fails if the view found is not an
        // ImageView.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.image_book, "field 'ivCover'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.text_book_name, "field 'tvName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.text_book_writer, "field 'tvAuthor'", TextView.class);
        target.tvPress = Utils.findRequiredViewAsType(source, R.id.text_book_publisher, "field 'tvPress'", TextView.class);
        target.tvIsbn = Utils.findRequiredViewAsType(source, R.id.text_book_isbn, "field 'tvIsbn'", TextView.class);
        target.tvBarNumber = Utils.findRequiredViewAsType(source, R.id.text_bar_number, "field 'tvBarNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_borrow, "method 'onClick'");
        textBorrowView = view;
        view.setOnClickListener(new BookDetailsClickListener2(this, target));
    }

    @Override
    public void unbind() {
        BookDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvName = null;
        target.tvAuthor = null;
        target.tvPress = null;
        target.tvIsbn = null;
        target.tvBarNumber = null;

        // Removing the listeners means the views no longer reference listener objects that hold
        // the activity.
        textBackView.setOnClickListener(null);
        textBackView = null;
        textBorrowView.setOnClickListener(null);
        textBorrowView = null;
    }
}
