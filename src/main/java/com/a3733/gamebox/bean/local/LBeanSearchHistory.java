/*
 * Plain data holder for one row of LBEAN_SEARCH_HISTORY, created by LBeanSearchHistoryDao through
 * the three-argument constructor, whose argument order id, searchKey, updatedAt matches the column
 * order.
 */
package com.a3733.gamebox.bean.local;

import java.io.Serializable;

/**
 * A game search keyword kept on the device; one row per keyword, the newest search time wins.
 */
public class LBeanSearchHistory implements Serializable {
    /**
     * Null for a search not yet saved; LBeanSearchHistoryDao sets it from the new row id after
     * insert.
     */
    private Long id;
    private String searchKey;
    /**
     * Kept in a NOT NULL column; a history built with the empty constructor holds 0 here.
     */
    private long updatedAt;

    public LBeanSearchHistory() {
    }

    public LBeanSearchHistory(Long id, String searchKey, long updatedAt) {
        this.id = id;
        this.searchKey = searchKey;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
