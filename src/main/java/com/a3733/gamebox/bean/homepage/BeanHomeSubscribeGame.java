/*
 * Wraps a single notice string that Gson reads from the notice_word key; it is null when the
 * server omits that key.
 */
package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of home subscribe game as the server sends it.
 */
public class BeanHomeSubscribeGame implements Serializable {
    @SerializedName("notice_word")
    private String noticeWord;

    public String getNoticeWord() {
        return noticeWord;
    }
}
