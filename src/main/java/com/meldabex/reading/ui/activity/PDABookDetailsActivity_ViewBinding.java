/*
 * Connects PDABookDetailsActivity's view fields to the views in its layout and wires the details
 * button's clicks, then undoes both on unbind. The constructor looks up each id in source and
 * assigns the view to the matching field. Butter Knife's Utils fails the lookup when a view is
 * missing or has the wrong type. unbind nulls every field and detaches the click listener, and it
 * can run only once.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.widget.ShowMoreTextView;

public class PDABookDetailsActivity_ViewBinding implements Unbinder {
    private PDABookDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view after the target's
     * field has been cleared.
     */
    private View textDetailsView;

    public PDABookDetailsActivity_ViewBinding(final PDABookDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ivBookPhoto = Utils.findRequiredViewAsType(source, R.id.iv_book_photo, "field 'ivBookPhoto'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
        target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
        target.tvRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_recommendation, "field 'tvRecommendation'", TextView.class);
        target.tvIsbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tvIsbn'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.bookContent = Utils.findRequiredViewAsType(source, R.id.book_content, "field 'bookContent'", ShowMoreTextView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.bookRecommend = Utils.findRequiredViewAsType(source, R.id.book_recommend, "field 'bookRecommend'", TextView.class);
        // The text_details view is fetched untyped first because it serves both the textDetails
        // field and the click listener; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.text_details, "field 'textDetails' and method 'onViewClicked'");
        target.textDetails = Utils.castView(view, R.id.text_details, "field 'textDetails'", TextView.class);
        textDetailsView = view;
        // Clicks on the button go to a listener built from both this binding and the target
        // activity.
        view.setOnClickListener(new PDABookDetailsClickListener(this, target));
        target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollView, "field 'mainScrollView'", LinearLayout.class);
        target.tvBookPress = Utils.findRequiredViewAsType(source, R.id.tv_book_press, "field 'tvBookPress'", TextView.class);
        target.tvPressTime = Utils.findRequiredViewAsType(source, R.id.tv_press_time, "field 'tvPressTime'", TextView.class);
    }

    @Override
    public void unbind() {
        PDABookDetailsActivity target = this.target;
        // A second call finds the target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBookPhoto = null;
        target.tvBookName = null;
        target.tvBookAuthor = null;
        target.tvPublisher = null;
        target.tvRecommendation = null;
        target.tvIsbn = null;
        target.tvContent = null;
        target.bookContent = null;
        target.tvRecommend = null;
        target.bookRecommend = null;
        target.textDetails = null;
        target.mainScrollView = null;
        target.tvBookPress = null;
        target.tvPressTime = null;

        // The listener is detached through the saved view, because target.textDetails was nulled
        // just above.
        textDetailsView.setOnClickListener(null);
        textDetailsView = null;
    }
}
