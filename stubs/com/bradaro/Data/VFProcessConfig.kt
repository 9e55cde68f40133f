package com.bradaro.Data

/**
 * Stand-in for the sandbox engine's per-process settings. The stand-in runs each game as the
 * game itself, so none of them is on.
 */
class VFProcessConfig {

    fun isEnableIORedirect(): Boolean = false

    fun isMergeInOneProcess(): Boolean = false

    fun isForceLandscape(): Boolean = false
}
