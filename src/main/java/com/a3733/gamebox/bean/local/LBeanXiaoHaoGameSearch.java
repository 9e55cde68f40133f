/*
 * Plain data holder for one row of LBEAN_XIAO_HAO_GAME_SEARCH; LBeanXiaoHaoGameSearchDao creates
 * it with the three-argument constructor in column order id, searchXiaoHaoGame, updatedAt, and
 * reads it back through the getters when binding.
 */
package com.a3733.gamebox.bean.local;

import java.io.Serializable;

/**
 * A sub-account game search keyword kept on the device; one row per keyword.
 */
public class LBeanXiaoHaoGameSearch implements Serializable {
    /**
     * Null for an unsaved entry; the DAO fills in the row id after insert.
     */
    private Long id;
    private String searchXiaoHaoGame;
    /**
     * Kept in a NOT NULL column; 0 when left unset.
     */
    private long updatedAt;

    public LBeanXiaoHaoGameSearch() {
    }

    public LBeanXiaoHaoGameSearch(Long id, String searchXiaoHaoGame, long updatedAt) {
        this.id = id;
        this.searchXiaoHaoGame = searchXiaoHaoGame;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchXiaoHaoGame() {
        return searchXiaoHaoGame;
    }

    public void setSearchXiaoHaoGame(String searchXiaoHaoGame) {
        this.searchXiaoHaoGame = searchXiaoHaoGame;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
