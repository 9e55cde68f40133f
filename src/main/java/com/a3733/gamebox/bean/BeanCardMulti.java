/*
 * Pairs a BeanCard list with an int item type and a string type.
 */
package com.a3733.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanCardMulti {
    private List<BeanCard> mCardList;
    private int itemType;
    private String type;

    public List<BeanCard> getCardList() {
        // When the list is unset, each call returns a fresh empty list that is never stored, so
        // items added to it are lost.
        return mCardList == null ? new ArrayList<>() : mCardList;
    }

    public int getItemType() {
        return itemType;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setCardList(List<BeanCard> mCardList) {
        this.mCardList = mCardList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
