package com.brivolin.quicklyhelp.bean;

/**
 * Helper and real-name status: 0 none, 1 approved, 2 rejected, 3 in review.
 */
public class IsHelperBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int is_helper;
        private int is_real;

        public int getIs_helper() {
            return is_helper;
        }

        public void setIs_helper(int is_helper) {
            this.is_helper = is_helper;
        }

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }
    }
}
