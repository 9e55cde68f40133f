/*
 * Parses a game list reply whose games come under data_bean.list, with a state code and message
 * beside them, and turns each game into the BeanGame the app uses. platforms and packages are
 * typed List<?>, so Gson reads their entries as untyped maps. toBeanGame then picks values out of
 * the first entry of each list by key. The outer Data class has no fields and only groups
 * UcGameBean.
 */
package com.a3733.gamebox.bean.uc;

import android.app.Activity;
import android.text.format.Formatter;

import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Data of uc game as the server sends it.
 */
public class BeanUcGame implements Serializable {
    @SerializedName("data_bean")
    private DataBeanBean dataBean;
    @SerializedName("state")
    private StateBean state;

    public DataBeanBean getDataBean() {
        return dataBean;
    }

    public StateBean getState() {
        return state;
    }

    public static class Data implements Serializable {
        public static class UcGameBean implements Serializable {
            @SerializedName("id")
            private long id;
            @SerializedName("name")
            private String name;
            @SerializedName("deleted")
            private int deleted;
            @SerializedName("platforms")
            private List<?> platforms;
            @SerializedName("packages")
            private List<?> packages;

            public int getDeleted() {
                return deleted;
            }

            public List<?> getPlatforms() {
                return platforms;
            }

            public List<?> getPackages() {
                return packages;
            }

            /**
             * The row the game lists show: icon from the first platform, download from the first
             * package (Gson reads both lists as maps), size as the system formats it.
             */
            public BeanGame toBeanGame(Activity activity) {
                BeanGame game = new BeanGame();
                game.setId(String.valueOf(id));
                game.setTitle(name);
                // Null, empty and Map-type checks come before the cast, so a missing list, or a
                // first entry that is not a JSON object, leaves the icon unset instead of
                // throwing.
                if (platforms != null && !platforms.isEmpty() && platforms.get(0) instanceof Map) {
                    Map<?, ?> platform = (Map<?, ?>) platforms.get(0);
                    game.setTitlepic(text(platform.get("logoImageUrl")));
                }
                if (packages != null && !packages.isEmpty() && packages.get(0) instanceof Map) {
                    Map<?, ?> pkg = (Map<?, ?>) packages.get(0);
                    game.setDownA(text(pkg.get("downUrl")));
                    game.setPackageName(text(pkg.get("packageName")));
                    game.setVersion(text(pkg.get("versionName")));
                    // Gson reads untyped JSON numbers as Double, so fileSize is matched as Number
                    // and narrowed with longValue. A size sent as a string fails the check and
                    // leaves sizeA unset. formatFileSize turns the byte count into short text with
                    // a unit, such as MB, for the activity's locale.
                    Object fileSize = pkg.get("fileSize");
                    if (fileSize instanceof Number) {
                        game.setSizeA(Formatter.formatFileSize(activity, ((Number) fileSize).longValue()));
                    }
                }
                return game;
            }

            /**
             * Gives the string form of any value but keeps null as null, so absent keys stay null
             * instead of becoming the text "null". A number read from an untyped map is a Double,
             * so 12 would print as 12.0.
             */
            public static String text(Object value) {
                return value == null ? null : String.valueOf(value);
            }
        }
    }

    public static class DataBeanBean implements Serializable {
        @SerializedName("list")
        private List<BeanUcGame.Data.UcGameBean> list;

        public List<BeanUcGame.Data.UcGameBean> getList() {
            return list;
        }
    }

    /**
     * BeanUcGame does not extend JBeanBase, so the reply's result code and message are read from
     * this state object.
     */
    public static class StateBean implements Serializable {
        @SerializedName("code")
        private int code;
        @SerializedName("msg")
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
