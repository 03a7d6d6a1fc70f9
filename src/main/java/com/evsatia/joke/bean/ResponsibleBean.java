/*
 * Holds list_data, a list of ListDataBean rows, each with a user_id and a zsname. Unlike the paged
 * list beans, it has no PageBean.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class ResponsibleBean {

    private List<ListDataBean> list_data;

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public static class ListDataBean {

        private String user_id;
        private String zsname;

        public String getUser_id() {
            return user_id;
        }

        public String getZsname() {
            return zsname;
        }
    }
}
