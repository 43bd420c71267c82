/*
 * Maps the nearby article reply: a code plus a list of articles, each with title, author, content,
 * created_at, pic and look strings. An article is Serializable so it can travel in an Intent.
 */
package com.brivolin.quicklyhelp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Nearby articles; an item is passed to the article screen.
 */
public class NearbyHelpBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Made up only of String fields, so the object serializes without extra handling.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String author;
        private String content;
        private String created_at;
        private String pic;
        /**
         * Kept as a string even though it may hold a count; callers display it as given.
         */
        private String look;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getPic() {
            return pic;
        }

        public String getLook() {
            return look;
        }
    }
}
