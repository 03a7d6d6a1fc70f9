/*
 * Holds an OCR result whose data carries id, name, sex, birth and address, all as Strings.
 */
package com.evsatia.joke.bean;

public class OcridcardocrBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * birth is kept as a String; nothing here parses or validates it, and every field is null when
     * not set.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String sex;
        private String birth;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirth() {
            return birth;
        }

        public String getAddress() {
            return address;
        }
    }
}
