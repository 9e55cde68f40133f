/*
 * Wraps one reply of questions for a game: the question list plus answer and question totals, all
 * read from the data key.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for game question; data is null when the reply carries none.
 */
public class JBeanGameQuestion extends JBeanBase {
    @SerializedName("data")
    private JBeanGameQuestion.DataBean data;

    public JBeanGameQuestion.DataBean getData() {
        return data;
    }

    /**
     * Both totals come from their own keys and are not derived from list, so questionTotal can
     * differ from list.size().
     */
    public static class DataBean implements Serializable {
        @SerializedName("answer_total")
        private int answerTotal;
        @SerializedName("question_total")
        private int questionTotal;
        @SerializedName("list")
        private List<BeanQuestion> list;

        public int getAnswerTotal() {
            return answerTotal;
        }

        public int getQuestionTotal() {
            return questionTotal;
        }

        public List<BeanQuestion> getList() {
            return list;
        }
    }
}
