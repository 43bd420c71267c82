/*
 * Maps the banner reply: a code plus a list of entries. Each entry has a picture address that
 * LoopingBannerPagerAdapter loads and a url that a tap opens.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Home banners: picture address and the page a tap opens.
 */
public class BannerBean {
    private int code;
    /**
     * May be empty; the pager adapter divides by its size.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
