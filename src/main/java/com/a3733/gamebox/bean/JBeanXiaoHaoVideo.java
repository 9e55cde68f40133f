/*
 * Gson target for a xiao hao video reply: getData() pairs one BeanGame with a list of
 * BeanXiaoHaoVideo entries.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for xiao hao video; data is null when the reply carries none.
 */
public class JBeanXiaoHaoVideo extends JBeanBase {
    @SerializedName("data")
    private JBeanXiaoHaoVideo.DataBean data;

    public JBeanXiaoHaoVideo.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Java serialization of a DataBean succeeds only if BeanGame and BeanXiaoHaoVideo are
         * serializable too, since both are non-transient fields.
         */
        @SerializedName("game")
        private BeanGame game;
        @SerializedName("list")
        private List<BeanXiaoHaoVideo> list;

        public BeanGame getGame() {
            return game;
        }

        public List<BeanXiaoHaoVideo> getList() {
            return list;
        }
    }
}
