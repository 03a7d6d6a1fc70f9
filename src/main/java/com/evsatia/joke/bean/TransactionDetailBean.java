/*
 * Holds detail_list, a list of Strings returned as stored, without copying.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class TransactionDetailBean {

    private List<String> detail_list;

    public List<String> getDetail_list() {
        return detail_list;
    }
}
