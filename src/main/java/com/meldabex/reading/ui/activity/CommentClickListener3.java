/*
 * Butter Knife click adapter that forwards each debounced click on a bound comment-screen view to
 * CommentActivity.onClick, which tells the views apart by the view it is given.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener3 extends DebouncingOnClickListener {
    final CommentActivity_ViewBinding binding;
    final CommentActivity target;

    CommentClickListener3(CommentActivity_ViewBinding commentActivity_ViewBinding, CommentActivity commentActivity) {
        this.binding = commentActivity_ViewBinding;
        this.target = commentActivity;
    }

    @Override
    public void doClick(View paramView) {
        this.target.onClick(paramView);
    }
}
