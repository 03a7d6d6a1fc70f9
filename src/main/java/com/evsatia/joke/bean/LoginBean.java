/*
 * Wraps the user_info object of a login result. UserInfoBean carries user_id, name, role and roles
 * as Strings.
 */
package com.evsatia.joke.bean;

public class LoginBean {

    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * role and roles are two separate Strings, and nothing here derives one from the other.
     */
    public static class UserInfoBean {

        private String user_id;
        private String name;
        private String role;
        private String roles;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getRoles() {
            return roles;
        }
    }
}
