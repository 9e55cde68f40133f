/*
 * Parses a comment-list response. The JBeanBase subclass wraps a DataBean holding two comment
 * totals, a rating and three BeanComment lists under the keys hots, comments and tops.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 评论列表
 */
public class JBeanCommentList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike UpHomeSelectIndex.DataBean, these getters return null for a missing list or rating,
     * so callers must check before iterating; missing totals read 0.
     */
    public static class DataBean {

        /**
         * cmt_sum and outer_cmt_sum are kept as separate counts; nothing here adds or compares
         * them.
         */
        @SerializedName("cmt_sum")
        private int cmtSum;
        @SerializedName("outer_cmt_sum")
        private int outerCmtSum;
        @SerializedName("rating")
        private BeanRating rating;
        /**
         * Each list is returned exactly as parsed, without copying, so edits made through a getter
         * change this object.
         */
        @SerializedName("hots")
        private List<BeanComment> hots;
        @SerializedName("comments")
        private List<BeanComment> comments;
        @SerializedName("tops")
        private List<BeanComment> tops;



        public int getCmtSum() {
            return cmtSum;
        }

        public List<BeanComment> getComments() {
            return comments;
        }

        public List<BeanComment> getHots() {
            return hots;
        }

        public int getOuterCmtSum() {
            return outerCmtSum;
        }

        public BeanRating getRating() {
            return rating;
        }

        public List<BeanComment> getTops() {
            return tops;
        }

        public void setCmtSum(int cmtSum) {
            this.cmtSum = cmtSum;
        }

        public void setComments(List<BeanComment> comments) {
            this.comments = comments;
        }

        public void setHots(List<BeanComment> hots) {
            this.hots = hots;
        }

        public void setOuterCmtSum(int outerCmtSum) {
            this.outerCmtSum = outerCmtSum;
        }

        public void setRating(BeanRating rating) {
            this.rating = rating;
        }

        public void setTops(List<BeanComment> tops) {
            this.tops = tops;
        }
    }
}
