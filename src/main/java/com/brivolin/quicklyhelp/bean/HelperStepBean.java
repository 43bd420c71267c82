package com.brivolin.quicklyhelp.bean;

/**
 * Progress of the helper sign-up; 1 means a step is done.
 */
public class HelperStepBean {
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
        private int nameStatus;
        private int carStatus;
        private int contactStatus;
        private int carImageStatus;
        private int identityStatus;
        private int info;
        private int pass;
        private int place;
        private int wait;

        public int getNameStatus() {
            return nameStatus;
        }

        public void setNameStatus(int nameStatus) {
            this.nameStatus = nameStatus;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public int getContactStatus() {
            return contactStatus;
        }

        public void setContactStatus(int contactStatus) {
            this.contactStatus = contactStatus;
        }

        public int getCarImageStatus() {
            return carImageStatus;
        }

        public void setCarImageStatus(int carImageStatus) {
            this.carImageStatus = carImageStatus;
        }

        public int getIdentityStatus() {
            return identityStatus;
        }

        public void setIdentityStatus(int identityStatus) {
            this.identityStatus = identityStatus;
        }

        public int getInfo() {
            return info;
        }

        public void setInfo(int info) {
            this.info = info;
        }

        public int getPass() {
            return pass;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public int getPlace() {
            return place;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public int getWait() {
            return wait;
        }

        public void setWait(int wait) {
            this.wait = wait;
        }
    }
}
