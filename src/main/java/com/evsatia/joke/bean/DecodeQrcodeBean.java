/*
 * Groups item and address text, an fp_qr_id, an fp_transport_id, one FpTransportInfoBean and a
 * list of CarListBean entries as nested plain data. No method computes anything: each getter
 * returns what its setter stored, and every reference field is null until set. Two car identifiers
 * exist with different types, an int car_id inside FpTransportInfoBean and a String car_id in each
 * CarListBean, so matching a transport to a listed car needs a conversion.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class DecodeQrcodeBean {
    private String item_name;
    private String loading_address_text;
    private String unloading_address_text;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getLoading_address_text() {
        return loading_address_text;
    }

    public void setLoading_address_text(String loading_address_text) {
        this.loading_address_text = loading_address_text;
    }

    public String getUnloading_address_text() {
        return unloading_address_text;
    }

    public void setUnloading_address_text(String unloading_address_text) {
        this.unloading_address_text = unloading_address_text;
    }

    /**
     * fp_qr_id is an int, so an absent value reads as 0.
     */
    private int fp_qr_id;
    private FpTransportInfoBean fp_transport_info;
    private String fp_transport_id;
    /**
     * Stored by reference and null until set, so code that iterates it must handle null as well as
     * an empty list.
     */
    private List<CarListBean> car_list;

    public int getFp_qr_id() {
        return fp_qr_id;
    }

    public void setFp_qr_id(int fp_qr_id) {
        this.fp_qr_id = fp_qr_id;
    }

    public FpTransportInfoBean getFp_transport_info() {
        return fp_transport_info;
    }

    public void setFp_transport_info(FpTransportInfoBean fp_transport_info) {
        this.fp_transport_info = fp_transport_info;
    }

    public String getFp_transport_id() {
        return fp_transport_id;
    }

    public void setFp_transport_id(String fp_transport_id) {
        this.fp_transport_id = fp_transport_id;
    }

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public void setCar_list(List<CarListBean> car_list) {
        this.car_list = car_list;
    }

    /**
     * A static nested class, so it can be built without an outer DecodeQrcodeBean. It holds
     * loading and unloading data as separate, unrelated fields.
     */
    public static class FpTransportInfoBean {
        private List<String> loading_images_thumb;
        private List<String> unloading_images_thumb;
        /**
         * fp_transport_step, is_loading_checked, is_unloading_checked and status are plain ints
         * with no range check, so any meaning for their values lies outside this class. All of
         * them read 0 until set.
         */
        private int fp_transport_step;

        public List<String> getLoading_images_thumb() {
            return loading_images_thumb;
        }

        public void setLoading_images_thumb(List<String> loading_images_thumb) {
            this.loading_images_thumb = loading_images_thumb;
        }

        public List<String> getUnloading_images_thumb() {
            return unloading_images_thumb;
        }

        public void setUnloading_images_thumb(List<String> unloading_images_thumb) {
            this.unloading_images_thumb = unloading_images_thumb;
        }

        public int getFp_transport_step() {
            return fp_transport_step;
        }

        public void setFp_transport_step(int fp_transport_step) {
            this.fp_transport_step = fp_transport_step;
        }

        private int is_loading_checked;
        private int is_unloading_checked;

        public int getIs_loading_checked() {
            return is_loading_checked;
        }

        public void setIs_loading_checked(int is_loading_checked) {
            this.is_loading_checked = is_loading_checked;
        }

        public int getIs_unloading_checked() {
            return is_unloading_checked;
        }

        public void setIs_unloading_checked(int is_unloading_checked) {
            this.is_unloading_checked = is_unloading_checked;
        }

        /**
         * The unloading weight is text, not a number, and is not derived from the loading weights,
         * so it must be parsed before any arithmetic.
         */
        private String unloading_weight;

        public String getUnloading_weight() {
            return unloading_weight;
        }

        public void setUnloading_weight(String unloading_weight) {
            this.unloading_weight = unloading_weight;
        }

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The gross, tare and net loading weights are three independent strings, and nothing here
         * checks that net equals gross minus tare. With gross "30" and tare "10", net holds
         * whatever was set, not necessarily "20".
         */
        private String loading_gross_weight;
        private String loading_tare_weight;
        private String loading_net_weight;
        private int car_id;
        private String car_number;
        /**
         * These full-image lists sit beside the *_thumb lists above with no link between them, so
         * index i in one list need not match index i in the other.
         */
        private List<String> loading_images;
        private List<String> unloading_images;

        public String getLoading_gross_weight() {
            return loading_gross_weight;
        }

        public void setLoading_gross_weight(String loading_gross_weight) {
            this.loading_gross_weight = loading_gross_weight;
        }

        public String getLoading_tare_weight() {
            return loading_tare_weight;
        }

        public void setLoading_tare_weight(String loading_tare_weight) {
            this.loading_tare_weight = loading_tare_weight;
        }

        public String getLoading_net_weight() {
            return loading_net_weight;
        }

        public void setLoading_net_weight(String loading_net_weight) {
            this.loading_net_weight = loading_net_weight;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public List<String> getLoading_images() {
            return loading_images;
        }

        public void setLoading_images(List<String> loading_images) {
            this.loading_images = loading_images;
        }

        public List<String> getUnloading_images() {
            return unloading_images;
        }

        public void setUnloading_images(List<String> unloading_images) {
            this.unloading_images = unloading_images;
        }
    }

    /**
     * Pairs a String car_id with a car_number. Unlike FpTransportInfoBean, its car_id is text, so
     * comparing it with that int needs String.valueOf or parsing.
     */
    public static class CarListBean {
        private String car_id;
        private String car_number;

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }
    }
}
