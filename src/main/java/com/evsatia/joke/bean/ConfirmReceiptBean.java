/*
 * Carries a single list of fp_transport_id strings, stored and returned by reference and null
 * until set.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class ConfirmReceiptBean {
    private List<String> fp_transport_id_arr;

    public List<String> getFp_transport_id_arr() {
        return fp_transport_id_arr;
    }

    public void setFp_transport_id_arr(List<String> fp_transport_id_arr) {
        this.fp_transport_id_arr = fp_transport_id_arr;
    }
}
