/*
 * Holds a reply that pairs an integer bal with a list of BeanGame entries, both under "data" and
 * read by Gson from their @SerializedName keys.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanTransForm extends JBeanBase implements Serializable {

    /**
     * The explicit UIDs here and in DataBean keep earlier serialized copies readable after
     * compatible field changes. Changing either value breaks that.
     */
    private static final long serialVersionUID = -3615101420152884098L;
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 4797970651906133206L;

        @SerializedName("bal")
        private int bal;
        @SerializedName("list")
        private List<BeanGame> list;

        public int getBal() {
            return bal;
        }

        public List<BeanGame> getList() {
            return list;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }
    }
}
