/*
 * Holds one page of a driver list: a PageBean with the int counters pageNum and current_page_num,
 * and list_data, a list of ListDataBean rows with driver_user_id, driver_zsname, phone and
 * assessment as Strings. Nothing in the class assigns a field, so each one stays null or 0 unless
 * set by reflection.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetDriverListBean {

    private PageBean page;
    /**
     * getList_data returns this list itself, not a copy, so every holder of the bean sees the same
     * elements.
     */
    private List<ListDataBean> list_data;

    public PageBean getPage() {
        return page;
    }

    public List<ListDataBean> getList_data() {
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

    public static class ListDataBean {

        private String driver_user_id;
        private String driver_zsname;
        private String phone;
        private String assessment;

        public String getDriver_user_id() {
            return driver_user_id;
        }

        public String getDriver_zsname() {
            return driver_zsname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAssessment() {
            return assessment;
        }
    }
}
