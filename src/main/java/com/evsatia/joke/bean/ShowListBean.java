/*
 * Holds one page of money records: PageBean counters, an all_money object and a list of ListBean
 * rows. Every amount is a String, so sums or comparisons need parsing first, and each getter
 * returns the stored object.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class ShowListBean {

    private PageBean page;
    private AllMoneyBean all_money;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public AllMoneyBean getAll_money() {
        return all_money;
    }

    public List<ListBean> getList() {
        return list;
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

    /**
     * Carries the top-level all_money_in and all_money_out values. These are separate from the
     * ListBean fields of the same names, and nothing here keeps the two in agreement.
     */
    public static class AllMoneyBean {

        private String all_money_in;
        private String all_money_out;

        public String getAll_money_in() {
            return all_money_in;
        }

        public String getAll_money_out() {
            return all_money_out;
        }
    }

    /**
     * Only all_money_in and all_money_out have setters on a row, so a caller can overwrite those
     * two values while id, type_name, add_time and amount stay as loaded.
     */
    public static class ListBean {

        private String id;
        private String type_name;
        private String add_time;
        /**
         * amount is a String, and nothing here ties it to the row's all_money_in or all_money_out.
         */
        private String amount;
        private String all_money_in;
        private String all_money_out;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getAll_money_in() {
            return all_money_in;
        }

        public void setAll_money_in(String all_money_in) {
            this.all_money_in = all_money_in;
        }

        public String getAll_money_out() {
            return all_money_out;
        }

        public void setAll_money_out(String all_money_out) {
            this.all_money_out = all_money_out;
        }
    }
}
