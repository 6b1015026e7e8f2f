package com.meldabex.reading.ui.activity;

class PdaBookListRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final PDABookListActivity activity;

    PdaBookListRefreshListener(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {//刷新
        activity.page = 1;
        activity.loadBooks();
    }
}
