/*
 * Pairs an int code, defaulting to 0, with a UserMsg payload that stays null until setData is
 * called.
 */
package com.evsatia.joke.bean;

public class SocketBean {
        private int code;
        private UserMsg  data;

        public int getCode() {
                return code;
        }

        public void setCode(int code) {
                this.code = code;
        }

        public UserMsg getData() {
                return data;
        }

        public void setData(UserMsg data) {
                this.data = data;
        }
}
