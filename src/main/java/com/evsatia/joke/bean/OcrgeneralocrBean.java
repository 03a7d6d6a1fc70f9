/*
 * Holds an OCR result as data.item_list, a list of entries that carry only an itemstring String.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class OcrgeneralocrBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A null data or item_list means nothing was filled in, so check both before iterating.
     */
    public static class DataBean {

        private List<ItemListBean> item_list;

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public static class ItemListBean {

            private String itemstring;

            public String getItemstring() {
                return itemstring;
            }
        }
    }
}
