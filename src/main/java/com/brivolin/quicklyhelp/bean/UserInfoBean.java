/*
 * Parsed reply with the signed-in user's profile: the name, phone and picture address as strings,
 * plus an int switch.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * The user's name, phone, avatar address and push switch (0 off).
 */
public class UserInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        private String pic;
        /**
         * This is a primitive int, so when the reply leaves it out it reads as 0, which is the off
         * value.
         */
        private int key;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic() {
            return pic;
        }

        public int getKey() {
            return key;
        }
    }
}
