/*
 * Install callback that, for any result code, prepares the game's package for launch, clears the
 * button's state and opens the sandbox splash screen with the game's package name and title.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.pm.PackageInfo

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.BeanGame

import lu.torrarix.foza.SleepyFox.SandboxInstallCallback

class SandBoxLaunchCallback(
    private val game: BeanGame,
    private val button: SandBoxButton
) : SandboxInstallCallback {
    override fun onResult(code: Int) {
        SandboxMagic.prepareLaunch(game.packageName)
        button.setButtonState(null)
        // The button must sit in an Activity context, because its context is cast to Activity.
        SandBoxSplashActivity.start(button.context as Activity, game.packageName, game.title)
    }

    override fun onPackageInfo(strPkgName: PackageInfo) {
    }
}
