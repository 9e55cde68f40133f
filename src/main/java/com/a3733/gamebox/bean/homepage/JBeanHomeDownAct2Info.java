/*
 * Gson parses this reply into data.list, which groups three sections. The login section holds one
 * info object with a coupon list, while the task and invite sections each hold a text plus a list
 * of TotalBean entries. TotalBean is shared by task and invite, so both sections parse the same
 * item shape, and a change to its fields affects both. All holders are read-only after parsing,
 * and any missing key leaves its field null, 0 or false.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for home down act2 info; data is null when the reply carries none.
 */
public class JBeanHomeDownAct2Info extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Despite the key name, the list field is a single object, not an array; a JSON array here
         * would make Gson fail.
         */
        @SerializedName("list")
        private JBeanHomeDownAct2Info.DataBean.ListBean list;

        public JBeanHomeDownAct2Info.DataBean.ListBean getList() {
            return list;
        }

        /**
         * Holds the three sections. Any of login, task or invite is null when the server omits it,
         * so each getter's result needs a null check.
         */
        public static class ListBean implements Serializable {
            @SerializedName("login")
            private LoginTaskBean login;
            @SerializedName("task")
            private TaskBean task;
            @SerializedName("invite")
            private InviteBean invite;

            public LoginTaskBean getLogin() {
                return login;
            }

            public TaskBean getTask() {
                return task;
            }

            public InviteBean getInvite() {
                return invite;
            }

            /**
             * The login section is one nested info object rather than a list of items.
             */
            public static class LoginTaskBean implements Serializable {
                @SerializedName("info")
                private InfoBean info;

                public InfoBean getInfo() {
                    return info;
                }

                public static class InfoBean implements Serializable {
                    @SerializedName("coupon_list")
                    private List<CouponBean> couponList;
                    @SerializedName("receive")
                    private boolean receive;
                    @SerializedName("id")
                    private int id;
                    @SerializedName("card_type")
                    private int cardType;

                    /**
                     * Null when coupon_list is absent; an empty JSON array gives an empty list
                     * instead.
                     */
                    public List<CouponBean> getCouponList() {
                        return couponList;
                    }

                    public boolean isReceive() {
                        return receive;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getCardType() {
                        return cardType;
                    }

                    /**
                     * One coupon. Both amounts stay strings as sent, so comparing money against
                     * reachMoney needs parsing first.
                     */
                    public static class CouponBean implements Serializable {
                        @SerializedName("money")
                        private String money;
                        @SerializedName("reach_money")
                        private String reachMoney;

                        public String getMoney() {
                            return money;
                        }

                        public String getReachMoney() {
                            return reachMoney;
                        }
                    }
                }
            }

            /**
             * The shared item shape for both the task and invite lists. It mixes display strings
             * with int ids and an int gold amount, all read as sent.
             */
            public static class TotalBean implements Serializable {
                @SerializedName("is_receive")
                private boolean isReceive;
                @SerializedName("level")
                private String level;
                @SerializedName("control")
                private String control;
                @SerializedName("img")
                private String img;
                @SerializedName("up_img")
                private String upImg;
                /**
                 * The field getCard yields the accessor getGetCard.
                 */
                @SerializedName("get_card")
                private String getCard;
                @SerializedName("id")
                private int id;
                @SerializedName("card_type")
                private int cardType;
                @SerializedName("up_id")
                private int upId;
                /**
                 * Gson gives 0 if up_gold is absent, which can't be told apart from a real zero.
                 */
                @SerializedName("up_gold")
                private int upGold;
                @SerializedName("title")
                private String title;

                public boolean getIsReceive() {
                    return isReceive;
                }

                public String getLevel() {
                    return level;
                }

                public String getControl() {
                    return control;
                }

                public String getImg() {
                    return img;
                }

                public String getUpImg() {
                    return upImg;
                }

                public String getGetCard() {
                    return getCard;
                }

                public int getId() {
                    return id;
                }

                public int getCardType() {
                    return cardType;
                }

                public int getUpId() {
                    return upId;
                }

                public int getUpGold() {
                    return upGold;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class TaskBean implements Serializable {
                /**
                 * The same TotalBean type as InviteBean.info, written out in full here, so both
                 * lists parse identical items.
                 */
                @SerializedName("info")
                private List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> info;
                /**
                 * Section heading text; null when absent.
                 */
                @SerializedName("text")
                private String text;

                public List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> getInfo() {
                    return info;
                }

                public String getText() {
                    return text;
                }
            }

            /**
             * Structurally identical to TaskBean, with the same keys and the same item type.
             */
            public static class InviteBean implements Serializable {
                @SerializedName("info")
                private List<TotalBean> info;
                @SerializedName("text")
                private String text;

                public List<TotalBean> getInfo() {
                    return info;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
