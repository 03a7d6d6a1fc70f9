// Stand-in for SmartRefreshLayout 1.x: the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);
    RefreshLayout setEnableLoadMore(boolean enabled);
    RefreshLayout finishRefresh();
    RefreshLayout finishLoadMore();
    RefreshLayout finishLoadMoreWithNoMoreData();
    boolean autoRefresh();
}
