/*
 * Answers platform questions at runtime. Each isAndroid…OrLater check compares
 * Build.VERSION.SDK_INT against an API-level constant. The vendor checks inspect Build fields or
 * system properties. The nested SystemProperties object loads the hidden class by reflection on
 * every call; on any Exception it logs through AppLogger and falls back to the given default or an
 * empty string. The vendor checks rely on that fallback, since hasProperty treats an empty value
 * as absent and a failed lookup therefore reads the same as a missing property. Nothing is cached,
 * so every result is recomputed per call.
 */
package lu.torrarix.foza.SleepyFox

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import java.util.Locale

object BuildVersion {

    @JvmStatic
    fun isAndroid7OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    @JvmStatic
    fun isAndroid7_1OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }

    @JvmStatic
    fun isAndroid8OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic
    fun isAndroid8_1OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }

    @JvmStatic
    fun isAndroid9OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    @JvmStatic
    fun isAndroid10OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmStatic
    fun isAndroid12OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    @JvmStatic
    fun isAndroid12LOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2
    }

    // Also true for an Android 13 preview build that still reports API 32
    @JvmStatic
    fun isAndroid13OrLater(): Boolean {
        // && binds tighter than ||, so this reads as TIRAMISU or (S_V2 and a nonzero preview
        // number). For example, SDK_INT 32 with PREVIEW_SDK_INT 1 gives true, while SDK_INT 32
        // with 0 gives false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                isAndroid12LOrLater() &&
                getPreviewSdkInt() > 0
    }

    /**
     * The three Compat methods only delegate to their non-Compat counterparts and add no logic of
     * their own.
     */
    @JvmStatic
    fun isAndroid12OrLaterCompat(): Boolean {
        return isAndroid12OrLater()
    }

    @JvmStatic
    fun isAndroid12LOrLaterCompat(): Boolean {
        return isAndroid12LOrLater()
    }

    @JvmStatic
    fun isAndroid13OrLaterCompat(): Boolean {
        return isAndroid13OrLater()
    }


    @JvmStatic
    fun getPreviewSdkInt(): Int {
        // PREVIEW_SDK_INT is 0 on release builds, and any Throwable while reading it is also
        // mapped to 0, so a failure reads as a release build.
        return try {
            Build.VERSION.PREVIEW_SDK_INT
        } catch (th: Throwable) {
            0
        }
    }

    @JvmStatic
    fun isMiui(): Boolean {
        // A missing or unreadable property yields the default 0, so only a positive version code
        // counts.
        return SystemProperties.getIntProperty("ro.miui.ui.version.code", 0) > 0
    }

    @JvmStatic
    fun isFlymeOs(): Boolean {
        // Lowercasing with the default locale lets the marker match in any letter case anywhere in
        // the display build ID.
        return Build.DISPLAY.lowercase(Locale.getDefault()).contains("flyme")
    }

    @JvmStatic
    fun isVivo(): Boolean {
        // A non-empty value for any one of the three properties is enough.
        return SystemProperties.hasProperty("ro.vivo.os.name") ||
                SystemProperties.hasProperty("ro.vivo.product.model") ||
                SystemProperties.hasProperty("ro.vivo.os.build.display.id")

    }

    @JvmStatic
    fun isOppoBrand(): Boolean {
        // The comparison ignores case, and an empty brand from a failed lookup gives false.
        return "oppo".equals(SystemProperties.getProperty("ro.product.brand"), ignoreCase = true)
    }

    @JvmStatic
    fun isOppoRom(): Boolean {
        return SystemProperties.hasProperty("ro.build.version.opporom") ||
                SystemProperties.hasProperty("ro.rom.different.version")
    }

    @JvmStatic
    fun isLetv(): Boolean {
        return Build.MANUFACTURER.equals("Letv", ignoreCase = true)
    }

    @JvmStatic
    fun isSamsung(): Boolean {
        return "samsung".equals(Build.BRAND, ignoreCase = true) ||
                "samsung".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    @JvmStatic
    fun isMagicUi(): Boolean {
        return !TextUtils.isEmpty(SystemProperties.getProperty("ro.build.version.magic"))
    }

    @JvmStatic
    fun isHuaweiEmui(): Boolean {
        // This is checked first, so a non-empty magic version property counts even when the
        // display string and the emui property do not match.
        if (isMagicUi()) {
            return true
        }
        val display = Build.DISPLAY.uppercase(Locale.getDefault())
        if (display.startsWith("EMUI")) {
            return true
        }
        val emui = SystemProperties.getProperty("ro.build.version.emui")
        // getProperty returns an empty string on failure, so contains yields false instead of
        // throwing.
        return emui.contains("EmotionUI")
    }


    @JvmStatic
    fun is360Ui(): Boolean {
        // A missing property gives an empty string, which never contains the marker.
        return SystemProperties.getProperty("ro.build.uiversion").uppercase(Locale.getDefault())
            .contains("360UI")
    }

    @JvmStatic
    fun isHarmonyOs(): Boolean {
        var result = false
        try {
            // Any Exception here, whether the class or method is absent or the invoke fails,
            // leaves result false.
            val clazz = Class.forName("com.huawei.system.BuildEx")
            val buildGetOsBrand = clazz.getMethod("getOsBrand")
            val classLoader = clazz.classLoader
            println("classLoader: $classLoader")
            // The brand is read only when the class's loader exists and has no parent; otherwise
            // result stays false. For a static method, the clazz receiver passed to invoke is
            // ignored.
            if (classLoader != null && classLoader.parent == null) {
                result = "harmony" == buildGetOsBrand.invoke(clazz)
            }
        } catch (e: Exception) {
        }
        return result
    }

    // Reflective access to the hidden android.os.SystemProperties API
    object SystemProperties {

        @JvmStatic
        @SuppressLint("PrivateApi")
        @Throws(IllegalArgumentException::class)
        fun getIntProperty(key: String?, def: Int): Int {
            // Starting at def means a thrown exception returns the caller's default.
            var result = def
            try {
                // A null classLoader returns def directly, without logging.
                val classLoader = SystemProperties::class.java.classLoader ?: return def
                val clazz = classLoader.loadClass("android.os.SystemProperties")
                // Int::class.java is the primitive int class, which matches the getInt(String,
                // int) overload; the boxed result is cast back to Int.
                result = clazz.getMethod("getInt", *arrayOf<Class<*>>(String::class.java, Int::class.java))
                    .invoke(clazz, *arrayOf<Any?>(key, def)) as Int
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return result
        }

        @JvmStatic
        @SuppressLint("PrivateApi")
        @Throws(IllegalArgumentException::class)
        fun getLongProperty(key: String?, def: Long): Long {
            var result = def
            try {
                val classLoader = SystemProperties::class.java.classLoader ?: return def
                val clazz = classLoader.loadClass("android.os.SystemProperties")
                result = clazz.getMethod("getLong", *arrayOf<Class<*>>(String::class.java, Long::class.java))
                    .invoke(clazz, *arrayOf<Any?>(key, def)) as Long
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return result
        }

        @JvmStatic
        @SuppressLint("PrivateApi")
        @Throws(IllegalArgumentException::class)
        fun getProperty(key: String?): String {
            // An empty string comes back on a null classLoader or any exception, and hasProperty
            // and the vendor checks depend on that.
            var result = ""
            try {
                val classLoader = SystemProperties::class.java.classLoader ?: return ""
                val clazz = classLoader.loadClass("android.os.SystemProperties")
                result = clazz.getMethod("get", *arrayOf<Class<*>>(String::class.java))
                    .invoke(clazz, *arrayOf<Any?>(key)) as String
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return result
        }

        @JvmStatic
        @SuppressLint("PrivateApi")
        @Throws(IllegalArgumentException::class)
        fun getPropertyOrDefault(key: String?, def: String?): String? {
            var result = def
            try {
                val classLoader = SystemProperties::class.java.classLoader ?: return ""
                val clazz = classLoader.loadClass("android.os.SystemProperties")
                result = clazz.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
                    .invoke(clazz, *arrayOf<Any?>(key, def)) as String
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return result
        }

        @JvmStatic
        @SuppressLint("PrivateApi")
        @Throws(IllegalArgumentException::class)
        fun setProperty(key: String?, value: String?) {
            try {
                // Unlike the getters, this resolves the class with Class.forName and returns
                // nothing, so a failed write shows up only in the log.
                val clazz = Class.forName("android.os.SystemProperties")
                clazz.getMethod("set", *arrayOf<Class<*>>(String::class.java, String::class.java))
                    .invoke(clazz, *arrayOf<Any?>(key, value))
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        @JvmStatic
        @SuppressLint("PrivateApi")
        @Throws(IllegalArgumentException::class)
        fun getBooleanProperty(key: String?, def: Boolean): Boolean {
            var result = def
            try {
                val classLoader = SystemProperties::class.java.classLoader ?: return def
                val clazz = classLoader.loadClass("android.os.SystemProperties")
                result = clazz.getMethod("getBoolean", *arrayOf<Class<*>>(String::class.java, Boolean::class.java))
                    .invoke(clazz, *arrayOf<Any?>(key, def)) as Boolean
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
            return result
        }

        @JvmStatic
        fun hasProperty(key: String?): Boolean {
            // An empty value and an unreadable one both count as absent, so a property set to an
            // empty string cannot be told apart from a missing one.
            return !TextUtils.isEmpty(getProperty(key))
        }
    }
}
