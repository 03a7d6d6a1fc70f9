// Stand-in for Baidu Trace SDK: a query for one page of an entity's points in a time span.
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.SortType;

public class HistoryTrackRequest extends BaseRequest {
    private SortType sortType = SortType.asc;
    private int pageIndex = 1;
    private int pageSize = 100;

    public void setProcessed(boolean processed) {
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSupplementMode(SupplementMode mode) {
    }
}
