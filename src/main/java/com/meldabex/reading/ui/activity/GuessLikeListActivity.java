/*
 * Lists every book of one "you may like" template, which the launching intent passes under
 * "trackItem". The template's description becomes the title and its book list feeds
 * LikeBookAdapter. Row clicks go to GuessLikeItemClickListener along with the same template.
 * loadData and onSuccess from BaseListActivity are empty here.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 你可能会喜欢baby list
 */

public class GuessLikeListActivity extends BaseListActivity {

    @BindView(R.id.layout_title)
    TitleWidget layoutTitle;
    @BindView(R.id.lv_list)
    ListView lvList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_like_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The caller must put a GuessLikeInfo.Template under "trackItem", because it is used here
        // without a null check.
        GuessLikeInfo.Template template = (GuessLikeInfo.Template) intent.getSerializableExtra("trackItem");
        layoutTitle.setTitle(template.getDescribeContent());
        LikeBookAdapter likeBookAdapter = new LikeBookAdapter(template.getGuessYouLikeBookList(), template.getTemplteType());
        lvList.setAdapter(likeBookAdapter);
        lvList.setOnItemClickListener(new GuessLikeItemClickListener(GuessLikeListActivity.this, template));

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSuccess(Object result, Response res) {

    }

    class LikeBookAdapter extends BaseAdapter {
        private List<GuessLikeInfo.GuessYouLikeBookList> books = new ArrayList<>();

        /**
         * Only the value "borrow_top_10" turns on the rank badges.
         */
        private final String templateType;

        public LikeBookAdapter(List<GuessLikeInfo.GuessYouLikeBookList> books, String templateType) {
            // A null list keeps the empty default, so getCount returns 0.
            if (books != null) {
                this.books = books;
            }
            this.templateType = templateType;
        }

        @Override
        public int getCount() {
            return books.size();
        }

        @Override
        public GuessLikeInfo.GuessYouLikeBookList getItem(int position) {
            return books.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not used, so no badge or
            // text state carries over between rows.
            View view = View.inflate(GuessLikeListActivity.this, R.layout.item_like_book, null);
            ImageView ivBookIcon = (ImageView) view.findViewById(R.id.iv_book_icon);
            ImageView ivTop = (ImageView) view.findViewById(R.id.iv_top);
            TextView tvBookName = (TextView) view.findViewById(R.id.tv_book_name);
            TextView tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            TextView tvDetails = (TextView) view.findViewById(R.id.tv_details);
            // The cover URL is built by inserting the ISBN into the picByIsbnUrl format string.
            ImageLoaderUtils.displayBook(GuessLikeListActivity.this, ivBookIcon, String.format(ApiUrls.picByIsbnUrl, getItem(position).getIsbn()));
            tvBookName.setText(getItem(position).getBookName());
            tvAuthor.setText(getItem(position).getAuthor());
            tvDetails.setText(getItem(position).getBookDescription());
            // For borrow_top_10 the first three rows show badges top_1, top_2 and top_3; for
            // example, position 1 shows top_2, and position 3 or later hides the badge. Any other
            // type hides it on every row.
            if ("borrow_top_10".equals(templateType)) {
                if (position == 0) {
                    ivTop.setVisibility(View.VISIBLE);
                    ivTop.setImageResource(R.drawable.top_1);

                } else if (position == 1) {
                    ivTop.setVisibility(View.VISIBLE);
                    ivTop.setImageResource(R.drawable.top_2);
                } else if (position == 2) {
                    ivTop.setVisibility(View.VISIBLE);
                    ivTop.setImageResource(R.drawable.top_3);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            } else {
                ivTop.setVisibility(View.GONE);

            }
            return view;
        }
    }

}
