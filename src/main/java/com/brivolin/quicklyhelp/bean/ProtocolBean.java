package com.brivolin.quicklyhelp.bean;

/**
 * An agreement: its id (needed to agree) and HTML content.
 */
public class ProtocolBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
