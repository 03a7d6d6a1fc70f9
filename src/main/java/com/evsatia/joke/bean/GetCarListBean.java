/*
 * Holds one page of a car list: a PageBean of paging counters, a list of ListDataBean rows and an
 * assessment_car_number count. ListDataBean adds behaviour to its plain fields. clone makes a
 * field-by-field copy, and equals treats two rows as equal when their user_car_id strings match,
 * ignoring every other field. Collection lookups on rows, such as List.contains or remove,
 * therefore match by user_car_id alone.
 */
package com.evsatia.joke.bean;

import androidx.annotation.Nullable;

import java.util.List;

public class GetCarListBean {
    private int assessment_car_number;

    public int getAssessment_car_number() {
        return assessment_car_number;
    }

    public void setAssessment_car_number(int assessment_car_number) {
        this.assessment_car_number = assessment_car_number;
    }

    private PageBean page;
    /**
     * Stored by reference and null until set, so callers must handle a missing list as well as an
     * empty one.
     */
    private List<ListDataBean> list_data;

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
     * Four independent int counters with no derived values. Nothing relates current_page_num to
     * pageNum or computes a page count from total and pageSize, so with total 45 and pageSize 20
     * any page count must be worked out by the caller.
     */
    public static class PageBean {
        private int current_page_num;
        private int total;
        private int pageNum;
        private int pageSize;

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
     * Rows implement Cloneable so that Object.clone can copy them. Every field is a String or an
     * int, so the shallow copy shares only immutable strings, and editing the copy's fields leaves
     * the original unchanged.
     */
    public static class ListDataBean implements Cloneable {
        private String current_car_info;
        private int current_car_status;

        private String car_number;
        private String weight;
        private String distribution_zsname;
        private String distribution_phone;

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        /**
         * checked is an int and checkWeight a String, and both are independent of assessment and
         * weight. Every int here reads 0 until set.
         */
        private int checked;
        private String driver_user_id;
        private String user_location_text;
        private String checkWeight;

        public String getCheckWeight() {
            return checkWeight;
        }

        public void setCheckWeight(String checkWeight) {
            this.checkWeight = checkWeight;
        }

        public String getUser_car_id() {
            return user_car_id;
        }

        public void setUser_car_id(String user_car_id) {
            this.user_car_id = user_car_id;
        }

        private String user_car_id;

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

        private int assessment;

        public String getDistribution_zsname() {
            return distribution_zsname;
        }

        public void setDistribution_zsname(String distribution_zsname) {
            this.distribution_zsname = distribution_zsname;
        }

        public String getOwername() {
            return owername;
        }

        public void setOwername(String owername) {
            this.owername = owername;
        }

        private String owername;

        public String getDistribution_phone() {
            return distribution_phone;
        }

        public void setDistribution_phone(String distribution_phone) {
            this.distribution_phone = distribution_phone;
        }

        public String getDriver_user_id() {
            return driver_user_id;
        }

        public void setDriver_user_id(String driver_user_id) {
            this.driver_user_id = driver_user_id;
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

        @Override
        public Object clone() {
            ListDataBean carBean = null;
            try {
                // Because the class implements Cloneable, Object.clone does not throw here, so the
                // catch does not run and the method returns a non-null copy.
                carBean = (ListDataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            return carBean;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without reaching
            // user_car_id.
            if (!(obj instanceof ListDataBean)) {
                return false;
            }
            ListDataBean other = (ListDataBean) obj;

            // Only user_car_id decides equality, so two rows with user_car_id "12" but different
            // checked or weight values are equal. this.user_car_id must be non-null because it is
            // dereferenced here, while a null on the other side just gives false.
            if (this.user_car_id.equals(other.getUser_car_id())) {
                return true;
            } else {
                return false;
            }
        }
    }
}
