/*
 * Holds the answers to one question as Gson parses them. answerTotal is read from its own key and
 * is not counted from the list, so the two need not match.
 */
package com.a3733.gamebox.bean.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of answer as the server sends it.
 */
public class BeanAnswer implements Serializable {
    @SerializedName("answers")
    private List<BeanAnswerDetail> answers;
    @SerializedName("answer_total")
    private int answerTotal;

    public List<BeanAnswerDetail> getAnswers() {
        return answers;
    }

    public int getAnswerTotal() {
        return answerTotal;
    }
}
