/*
 * Gson target for a list of zhuanyou records. The path runs getData(), then getList(), whose
 * ListBean elements carry a BeanGame, a BeanStatus, role and contact strings and a nested
 * RuleBean. Every field is private with only a getter, so after parsing the objects are read-only.
 * Each nested class implements Serializable, but Java serialization of a ListBean also needs
 * BeanGame and BeanStatus to be serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for zhuanyou record; data is null when the reply carries none.
 */
public class JBeanZhuanyouRecord extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("list")
        private List<JBeanZhuanyouRecord.DataBean.ListBean> list;

        public List<JBeanZhuanyouRecord.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * id is parsed as an int but game_role_id as a String, so a role id such as 00123 keeps
         * its leading zeros, while a missing id reads as 0.
         */
        public static class ListBean implements Serializable {
            @SerializedName("game")
            private BeanGame game;
            @SerializedName("status")
            private BeanStatus status;
            @SerializedName("id")
            private int id;
            @SerializedName("game_area")
            private String gameArea;
            @SerializedName("game_role_name")
            private String gameRoleName;
            @SerializedName("game_role_id")
            private String gameRoleId;
            /**
             * contact and editor_remark are null when absent, so anything that displays them needs
             * a fallback.
             */
            @SerializedName("contact")
            private String contact;
            @SerializedName("editor_remark")
            private String editorRemark;
            @SerializedName("username")
            private String username;
            @SerializedName("rule")
            private JBeanZhuanyouRecord.DataBean.ListBean.RuleBean rule;

            public BeanGame getGame() {
                return game;
            }

            public BeanStatus getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public String getGameArea() {
                return gameArea;
            }

            public String getGameRoleName() {
                return gameRoleName;
            }

            public String getGameRoleId() {
                return gameRoleId;
            }

            public String getContact() {
                return contact;
            }

            public String getEditorRemark() {
                return editorRemark;
            }

            public String getUsername() {
                return username;
            }

            public JBeanZhuanyouRecord.DataBean.ListBean.RuleBean getRule() {
                return rule;
            }

            /**
             * zyd arrives as an int while the money figure in rmbStr is preformatted text, so
             * nothing here computes one from the other.
             */
            public static class RuleBean implements Serializable {
                @SerializedName("zyd")
                private int zyd;
                @SerializedName("content")
                private String content;
                @SerializedName("rmb_str")
                private String rmbStr;

                public int getZyd() {
                    return zyd;
                }

                public String getContent() {
                    return content;
                }

                public String getRmbStr() {
                    return rmbStr;
                }
            }
        }
    }
}
