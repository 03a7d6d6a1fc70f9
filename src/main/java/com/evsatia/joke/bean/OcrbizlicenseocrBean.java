/*
 * Holds an OCR result as data.item_list, a list of ItemListBean entries, each pairing an item
 * String with an itemstring String.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class OcrbizlicenseocrBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data and item_list are each null when absent, so a reader must check both levels before
     * iterating.
     */
    public static class DataBean {

        private List<ItemListBean> item_list;

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public static class ItemListBean {

            private String item;
            private String itemstring;

            public String getItem() {
                return item;
            }

            public String getItemstring() {
                return itemstring;
            }
        }
    }
}
