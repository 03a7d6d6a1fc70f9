/*
 * A list of areas under list_positon, each with a position_id, an area_name and a depth.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class CityBean {

    private List<ListPositonBean> list_positon;

    public List<ListPositonBean> getList_positon() {
        return list_positon;
    }

    public static class ListPositonBean {

        private String position_id;
        private String area_name;
        /**
         * depth is kept as a String, not a number, so callers must parse it before comparing
         * depths numerically.
         */
        private String depth;

        public String getPosition_id() {
            return position_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getDepth() {
            return depth;
        }
    }
}
