/*
 * Holds one page of car records together with a separate car count and a set of paging counters,
 * as plain mutable state with no logic of its own. The outer object owns one PageBean and one list
 * of ListDataBean rows. Each setter stores the given reference as is, and each getter hands back
 * that same reference. A list changed after setList_data is therefore changed inside this object
 * too. Nothing ties assessment_car_number to the list size or to the page total.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetCarListBean2 {
    /**
     * Stored apart from list_data and starts at 0. Setting it leaves the list untouched, so it can
     * differ from list_data.size().
     */
    private int assessment_car_number;
    private PageBean page;
    /**
     * Null until setList_data is called, so a read before then gets null rather than an empty
     * list.
     */
    private List<ListDataBean> list_data;

    public int getAssessment_car_number() {
        return assessment_car_number;
    }

    public void setAssessment_car_number(int assessment_car_number) {
        this.assessment_car_number = assessment_car_number;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListDataBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * Four int counters, none computed from another. setPageNum does not move current_page_num, so
     * a caller that changes one leaves the other as it was.
     */
    public static class PageBean {
        /**
         * total : 1
         * pageSize : 10
         * pageNum : 1
         * current_page_num : 1
         */

        private int total;
        private int pageSize;
        private int pageNum;
        private int current_page_num;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getCurrent_page_num() {
            return current_page_num;
        }

        public void setCurrent_page_num(int current_page_num) {
            this.current_page_num = current_page_num;
        }
    }

    /**
     * One car row. Ids and codes are ints that read 0 when never set, while weight and the other
     * text fields stay null until set.
     */
    public static class ListDataBean {
        private int user_car_id;
        private String car_number;
        /**
         * Kept as text, so sums or numeric ordering need a parse first. Compared as strings,
         * "10.00" sorts before "4.00" because '1' is less than '4'.
         */
        private String weight;
        private String distribution_zsname;
        private String distribution_phone;
        /**
         * Raw int code with no mapping in this class. A never-set value reads 0, the same as a
         * real 0 from the sender.
         */
        private int assessment;
        private int driver_user_id;
        private String owername;
        private String user_location_text;
        /**
         * Raw int code like assessment; any meaning has to come from outside this class, and 0 is
         * also the unset value.
         */
        private int current_car_status;
        private String current_car_info;

        public int getUser_car_id() {
            return user_car_id;
        }

        public void setUser_car_id(int user_car_id) {
            this.user_car_id = user_car_id;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getAssessment() {
            return assessment;
        }

        public void setAssessment(int assessment) {
            this.assessment = assessment;
        }

        public String getDistribution_zsname() {
            return distribution_zsname;
        }

        public void setDistribution_zsname(String distribution_zsname) {
            this.distribution_zsname = distribution_zsname;
        }

        public String getDistribution_phone() {
            return distribution_phone;
        }

        public void setDistribution_phone(String distribution_phone) {
            this.distribution_phone = distribution_phone;
        }

        public int getDriver_user_id() {
            return driver_user_id;
        }

        public void setDriver_user_id(int driver_user_id) {
            this.driver_user_id = driver_user_id;
        }

        public String getOwername() {
            return owername;
        }

        public void setOwername(String owername) {
            this.owername = owername;
        }

        public String getUser_location_text() {
            return user_location_text;
        }

        public void setUser_location_text(String user_location_text) {
            this.user_location_text = user_location_text;
        }

        public int getCurrent_car_status() {
            return current_car_status;
        }

        public void setCurrent_car_status(int current_car_status) {
            this.current_car_status = current_car_status;
        }

        public String getCurrent_car_info() {
            return current_car_info;
        }

        public void setCurrent_car_info(String current_car_info) {
            this.current_car_info = current_car_info;
        }
    }
}
