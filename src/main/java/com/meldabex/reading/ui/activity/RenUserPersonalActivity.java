/*
 * Builds a fixed three-row list, each row a RenPersonalList with a shown name and a fixed code. It
 * fills the rows from three first-page requests sent side by side through one BookShopClient, each
 * with its own callback. The three loaded flags record which requests have answered.
 * checkLoadComplete ends the pull-to-refresh state and the dialog only when all three are set.
 * Pull-down goes through RenUserRefreshListener.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.RenPersonalList;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import app.reading.adapter.PersonalListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * E-book personal page: three rows, my bookshelf, my collected books and my recommendations, each
 * showing its first page of books; pull down reloads all three.
 */
public class RenUserPersonalActivity extends BaseActivity {

    TitleWidget titleWidget;
    PullToRefreshListView listView;

    /**
     * Row 0 bookshelf, row 1 collection, row 2 recommendations; the callbacks fill them by index.
     */
    List<RenPersonalList> personalList;
    PersonalListAdapter adapter;

    /**
     * There is one flag per row's request. loadData clears all three, so a reload waits for three
     * fresh answers before the loading state ends.
     */
    boolean shelfLoaded;
    boolean collectionLoaded;
    boolean recommendLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ren_user_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget = (TitleWidget) findViewById(R.id.layout_title);
        titleWidget.setTitle(getString(R.string.ren_personal_title));

        personalList = new ArrayList<>();
        // The code strings are fixed keys per row, kept apart from the localized names that are
        // shown.
        personalList.add(newRow(getString(R.string.ren_my_bookshelf), "bookshelf"));
        personalList.add(newRow(getString(R.string.ren_my_collection), "collection"));
        personalList.add(newRow(getString(R.string.ren_my_recommend), "recommend"));

        listView = (PullToRefreshListView) findViewById(R.id.list_view_personal);
        adapter = new PersonalListAdapter(this);
        adapter.setItems(personalList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new RenUserRefreshListener(this));

        showLoadDialog();
        loadData();
    }

    private RenPersonalList newRow(String name, String code) {
        RenPersonalList row = new RenPersonalList();
        row.setName(name);
        row.setCode(code);
        return row;
    }

    /**
     * Loads the first page of each of the three lists.
     */
    final void loadData() {
        shelfLoaded = false;
        collectionLoaded = false;
        recommendLoaded = false;
        BookShopClient client = new BookShopClient(this);
        // Each list asks only for page "1". The three replies may come back in any order, which is
        // why completion is tracked by flags and not by whichever reply arrives last.
        client.getBookshelf("1", new PersonalBookshelfCallback(this));
        client.getBookCollections("1", new BookCollectionCallback(this));
        // Only the recommendation request is kept in request.
        request = client.getRecommendBooks("1", new BookRecommendCallback(this));
    }

    /**
     * Ends the loading state once all three lists have answered.
     */
    final void checkLoadComplete() {
        // If the shelf and collection have answered but the recommendations have not, nothing
        // happens yet. The call made once the third flag is true closes both the refresh state and
        // the dialog.
        if (shelfLoaded && collectionLoaded && recommendLoaded) {
            listView.onRefreshComplete();
            dismissLoadDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a book's details: it may have been collected or recommended there.
        if (requestCode == 1) {
            loadData();
        }
    }
}
