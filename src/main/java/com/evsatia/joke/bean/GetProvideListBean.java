/*
 * Holds one page of rows in list_data, together with a PageBean, and both are returned as stored
 * without copying.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetProvideListBean {

    private PageBean page;
    private List<ListDataBean> list_data;

    public PageBean getPage() {
        return page;
    }

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    /**
     * Unlike the page beans that use pageNum and current_page_num, this PageBean reads its
     * counters from fields named page and total. Both stay 0 when not set.
     */
    public static class PageBean {

        private int page;
        private int total;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * Each row keeps provide_id, title, price, shipments, company_name and validity_period as
     * Strings, so numeric or date handling must parse them first.
     */
    public static class ListDataBean {

        private String provide_id;
        private String title;
        private String price;
        private String shipments;
        private String company_name;
        private String validity_period;

        public String getProvide_id() {
            return provide_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getShipments() {
            return shipments;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getValidity_period() {
            return validity_period;
        }
    }
}
