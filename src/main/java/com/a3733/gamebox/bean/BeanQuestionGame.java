/*
 * A question game reply parsed by Gson: a count string and a list of BeanQuestionItem, each with
 * its own content and count strings. The outer count and the list size are separate values, and
 * this class does not check that they agree.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of question game as the server sends it.
 */
public class BeanQuestionGame implements Serializable {
    @SerializedName("count")
    private String count;
    @SerializedName("question_list")
    private List<BeanQuestionGame.BeanQuestionItem> questionList;

    public String getCount() {
        return count;
    }

    public List<BeanQuestionGame.BeanQuestionItem> getQuestionList() {
        return questionList;
    }

    public static class BeanQuestionItem implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("count")
        private String count;

        public String getContent() {
            return content;
        }

        public String getCount() {
            return count;
        }
    }
}
