/*
 * Applies runtime adjustments to the current app process, mostly by reflection on Android
 * framework fields, with each one gated on the platform version reported by BuildVersion. One
 * instance is created eagerly and shared through getInstance. fixSharedLibraries appends library
 * entries to an ApplicationInfo. applyProcessConfig fetches a per-target config from
 * RemoteProcessHelper and acts on its flags. applyFixes runs three of the other fixes in turn.
 * Every method except getInstance and removeNssProvider catches its own exceptions and only logs
 * them.
 */
package lu.torrarix.foza.SleepyFox

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.pm.ApplicationInfo
import android.content.pm.SharedLibraryInfo
import android.graphics.RecordingCanvas
import android.os.Build
import androidx.annotation.RequiresApi
import app.daemon.RemoteProcessHelper
import com.bradaro.Data.VFProcessConfig
import com.bradaro.Data.VFTargetProcessInfo
import dalvik.system.VMRuntime
import java.lang.reflect.Array
import java.lang.reflect.Constructor
import java.security.Security
import java.util.ArrayList
import java.util.LinkedList

@Suppress("unused")
class SystemCompatFixer {

    companion object {
        /**
         * Built once when the companion initializes, so every getInstance call returns this same
         * object.
         */
        private val INSTANCE: SystemCompatFixer = SystemCompatFixer()

        @JvmStatic
        fun getInstance(): SystemCompatFixer = INSTANCE
    }

