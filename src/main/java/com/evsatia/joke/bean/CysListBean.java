/*
 * A list of entries under list_data, each with a user_id, a zsname and a checked flag that callers
 * may change. Entries count as equal by user_id alone, so sets and list lookups match them by id.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class CysListBean {

    private List<ListDataBean> list_data;

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public static class ListDataBean implements Cloneable {

        private String user_id;
        private String zsname;
        private int checked;

        public String getUser_id() {
            return user_id;
        }

        public String getZsname() {
            return zsname;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        @Override
        public boolean equals(Object o) {
            // String.valueOf turns a null user_id into "null", so no NullPointerException occurs
            // and two entries with null ids are equal.
            return o instanceof ListDataBean && String.valueOf(user_id).equals(String.valueOf(((ListDataBean) o).user_id));
        }

        @Override
        public int hashCode() {
            // Agrees with equals: the same user_id text gives the same hash.
            return String.valueOf(user_id).hashCode();
        }

        @Override
        public Object clone() {
            try {
                // A shallow copy: the strings are shared and checked is copied, so setChecked on
                // the clone leaves the original unchanged.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                // Unreachable, since the class implements Cloneable.
                throw new AssertionError(e);
            }
        }
    }
}
