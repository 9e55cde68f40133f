/*
 * Gson fills each field from the JSON key in its SerializedName, and keys missing from the
 * response leave null, 0 or false. Only status and appoint have setters, so they alone can be
 * changed after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of bargain as the server sends it.
 */
public class BeanBargain implements Serializable {
    @SerializedName("user")
    private BeanUser user;
    /**
     * amount is kept as the server's text; no number is parsed from it here.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("show")
    private boolean show;
    @SerializedName("status")
    private int status;
    @SerializedName("appoint")
    private boolean appoint;
    @SerializedName("id")
    private String id;

    public BeanUser getUser() {
        return user;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isShow() {
        return show;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public String getId() {
        return id;
    }
}
