/*
 * Maps the about-us reply: a numeric code and one nested object whose content is the text to show.
 * The class has only getters.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * The about-us text.
 */
public class AboutUsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds content as its only field.
     */
    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
