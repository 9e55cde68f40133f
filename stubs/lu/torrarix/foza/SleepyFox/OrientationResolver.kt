package lu.torrarix.foza.SleepyFox

import android.content.pm.ActivityInfo
import com.bradaro.Data.VFTargetProcessInfo

/**
 * Stand-in for the sandbox engine's OrientationResolver: the orientation a target is launched in,
 * here the one its launcher activity declares.
 */
class OrientationResolver {

    fun getOrientation(info: VFTargetProcessInfo): Int {
        val pkg = info.packageName ?: return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        val context = Environment2.getSingleton().context ?: return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        val intent = context.packageManager.getLaunchIntentForPackage(pkg)
            ?: return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        return context.packageManager.resolveActivity(intent, 0)?.activityInfo?.screenOrientation
            ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    companion object {
        @JvmStatic
        val resolver = OrientationResolver()
    }
}
