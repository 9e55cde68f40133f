/*
 * Pairs a game record with the Android PackageInfo of the copy installed on the device, and can
 * strip it back to a plain BeanGame. The package info is null until setPkgInfo is called.
 */
package com.a3733.gamebox.bean.pkg;

import android.content.pm.PackageInfo;

import com.a3733.gamebox.bean.BeanGame;

/**
 * A game installed on the device, shown among the rebate games as view type 13. The package info
 * stays on the device and is not serialized.
 */
public class PackageInfo3733 extends BeanGame {
    private transient PackageInfo pkgInfo;

    public PackageInfo getPkgInfo() {
        return pkgInfo;
    }

    public void setPkgInfo(PackageInfo pkgInfo) {
        this.pkgInfo = pkgInfo;
    }

    /**
     * The plain game the rebate screens take: id, title, icon and package name of this one.
     */
    public BeanGame toBeanGame() {
        // Copies only these four fields; every other field of the new game keeps its BeanGame
        // default.
        BeanGame game = new BeanGame();
        game.setId(getId());
        game.setTitle(getTitle());
        game.setTitlepic(getTitlepic());
        game.setPackageName(getPackageName());
        return game;
    }
}
