/*
 * Maps the helper sign-up progress reply: a code plus seven int step fields read through getters.
 * Callers compare each field against 1 to decide whether that step is finished.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * Progress of the helper sign-up; 1 means a step is done.
 */
public class HelperStepBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds seven independent ints; nothing here ties one step to another or enforces an order.
     */
    public static class DataBean {
        private int nameStatus;
        private int carStatus;
        private int contactStatus;
        private int info;
        private int pass;
        private int place;
        private int wait;

        public int getNameStatus() {
            return nameStatus;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public int getContactStatus() {
            return contactStatus;
        }

        public int getInfo() {
            return info;
        }

        public int getPass() {
            return pass;
        }

        public int getPlace() {
            return place;
        }

        public int getWait() {
            return wait;
        }
    }
}