    /**
     * Try to fix pre-dynamic libraries on Android 10 and later
     * @param applicationInfo ApplicationInfo
     */
    fun fixSharedLibraries(applicationInfo: ApplicationInfo?) {
        // The outer catch covers only the version check. Failures inside the fix are caught as
        // Throwable further in, so failed casts are logged there too.
        try {
            if (BuildVersion.isAndroid10OrLater()) {
                // fix pre-dynamic libraries
                applicationInfo?.let {
                    try {
                        // When the field reads as null, a fresh empty list is used, and the
                        // write-back below installs it on the ApplicationInfo.
                        val sharedLibraryInfos: MutableList<SharedLibraryInfo> =
                            ReflectionHelper.getField<MutableList<SharedLibraryInfo>>(
                                it,
                                "sharedLibraryInfos"
                            ) ?: LinkedList()

                        // This always holds here, because the Android 10 check above has already
                        // passed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // the last declared constructor taking at least nine parameters
                            val cs: Constructor<*>? = SharedLibraryInfo::class.java
                                .declaredConstructors.lastOrNull { constructor ->
                                    constructor.parameterCount >= 9
                                }

                            // Android 12 and later pass ten arguments and earlier releases pass
                            // nine. newInstance needs that count to match the chosen constructor
                            // exactly, or it throws IllegalArgumentException. If no constructor
                            // matched, cs is null and the cast of null throws, so the write-back
                            // is skipped.
                            if (BuildVersion.isAndroid12OrLaterCompat()) {
                                // Android 12 and later
                                sharedLibraryInfos += cs?.newInstance(
                                    "/system/framework/android.test.base.jar",
                                    null,
                                    null,
                                    null,
                                    0,
                                    0,
                                    null,
                                    null,
                                    null,
                                    false
                                ) as SharedLibraryInfo
                                sharedLibraryInfos += cs?.newInstance(
                                    "/system/framework/org.apache.http.legacy.jar",
                                    null,
                                    null,
                                    null,
                                    0,
                                    0,
                                    null,
                                    null,
                                    null,
                                    false
                                ) as SharedLibraryInfo
                            } else {
                                // Android 10 / 11
                                if (BuildVersion.isAndroid11OrLater())
                                    // Without braces, the Android 11 check guards only this
                                    // statement. Android 10 therefore gets just the legacy HTTP
                                    // jar, while Android 11 gets both entries.
                                    sharedLibraryInfos += cs?.newInstance(
                                        "/system/framework/android.test.base.jar",
                                        null,
                                        null,
                                        null,
                                        0,
                                        0,
                                        null,
                                        null,
                                        null
                                    ) as SharedLibraryInfo
                                sharedLibraryInfos += cs?.newInstance(
                                    "/system/framework/org.apache.http.legacy.jar",
                                    null,
                                    null,
                                    null,
                                    0,
                                    0,
                                    null,
                                    null,
                                    null
                                ) as SharedLibraryInfo
                            }

                        }

                        logger.debug("Fix app libraries done")
                        // Each call appends again, and nothing checks whether these paths are
                        // already in the list.
                        ReflectionHelper.setField(it, "sharedLibraryInfos", sharedLibraryInfos)
                    } catch (throwable: Throwable) {
                        logger.errorThrowable(throwable)
                    }
                }
            }
        } catch (e: Exception) {
            logger.errorThrowable(e)
        }
    }

    /**
     * Apply the process config flags
     * @param targetInfo VFTargetProcessInfo
     */
    fun applyProcessConfig(targetInfo: VFTargetProcessInfo) {
        try {
            // An exception from the config lookup lands in the catch below, and then no flag is
            // applied.
            val processConfig: VFProcessConfig = RemoteProcessHelper.getInstance()
                .getProcessConfig(targetInfo)

            // Only this flag changes behaviour: the enabled switch is set before setup runs. The
            // other two flags below only log.
            if (processConfig.isEnableIORedirect()) {
                IORedirector.setRedirectEnabled(true)
                IORedirector.getInstance().setup()
                logger.info("Enable IO redirect, may cause crash.")
            }

            if (processConfig.isMergeInOneProcess()) {
                logger.debug("Merge in one process not support...")
            }

            if (processConfig.isForceLandscape()) {
                logger.debug("Force landscape not support...")
            }
        } catch (e: Exception) {
            logger.errorThrowable(e)
        }
    }

    /**
     * Main fixes list
     */
    fun applyFixes() {
        try {
            // Each fix is gated on its own minimum version. fixDisabledCompatChanges and
            // disableMaxBitmapLimit catch their own exceptions, but one from removeNssProvider
            // would reach the catch below and skip disableMaxBitmapLimit.
            if (BuildVersion.isAndroid11OrLater())
                fixDisabledCompatChanges()

            if (BuildVersion.isAndroid9OrLater())
                removeNssProvider()

            if (BuildVersion.isAndroid10OrLater())
                disableMaxBitmapLimit()
        } catch (e: Exception) {
            logger.errorThrowable(e)
        }
    }

    /**
     * The annotation matches the Android 10 gate that applyFixes uses before calling this.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun disableMaxBitmapLimit() {
        try {
            // Raising the static limit to Int.MAX_VALUE leaves no bitmap size above it. If the
            // field cannot be written, the error is logged and the limit stays as it was.
            ReflectionHelper.setStaticField(
                RecordingCanvas::class.java,
                "MAX_BITMAP_SIZE",
                Int.MAX_VALUE
            )
        } catch (e: Exception) {
            logger.errorThrowable(e)
        }
    }

    fun removeNssProvider() {
        // Removing a provider name that is not installed returns without error, so repeated calls
        // are harmless.
        Security.removeProvider("AndroidNSSP")
    }

    fun exemptHiddenApis() {
        try {
            if (BuildVersion.isAndroid9OrLater()) {
                // Exemption entries are matched as prefixes of member signatures. Class type
                // signatures start with L, so this single entry covers all such members.
                VMRuntime.getRuntime().setHiddenApiExemptions(arrayOf("L"))
            }
        } catch (e: Throwable) {
            logger.errorThrowable(e)
        }
    }

    /**
     * UseValueOf is suppressed because the list below is filled through the boxed java.lang.Long
     * constructors.
     */
    @SuppressLint("PrivateApi", "UseValueOf")
    fun fixDisabledCompatChanges() {
        try {
            // change ids disabled in addition to the already disabled ones
            val currentChanges = arrayListOf(
                java.lang.Long(160794467L),
                java.lang.Long(144027538L),
                java.lang.Long(171317480L),
                java.lang.Long(148964793L),
                java.lang.Long(169887240L),
                java.lang.Long(148963590L),
            )

            val currentActivityThread: ActivityThread = ActivityThread.currentActivityThread()
            val mBoundApplication =
                ReflectionHelper.getField<Any>(currentActivityThread, "mBoundApplication")
            val disabledCompatChanges: Any? =
                mBoundApplication?.let {
                    ReflectionHelper
                        .getField<Any>(it, "disabledCompatChanges")
                }

            // This returns quietly when mBoundApplication or its disabledCompatChanges field is
            // null, and the framework state is left untouched.
            disabledCompatChanges ?: return

            // The new IDs come first, then the existing entries, and duplicates are not removed.
            // With three existing entries the result holds nine values: the six new ones at
            // indices 0 to 5 and the old ones at 6 to 8.
            var increaseSize: ArrayList<Any?> = ArrayList()
            increaseSize.addAll(currentChanges)

            // For an empty existing array the range 0..-1 is empty, so only the six new IDs
            // remain.
            for (i in 0..((Array.getLength(disabledCompatChanges)) - 1)) {
                increaseSize.add(Array.get(disabledCompatChanges, i))
            }

            // A primitive long array is built because the field and the install method take
            // long[]. Array.set unboxes each Long into it.
            val fixedDisabledCompatChanges =
                Array.newInstance(Long::class.javaPrimitiveType, increaseSize.size)

            for (ii in increaseSize.withIndex()) {
                Array.set(fixedDisabledCompatChanges, ii.index, increaseSize[ii.index])
            }

            // use fixed disabled changes
            ReflectionHelper.setField(
                mBoundApplication,
                "disabledCompatChanges",
                fixedDisabledCompatChanges
            )

            // install the changes into AppCompatCallbacks
            @Suppress("JavaReflectionMemberAccess")
            Class.forName("android.app.AppCompatCallbacks")
                .getDeclaredMethod("install", Class.forName("[J"))
                .invoke(null, fixedDisabledCompatChanges)
        } catch (e: Exception) {
            // An exception thrown by the install call arrives after the field write, and that
            // write stays in place.
            logger.errorThrowable(e)
        }
    }

}
