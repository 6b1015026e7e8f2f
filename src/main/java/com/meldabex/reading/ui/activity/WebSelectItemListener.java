/*
 * When a spinner item is picked in WebSelectBackActivity, the matching filteredLinks entry becomes
 * currentLink, its content becomes the title text, and its link is loaded.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

class WebSelectItemListener implements AbstractSpinerAdapter.IOnItemSelectListener {
    final WebSelectBackActivity activity;

    WebSelectItemListener(WebSelectBackActivity webSelectBackActivity) {
        this.activity = webSelectBackActivity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes filteredLinks directly, so that list must line up with the spinner's
        // items.
        activity.currentLink = activity.filteredLinks.get(position);
        activity.titleView.setText(activity.currentLink.getContent());
        // String concatenation turns the key id into text for loadPage.
        String keyId = "" + activity.currentLink.getKeyid();

        activity.loadPage(activity.currentLink.getLink(), "1", keyId);
    }
}
