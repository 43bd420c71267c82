package com.brivolin.quicklyhelp.bean;

/**
 * Order price parts in fen.
 */
public class PriceBean {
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
        private String total;
        private String distance_price;
        private String weight_price;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDistance_price() {
            return distance_price;
        }

        public void setDistance_price(String distance_price) {
            this.distance_price = distance_price;
        }

        public String getWeight_price() {
            return weight_price;
        }

        public void setWeight_price(String weight_price) {
            this.weight_price = weight_price;
        }
    }
}
