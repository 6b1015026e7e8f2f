/*
 * Shows a paged list of books for one themed recommendation, with a header image and description
 * above the rows. onCreate reads the theme from the "goodThem" intent extra, which may hold either
 * a GoodThem or a GuessLikeInfo.LibrarianGoodBook. It then sets up the pull-to-refresh list, its
 * GoodBookAdapter and the header, and requests the first page. loadData overrides the list base
 * class's hook and asks BookApiClient for the current page of the theme's books, with this
 * activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.GoodBook;
import com.meldabex.reading.bean.GoodThem;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.ApiConfig;
import com.meldabex.reading.network.BookApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ImageLoaderUtils;
import app.reading.adapter.GoodBookAdapter;

import java.io.Serializable;

public class AdminRecommendActivity extends BaseListActivity<GoodBook> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;
    View headerView;
    private GoodThem goodThem;
    private ImageView headerImage;
    private TextView headerContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void loadData() {
        // The theme's keyid is sent as a String, and page is the page counter inherited from the
        // list base class.
        new BookApiClient(getActivity()).listBooksByType(page, goodThem.getKeyid() + "", this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Any other extra type, or no extra at all, leaves goodThem null.
        Serializable serializable = getIntent().getSerializableExtra("goodThem");
        if(serializable instanceof  GoodThem){
            goodThem = (GoodThem) serializable;
        }
        // A LibrarianGoodBook is copied field by field (keyid, title, photo, content) into a new
        // GoodThem, so everything below works with a single type.
        if(serializable instanceof  GuessLikeInfo.LibrarianGoodBook){
            goodThem = new GoodThem();
            goodThem.setKeyid(((GuessLikeInfo.LibrarianGoodBook) serializable).getKeyid());
            goodThem.setTitle(((GuessLikeInfo.LibrarianGoodBook) serializable).getTitle());
            goodThem.setPhoto(((GuessLikeInfo.LibrarianGoodBook) serializable).getPhoto());
            goodThem.setContent(((GuessLikeInfo.LibrarianGoodBook) serializable).getContent());
        }

        if(goodThem==null){
            finish();
        }
        // The keyid is appended to TAG before the base onCreate runs, so each theme's screen
        // carries its own tag value from the start.
        TAG += goodThem.getKeyid();
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(goodThem.getTitle());
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        listInternalView.setSelector(R.color.divider_trans); // a resource id (a colour value is none)
        emptyView = null;
        adapter = new GoodBookAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);

        // The header is inflated without a parent and added to the inner ListView as a header
        // view, so it scrolls with the rows above the first book.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.header_good_book, null);
        headerImage = (ImageView) headerView.findViewById(R.id.image_them);
        headerContent = (TextView) headerView.findViewById(R.id.them_content);
        // The photo field is a path joined onto ApiConfig.BASE_URL, and bigpic is passed for both
        // drawable arguments.
        ImageLoaderUtils.display(this, headerImage, ApiConfig.BASE_URL + goodThem.getPhoto(), R.drawable.bigpic, R.drawable.bigpic);
        headerContent.setText(goodThem.getContent());
        listView.getRefreshableView().addHeaderView(headerView);
        // The load dialog is shown before the first page request goes out.
        showLoadDialog();
        loadData();
    }
}
