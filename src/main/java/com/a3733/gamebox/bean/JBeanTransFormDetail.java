/*
 * Holds a reply with bal, a list of BeanTransFormExChange entries and a text1 string under "data".
 * All are mapped by @SerializedName, and the classes are Java-serializable with fixed UIDs.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanTransFormDetail extends JBeanBase implements Serializable {

    /**
     * Keep this value and DataBean's unchanged, or previously serialized copies stop reading back.
     */
    private static final long serialVersionUID = 6392644819358606684L;
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -268070044545568789L;
        /**
         * An int field, so a fractional JSON value such as 1.5 makes Gson reject the whole reply,
         * and a missing key reads as 0.
         */
        @SerializedName("bal")
        private int bal;
        @SerializedName("list")
        private List<BeanTransFormExChange> list;
        @SerializedName("text1")
        private String text1;

        public int getBal() {
            return bal;
        }

        public List<BeanTransFormExChange> getList() {
            return list;
        }

        public String getText1() {
            return text1;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public void setList(List<BeanTransFormExChange> list) {
            this.list = list;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }
    }
}
