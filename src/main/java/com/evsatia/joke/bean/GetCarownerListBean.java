/*
 * One page of car owners, with paging numbers in page and the entries in list_data. Each entry
 * holds an owner id, zsname, phone and an int certification_status, all exposed through getters
 * only.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetCarownerListBean {

    private PageBean page;
    private List<ListDataBean> list_data;

    public PageBean getPage() {
        return page;
    }

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public static class PageBean {

        /**
         * Both int fields stay 0 when never set, so a missing page reads as page 0.
         */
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

        private String car_owner_user_id;
        private String carowner_zsname;
        private String phone;
        /**
         * certification_status is a plain int, so a missing value reads as 0.
         */
        private int certification_status;

        public String getCar_owner_user_id() {
            return car_owner_user_id;
        }

        public String getCarowner_zsname() {
            return carowner_zsname;
        }

        public String getPhone() {
            return phone;
        }

        public int getCertification_status() {
            return certification_status;
        }
    }
}
