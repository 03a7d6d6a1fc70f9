/*
 * Holds a page of rows: PageBean counters and list_data. No import names the element type
 * GetFpTransportListForIncharge, so it comes from this same package.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class SijiListBean {

    private PageBean page;
    private List<GetFpTransportListForIncharge> list_data;

    public PageBean getPage() {
        return page;
    }

    public List<GetFpTransportListForIncharge> getList_data() {
        return list_data;
    }

    public static class PageBean {

        private int pageNum;
        private int current_page_num;

        public int getPageNum() {
            return pageNum;
        }

        public int getCurrent_page_num() {
            return current_page_num;
        }
    }
}
