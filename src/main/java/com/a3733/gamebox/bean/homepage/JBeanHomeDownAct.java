/*
 * Declares a nested GameListBean type that other replies reuse, and JBeanHomeDownActInfo embeds it
 * as its info field. The outer class itself maps no data key, so parsing a reply into it fills
 * only what JBeanBase defines.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server response for home down act; data is null when the reply carries none.
 */
public class JBeanHomeDownAct extends JBeanBase {
    public static class DataBean implements Serializable {
        public static class GameListBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("bg_img")
            private String bgImg;
            @SerializedName("bg_color")
            private String bgColor;
            /**
             * Read straight from JSON as an int. Gson fails if the server sends a non-integral
             * number, and gives 0 when the key is absent.
             */
            @SerializedName("scale")
            private int scale;
            @SerializedName("game_id")
            private String gameId;
            @SerializedName("explain")
            private String explain;

            public int getId() {
                return id;
            }

            public String getBgImg() {
                return bgImg;
            }

            public String getBgColor() {
                return bgColor;
            }

            public int getScale() {
                return scale;
            }

            public String getGameId() {
                return gameId;
            }

            public String getExplain() {
                return explain;
            }
        }
    }
}
