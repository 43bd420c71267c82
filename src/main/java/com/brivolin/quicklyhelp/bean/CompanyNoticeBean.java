/*
 * Maps the notice reply: a code plus a list of notices, each with a title, a content text and a
 * created_at string. All three are read-only through getters.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Platform notices.
 */
public class CompanyNoticeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * Kept as a raw string; any formatting is up to the code that shows it.
         */
        private String created_at;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
