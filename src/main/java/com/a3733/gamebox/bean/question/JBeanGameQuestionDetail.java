/*
 * Wraps the answers of one question under the data key, with the total count beside them.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for game question detail; data is null when the reply carries none.
 */
public class JBeanGameQuestionDetail extends JBeanBase {
    @SerializedName("data")
    private JBeanGameQuestionDetail.DataBean data;

    public JBeanGameQuestionDetail.DataBean getData() {
        return data;
    }

    /**
     * Has the same shape as BeanAnswer but is read from this reply's data object; answerTotal
     * comes from the server and is not counted from answers.
     */
    public static class DataBean implements Serializable {
        @SerializedName("answer_total")
        private int answerTotal;
        @SerializedName("answers")
        private List<BeanAnswerDetail> answers;

        public int getAnswerTotal() {
            return answerTotal;
        }

        public List<BeanAnswerDetail> getAnswers() {
            return answers;
        }
    }
}
