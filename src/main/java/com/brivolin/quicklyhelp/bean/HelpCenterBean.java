/*
 * Maps the help-centre reply: a code plus a list of question and answer string pairs, each exposed
 * through getters.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Help-centre questions and answers.
 */
public class HelpCenterBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
