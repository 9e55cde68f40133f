/*
 * Parses the game-detail reply. DataBean holds the game itself plus many optional sections:
 * related and recommended games, videos, coupons, news tags, built-in plugins, a question, the
 * uploader's info and a collected flag. Several nested types share names, and Java resolves a
 * simple name to the innermost type in scope. Inside DataBean, VideoBean means DataBean.VideoBean,
 * whose items use the outer VideoBean's ListBean. Inside UpInfoBean, UpBean means
 * UpInfoBean.UpBean, not the top-level UpBean. Only the collected flag and the focus flags have
 * setters, so those are the parts of a parsed reply that can change afterwards.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server response for game detail; data is null when the reply carries none.
 */
public class JBeanGameDetail extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A user card with its own focus flag and a String userId; it is a separate type from
     * UpInfoBean.UpBean, which has a long userId and no focus flag, so the two are not
     * interchangeable.
     */
    public static class UpBean implements Serializable {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("desc")
        private String desc;
        /**
         * isFocus is an int, and setIsFocus changes only this in-memory copy.
         */
        @SerializedName("is_focus")
        private int isFocus;
        @SerializedName("user_id")
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDesc() {
            return desc;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Every list field stays null when its key is absent, so each section must be checked before
     * use; the primitive collection and evaluate fields read as false and 0 instead.
     */
    public static class DataBean implements Serializable {
        @SerializedName("detail")
        private BeanGame detail;
        /**
         * liked, recommendGameList, upGameList, gameList, upOwnerGame and sameNameGame are
         * separate BeanGame lists from separate keys; nothing here merges them or removes a game
         * that appears in more than one.
         */
        @SerializedName("liked")
        private List<BeanGame> liked;
        /**
         * This VideoBean is the nested DataBean.VideoBean, which has list and total, not the
         * field-less top-level JBeanGameDetail.VideoBean.
         */
        @SerializedName("video")
        private VideoBean video;
        @SerializedName("coupon")
        private JBeanGameDetail.Coupon coupon;
        @SerializedName("tag_information")
        private List<JBeanGameDetail.TagInformationBean> tagInformation;
        @SerializedName("built_in_plugins")
        private List<JBeanGameDetail.BuiltInPlugins> builtInPlugins;
        @SerializedName("recommend_game_list")
        private List<BeanGame> recommendGameList;
        @SerializedName("question")
        private BeanQuestionGame question;
        @SerializedName("up_info")
        private UpInfoBean upInfo;
        @SerializedName("collection")
        private boolean collection;
        @SerializedName("up_game_list")
        private List<BeanGame> upGameList;
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("up_owner_game")
        private List<BeanGame> upOwnerGame;
        @SerializedName("same_name_game")
        private List<BeanGame> sameNameGame;
        @SerializedName("evaluate")
        private int evaluate;

        public BeanGame getDetail() {
            return detail;
        }

        public List<BeanGame> getLiked() {
            return liked;
        }

        public VideoBean getVideo() {
            return video;
        }

        public JBeanGameDetail.Coupon getCoupon() {
            return coupon;
        }

        public List<JBeanGameDetail.TagInformationBean> getTagInformation() {
            return tagInformation;
        }

        public List<JBeanGameDetail.BuiltInPlugins> getBuiltInPlugins() {
            return builtInPlugins;
        }

        public List<BeanGame> getRecommendGameList() {
            return recommendGameList;
        }

        public BeanQuestionGame getQuestion() {
            return question;
        }

        public UpInfoBean getUpInfo() {
            return upInfo;
        }

        public boolean isCollection() {
            return collection;
        }

        /**
         * Writes the collected flag in place on this object, so every holder of the same DataBean
         * reference sees the change; nothing here sends it to the server.
         */
        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public List<BeanGame> getUpGameList() {
            return upGameList;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<BeanGame> getUpOwnerGame() {
            return upOwnerGame;
        }

        public List<BeanGame> getSameNameGame() {
            return sameNameGame;
        }

        public int getEvaluate() {
            return evaluate;
        }

        /**
         * Holds the game's videos: the list items are the top-level VideoBean.ListBean, and total
         * is a String sent apart from the list, so nothing ties it to list.size().
         */
        public static class VideoBean implements Serializable {
            @SerializedName("list")
            private List<JBeanGameDetail.VideoBean.ListBean> list;
            @SerializedName("total")
            private String total;

            public List<JBeanGameDetail.VideoBean.ListBean> getList() {
                return list;
            }

            public String getTotal() {
                return total;
            }
        }

        public static class UpInfoBean implements Serializable {
            @SerializedName("up")
            private UpBean up;
            /**
             * Focus state is kept here on UpInfoBean, not on its inner UpBean, which has no such
             * field; reads and setIsFocus both work at this level.
             */
            @SerializedName("is_focus")
            private int isFocus;

            public UpBean getUp() {
                return up;
            }

            public int getIsFocus() {
                return isFocus;
            }

            public void setIsFocus(int isFocus) {
                this.isFocus = isFocus;
            }

            /**
             * Shadows the top-level UpBean within UpInfoBean, so the up field is this type: userId
             * is a long, and the focus and fans counts are Strings as sent.
             */
            public static class UpBean implements Serializable {
                @SerializedName("nickname")
                private String nickname;
                /**
                 * user_id parses as a long here, so a non-numeric value in the JSON makes Gson
                 * fail the whole parse.
                 */
                @SerializedName("user_id")
                private long userId;
                @SerializedName("desc")
                private String desc;
                @SerializedName("avatar")
                private String avatar;
                @SerializedName("focus_count")
                private String focusCount;
                @SerializedName("fans_count")
                private String fansCount;

                public String getNickname() {
                    return nickname;
                }

                public long getUserId() {
                    return userId;
                }

                public String getDesc() {
                    return desc;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getFocusCount() {
                    return focusCount;
                }

                public String getFansCount() {
                    return fansCount;
                }
            }
        }
    }

    /**
     * Has no fields; it serves only as the enclosing type for ListBean, the item type of
     * DataBean.VideoBean's list.
     */
    public static class VideoBean implements Serializable {
        public static class ListBean implements Serializable {
            @SerializedName("url")
            private String url;
            @SerializedName("snapshot")
            private String snapshot;
            @SerializedName("title")
            private String title;

            public String getUrl() {
                return url;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Two coupon groups in parallel, each with a count, a sum String and a list: the plain keys
     * for normal coupons and the s_ keys for the others. Counts come from their own keys, not from
     * the sizes of the lists.
     */
    public static class Coupon implements Serializable {
        @SerializedName("count")
        private int count;
        @SerializedName("sum")
        private String sum;
        @SerializedName("list")
        private List<BeanCoupon> list;
        /** The SVIP coupons, counted apart from the normal ones. */
        @SerializedName("s_count")
        private int sCount;
        @SerializedName("s_sum")
        private String sSum;
        @SerializedName("s_list")
        private List<BeanCoupon> sList;

        public int getCount() {
            return count;
        }

        public String getSum() {
            return sum;
        }

        public List<BeanCoupon> getList() {
            return list;
        }

        /**
         * The getter names keep the field's lowercase s, so they read getsCount, getsSum and
         * getsList.
         */
        public int getsCount() {
            return sCount;
        }

        public String getsSum() {
            return sSum;
        }

        public List<BeanCoupon> getsList() {
            return sList;
        }
    }

    /**
     * A news tag with a tag name and colour, a title, a numeric type and two targets, newsUrl and
     * otherId; nothing here chooses between the targets by type.
     */
    public static class TagInformationBean implements Serializable {
        @SerializedName("tag_name")
        private String tagName;
        @SerializedName("tag_color")
        private String tagColor;
        /**
         * infomationTitle follows the key's spelling, infomation_title, and the key string must
         * match the JSON exactly for Gson to fill it.
         */
        @SerializedName("infomation_title")
        private String infomationTitle;
        @SerializedName("type")
        private int type;
        @SerializedName("news_url")
        private String newsUrl;
        @SerializedName("other_id")
        private String otherId;

        public String getTagName() {
            return tagName;
        }

        public String getTagColor() {
            return tagColor;
        }

        public String getInfomationTitle() {
            return infomationTitle;
        }

        public int getType() {
            return type;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public String getOtherId() {
            return otherId;
        }
    }

    /**
     * One built-in plugin entry with an icon, a title and a description, all Strings that stay
     * null when absent.
     */
    public static class BuiltInPlugins implements Serializable {
        @SerializedName("icon")
        private String icon;
        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
