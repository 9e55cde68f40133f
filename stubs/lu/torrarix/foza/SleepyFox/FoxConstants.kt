package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's constants: action names, extra keys, process settings and
 * status codes, kept in [Groups]; the shorter names beside it point at the same groups.
 */
object FoxConstants {

    object Groups {

        object ExtraKeys {
            const val keyLaunchingIntent = "vf.key.launching_intent"
            const val keyLaunchingOrientation = "vf.key.launching_orientation"
            const val fozaKeyIntent = "vf.key.intent"
            const val fozaKeyBinder = "vf.key.binder"

            @JvmStatic
            fun getProxyIntentKey(): String = "vf.key.proxy_intent"

            @JvmStatic
            fun getProcessIntentKey(): String = "vf.key.process_intent"

            @JvmStatic
            fun getCallerContextKey(): String = "vf.key.caller_context"
        }

        object HookMethodNames {
            const val dispatcherProxyAppReadyFromCompanion = "vf.dispatcher.app_ready"
            const val serviceFromCompanion = "vf.dispatcher.service"
            const val providerGetBinder = "vf.provider.get_binder"
        }

        object ProcessConfig {
            /** When set, target processes are bound through the helper's provider or registry. */
            const val bindThroughProvider = false
            /** The user name used when none can be read from a data path. */
            const val defaultUserName = "0"
            const val vfaSuffix = ":vfa"
            const val coreSuffix = ":core"
        }

        object ActionNames {
            const val LAUNCH_STUB_ACTION = "vf.action.LAUNCH_STUB"
            const val LAUNCH_ONLY_NO_START_ACTIVITY_ACTION = "vf.action.LAUNCH_ONLY"
            const val LAUNCH_TARGET_APP_ACTION = "vf.action.LAUNCH_TARGET_APP"
            const val LAUNCH_INTENT_ACTION = "vf.action.LAUNCH_INTENT"
        }

        object PathNames {
            const val INTERNAL_BASE_PATH = "internal"
        }

        object StatusCodes {
            const val mainProcess = 0
            const val pluginProcess = 3
            const val serviceProcess = 5
        }
    }

    @JvmField
    val ExtraKeys = Groups.ExtraKeys

    @JvmField
    val ProcessConfig = Groups.ProcessConfig

    @JvmField
    val ActionNames = Groups.ActionNames

    @JvmField
    val PathNames = Groups.PathNames

    @JvmField
    val StatusCodes = Groups.StatusCodes

    object Process {
        @JvmField
        val StatusCodes = Groups.StatusCodes
    }
}
