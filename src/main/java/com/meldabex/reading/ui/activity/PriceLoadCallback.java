/*
 * Adds no behavior of its own: it takes the activity from the BookClassifyResultCallback and
 * passes it with the result to JdPriceCallback.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.network.Result;

/**
 * JdPriceCallback's price merge for a page of a book-mall column: the merged page is shown in
 * BookClassifyList.
 */
class PriceLoadCallback extends JdPriceCallback {

	PriceLoadCallback(BookClassifyResultCallback owner, Result holder) {
		super(owner.activity, holder);
	}
}
