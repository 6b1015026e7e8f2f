package com.meldabex.reading.ui.activity;

class PdaBookListLoadMoreListener implements com.scwang.smartrefresh.layout.b.b_2 {
    final PDABookListActivity activity;

    PdaBookListLoadMoreListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {//加载更多
        activity.page++;
        activity.loadBooks();
    }
}
