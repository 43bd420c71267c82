package com.brivolin.quicklyhelp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of orders; DataBean is the order model passed between screens.
 */
public class PendingOrderBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String num;
        private String price;
        private float distance;
        private String wid;
        private String car_name;
        private String c_name;
        private String c_picture;
        private String content;
        private String get_name;
        private String get_number;
        private String get_address;
        private String get_etc;
        private String get_scoord;
        private String arr_name;
        private String arr_number;
        private String arr_address;
        private String arr_etc;
        private String arr_scoord;
        private String created_at;
        private String publish_at;
        private String get_at;
        private String arrive_at;
        private String recieved_at;
        private String immediately;
        private int order_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }

        public String getC_picture() {
            return c_picture;
        }

        public void setC_picture(String c_picture) {
            this.c_picture = c_picture;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGet_name() {
            return get_name;
        }

        public void setGet_name(String get_name) {
            this.get_name = get_name;
        }

        public String getGet_number() {
            return get_number;
        }

        public void setGet_number(String get_number) {
            this.get_number = get_number;
        }

        public String getGet_address() {
            return get_address;
        }

        public void setGet_address(String get_address) {
            this.get_address = get_address;
        }

        public String getGet_etc() {
            return get_etc;
        }

        public void setGet_etc(String get_etc) {
            this.get_etc = get_etc;
        }

        public String getGet_scoord() {
            return get_scoord;
        }

        public void setGet_scoord(String get_scoord) {
            this.get_scoord = get_scoord;
        }

        public String getArr_name() {
            return arr_name;
        }

        public void setArr_name(String arr_name) {
            this.arr_name = arr_name;
        }

        public String getArr_number() {
            return arr_number;
        }

        public void setArr_number(String arr_number) {
            this.arr_number = arr_number;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getArr_etc() {
            return arr_etc;
        }

        public void setArr_etc(String arr_etc) {
            this.arr_etc = arr_etc;
        }

        public String getArr_scoord() {
            return arr_scoord;
        }

        public void setArr_scoord(String arr_scoord) {
            this.arr_scoord = arr_scoord;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public String getGet_at() {
            return get_at;
        }

        public void setGet_at(String get_at) {
            this.get_at = get_at;
        }

        public String getArrive_at() {
            return arrive_at;
        }

        public void setArrive_at(String arrive_at) {
            this.arrive_at = arrive_at;
        }

        public String getRecieved_at() {
            return recieved_at;
        }

        public void setRecieved_at(String recieved_at) {
            this.recieved_at = recieved_at;
        }

        public String getImmediately() {
            return immediately;
        }

        public void setImmediately(String immediately) {
            this.immediately = immediately;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }
    }
}
