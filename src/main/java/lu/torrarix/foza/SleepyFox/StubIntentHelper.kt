/*
 * Builds the intents that launch stub activities, stub process components and the proxy activity.
 * Each builder stores the real intent as an extra under a key from ExtraKeys, so that unwrapIntent
 * can later recover it on the stub side. proxyIntent walks an intent, its clip data, its uri
 * extras and its nested and initial intents, and rewrites each URI through
 * VFStubProvider.wrapWithId for a stub id. Other helpers copy or test launch flags and classify a
 * target activity by launch mode and screen orientation, resolving it through RemoteProcessHelper
 * when only an intent is given. The only mutable state is debugEnabled, which tagTypeWithExtras
 * reads.
 */
package lu.torrarix.foza.SleepyFox

import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import app.daemon.RemoteProcessHelper
import com.bradaro.stubs.VFProxyActivity
import com.bradaro.stubs.VFStubActivityGroup
import com.bradaro.stubs.VFStubProcessGroup
import com.bradaro.stubs.VFStubProvider
import lu.torrarix.foza.SleepyFox.FoxConstants.Groups.ExtraKeys

object StubIntentHelper {

    /**
     * These are the landscape orientations that isFixedOrientation reports as fixed. Portrait
     * values are not in the set, so a portrait-locked activity is not reported as fixed.
     */
    private val fixedOrientations = hashSetOf<Int>(
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    )

    /**
     * For these packages isSingleTaskActivity answers false whatever their launch mode.
     */
    private val excludedPackages =
        hashSetOf<String>("com.qyg.hxhcr", "com.qyg.hxjjhcr",
            "air.com.lunime.gachastudio")

    /**
     * isSingleTopIntent and isSingleTopActivity treat these launch modes as single top. On every
     * SDK level the set holds only LAUNCH_SINGLE_TOP.
     */
    private val singleTopModes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        hashSetOf(ActivityInfo.LAUNCH_SINGLE_TOP)
    else
        hashSetOf(ActivityInfo.LAUNCH_SINGLE_TOP)

    /**
     * From API level S on, LAUNCH_SINGLE_INSTANCE_PER_TASK also counts as single task. That
     * constant exists only from that level, which is why the set depends on the version.
     */
    private val singleTaskModes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        hashSetOf(ActivityInfo.LAUNCH_SINGLE_INSTANCE, ActivityInfo.LAUNCH_SINGLE_INSTANCE_PER_TASK, ActivityInfo.LAUNCH_SINGLE_TASK)
    else
        hashSetOf(ActivityInfo.LAUNCH_SINGLE_INSTANCE, ActivityInfo.LAUNCH_SINGLE_TASK)

    /**
     * Only tagTypeWithExtras reads this flag, and it changes only through setDebugEnabled.
     */
    private var debugEnabled = false

    /**
     * Routes the URIs of the intent, its clip data, its uri extras and its nested intents
     * through the stub provider for the given stub id.
     */
    @JvmStatic
    fun proxyIntent(intent: Intent?, i: Int): Intent? {
        // A null intent yields null. Otherwise the same instance is changed in place and returned,
        // and that also happens after an exception, so the intent may then be only partly
        // rewritten.
        if (intent == null) {
            return null
        }
        try {
            // EXTRA_INTENT is handled first and recursively, so an inner intent gets its URIs
            // wrapped with the same stub id i as the outer one.
            val parcelableExtra = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            if (parcelableExtra != null) {
                intent.putExtra(Intent.EXTRA_INTENT, proxyIntent(parcelableExtra, i))
            }
            val data = intent.data
            if (data != null) {
                // setDataAndType is used because setData alone would clear the MIME type. Passing
                // intent.type back keeps the type while the URI is swapped.
                intent.setDataAndType(VFStubProvider.wrapWithId(data, i), intent.type)
            }
            val clipData = intent.clipData
            if (clipData != null) {
                if (clipData.itemCount >= 0) {
                    val itemAt = clipData.getItemAt(0)
                    val uri = itemAt.uri
                    if (uri != null) {
                        val wrapWithId = VFStubProvider.wrapWithId(uri, i)
                        // A new ClipData is built only when wrapping changes the first item's URI.
                        // Otherwise clipData stays untouched and the later items are not examined.
                        if (wrapWithId != uri) {
                            // The copy keeps the original description and the first item's text,
                            // HTML text and intent, with only its URI replaced.
                            val newRawUri = ClipData(
                                clipData.description,
                                ClipData.Item(itemAt.text, itemAt.htmlText, itemAt.intent, wrapWithId)
                            )
                            val itemCount = clipData.itemCount
                            // Items from index 1 on are appended in their original order. An item
                            // without a URI gets a null URI but keeps its text, HTML text and
                            // intent.
                            var i2 = 1
                            while (i2 < itemCount) {
                                val itemAt2 = clipData.getItemAt(i2)
                                val uri2 = itemAt2.uri
                                val wrapWithId2 =
                                    if (uri2 != null) VFStubProvider.wrapWithId(uri2, i) else null
                                newRawUri.addItem(
                                    ClipData.Item(
                                        itemAt2.text,
                                        itemAt2.htmlText,
                                        itemAt2.intent,
                                        wrapWithId2
                                    )
                                )
                                i2++
                            }
                            intent.clipData = newRawUri
                        }
                    }
                }
            }
            // "output" is the key of MediaStore.EXTRA_OUTPUT. That extra and EXTRA_STREAM may each
            // hold one Uri or a list of them, and proxyUriExtra handles both forms.
            if (intent.hasExtra("output")) {
                proxyUriExtra(intent, "output", i)
            }
            if (intent.hasExtra(Intent.EXTRA_STREAM)) {
                proxyUriExtra(intent, Intent.EXTRA_STREAM, i)
            }
            // Each entry that is an Intent is proxied recursively. An entry of any other type
            // stays null in the new array, and that array then replaces the extra.
            val parcelableArrayExtra = intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)
            if (parcelableArrayExtra != null) {
                val intentArr = arrayOfNulls<Intent>(parcelableArrayExtra.size)
                for ((i3, parcelable) in parcelableArrayExtra.withIndex()) {
                    if(parcelable is Intent)
                    intentArr[i3] = proxyIntent(parcelable, i)
                }
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArr)
            }
            return intent
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return intent
        }
    }


    /**
     * Rewrites one extra in place. A single Uri is replaced by its wrapped form, and an ArrayList
     * is replaced by a new list of wrapped Uris. Values of any other type are left alone, and
     * exceptions are logged.
     */
    fun proxyUriExtra(intent: Intent, str: String, i: Int) {
        try {
            val extras = intent.extras
            if (extras != null) {
                val obj = extras[str]
                if (obj is Uri) {
                    intent.putExtra(str, VFStubProvider.wrapWithId(obj, i))
                } else if (obj is ArrayList<*>) {
                    val arrayList = java.util.ArrayList<Uri>()
                    // The loop stops at the first element that is not a Uri. For example, the list
                    // [uriA, uriB, "x", uriC] keeps only the wrapped uriA and uriB.
                    for (next in obj) {
                        if (next !is Uri) {
                            break
                        }
                        val wrapWithId = VFStubProvider.wrapWithId(next, i)
                        // A null result from wrapWithId is dropped, so the new list can be shorter
                        // than the original.
                        if (wrapWithId != null) {
                            arrayList.add(wrapWithId)
                        }
                    }
                    // When nothing was collected, the original list stays in the extra, for
                    // example when the first element is not a Uri.
                    if (!arrayList.isEmpty()) {
                        intent.putExtra(str, arrayList as ArrayList<out Parcelable?>)
                    }
                }
            }
        } catch (e2: Exception) {
            Logger.instance.logError(e2)
        }
    }


    /**
     * Targets the component named by the VFStubActivityS class name followed by freeStubIndex, "_"
     * and singleStubIndex. For example, indexes 2 and 5 append "2_5". The component lives in
     * extPackageName when inExternal is true and in the process's packageName otherwise.
     */
    @JvmStatic
    fun createStubIntent(intent: Intent?, freeStubIndex: Int, singleStubIndex: Int, inExternal: Boolean): Intent? {
        try {
            val intent2 = Intent()
            if (inExternal) {
                // The package comes from hostPackageName, or from the fixed fallback when that is
                // null. The component's package comes from processInfo. If that name is null, no
                // component is set and only the package remains.
                intent2.setPackage(
                    Environment2.processSource.current().hostPackageName ?: "typedef.cn"
                )
                val name =
                    VFStubActivityGroup.Companion.VFStubActivityS::class.java.name + freeStubIndex + "_" + singleStubIndex
                Environment2.processSource.current().processInfo?.extPackageName?.let {
                    intent2.setClassName(
                        it,
                        name
                    )
                }
            } else {
                intent2.setPackage(
                    Environment2.processSource.current().hostPackageName ?: "typedef.cn"
                )
                val name =
                    VFStubActivityGroup.Companion.VFStubActivityS::class.java.name + freeStubIndex + "_" + singleStubIndex
                Environment2.processSource.current().processInfo?.packageName?.let {
                    intent2.setClassName(
                        it,
                        name
                    )
                }
            }
            // The original intent travels under the proxy-intent key, the same key that
            // unwrapIntent reads back on the stub side.
            intent2.putExtra(
                ExtraKeys.getProxyIntentKey(),
                intent
            )
            tagTypeWithExtras(
                intent,
                intent2
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

    /**
     * Works like createStubIntent but uses the VFStubActivity class name with only freeStubIndex
     * appended. In the external case no package is set, and a component is set only when
     * extPackageName is not null.
     */
    @JvmStatic
    fun createStubActivityIntent(intent: Intent?, freeStubIndex: Int, inExternal: Boolean): Intent? {
        try {
            val intent2 = Intent()
            if (inExternal) {
                val exStubName = VFStubActivityGroup.Companion.VFStubActivity::class.java.name
                val packageName = Environment2.processSource.current().processInfo?.extPackageName
                if (packageName != null) {
                    intent2.setClassName(packageName, exStubName + freeStubIndex)
                }
            } else {
                // The package here is the process's packageName rather than the host package. If
                // that name is null, both the package and the component stay unset.
                intent2.setPackage(Environment2.processSource.current().processInfo?.packageName)
                val exStubName2 = VFStubActivityGroup.Companion.VFStubActivity::class.java.name
                val packageName2 = Environment2.processSource.current().processInfo?.packageName
                if (packageName2 != null) {
                    intent2.setClassName(packageName2, exStubName2 + freeStubIndex)
                }
            }
            intent2.putExtra(
                ExtraKeys.getProxyIntentKey(),
                intent
            )
            tagTypeWithExtras(
                intent,
                intent2
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

    /**
     * Follows the same layout as createStubActivityIntent, with the component named by the
     * VFStubActivityH class name followed by freeStubIndex.
     */
    @JvmStatic
    fun createStubActivityHIntent(intent: Intent?, freeStubIndex: Int, inExternal: Boolean): Intent? {
        try {
            val intent2 = Intent()
            if (inExternal) {
                var packageName = Environment2.processSource.current().processInfo?.extPackageName
                if (packageName != null) {
                    intent2.setClassName(packageName, VFStubActivityGroup.Companion.VFStubActivityH::class.java.name + freeStubIndex)
                }
            } else {
                intent2.setPackage(Environment2.processSource.current().processInfo?.packageName)
                var packageName2 = Environment2.processSource.current().processInfo?.packageName
                if (packageName2 != null) {
                    intent2.setClassName(packageName2, VFStubActivityGroup.Companion.VFStubActivityH::class.java.name + freeStubIndex)
                }
            }
            intent2.putExtra(
                ExtraKeys.getProxyIntentKey(),
                intent
            )
            tagTypeWithExtras(
                intent,
                intent2
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

    @JvmStatic
    fun createStubProcessIntent(intent: Intent?, freeStubIndex: Int): Intent? {
        try {
            // The stub class is loaded by name, as the VFStubProcess class name plus
            // freeStubIndex, through that class's own loader. If no class with that name exists,
            // loadClass throws and the method returns null.
            val intent2 = Intent(
                Environment2.processSource.current().stubContext,
                VFStubProcessGroup.Companion.VFStubProcess::class.java.classLoader
                    .loadClass(VFStubProcessGroup.Companion.VFStubProcess::class.java.name + freeStubIndex)
            )
            // The original intent goes under the process-intent key rather than the proxy-intent
            // key, and this builder does no debug tagging.
            intent2.putExtra(
                ExtraKeys.getProcessIntentKey(),
                intent
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

    /**
     * Follows the same layout as createStubActivityIntent with the VFStubActivityS class name.
     * Unlike createStubIntent, only freeStubIndex is appended, with no "_" part.
     */
    @JvmStatic
    fun createStubActivitySIntent(intent: Intent?, freeStubIndex: Int, inExternal: Boolean): Intent? {
        try {
            val intent2 = Intent()
            if (inExternal) {
                var packageName = Environment2.processSource.current().processInfo?.extPackageName
                if (packageName != null) {
                    intent2.setClassName(packageName, VFStubActivityGroup.Companion.VFStubActivityS::class.java.name + freeStubIndex)
                }
            } else {
                intent2.setPackage(Environment2.processSource.current().processInfo?.packageName)
                val packageName3 = Environment2.processSource.current().processInfo?.packageName
                if (packageName3 != null) {
                    intent2.setClassName(packageName3, VFStubActivityGroup.Companion.VFStubActivityS::class.java.name + freeStubIndex)
                }
            }
            intent2.putExtra(
                ExtraKeys.getProxyIntentKey(),
                intent
            )
            tagTypeWithExtras(
                intent,
                intent2
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

    /**
     * Matches createStubIntent except that "X" is appended, so indexes 2 and 5 give the
     * VFStubActivityS name followed by "2_5X".
     */
    @JvmStatic
    fun createStubIntentWithSuffix(intent:Intent?, freeStubIndex: Int, singleStubIndex: Int, inExternal: Boolean): Intent? {
        try {
            val intent2 = Intent()
            if (inExternal) {
                intent2.setPackage(
                    Environment2.processSource.current().hostPackageName ?: "typedef.cn"
                )
                val name =
                    VFStubActivityGroup.Companion.VFStubActivityS::class.java.name + freeStubIndex + "_" + singleStubIndex + "X"
                Environment2.processSource.current().processInfo?.extPackageName?.let {
                    intent2.setClassName(
                        it,
                        name
                    )
                }
            } else {
                intent2.setPackage(
                    Environment2.processSource.current().hostPackageName ?: "typedef.cn"
                )
                val name =
                    VFStubActivityGroup.Companion.VFStubActivityS::class.java.name + freeStubIndex + "_" + singleStubIndex + "X"
                Environment2.processSource.current().processInfo?.packageName?.let {
                    intent2.setClassName(
                        it,
                        name
                    )
                }
            }
            intent2.putExtra(
                ExtraKeys.getProxyIntentKey(),
                intent
            )
            tagTypeWithExtras(
                intent,
                intent2
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }


    /**
     * The flag lives in this object, so it affects every later tagTypeWithExtras call in the
     * process.
     */
    fun setDebugEnabled(z: Boolean) {
        debugEnabled = z
    }

    /**
     * Adds i to intent2 when hasFlag finds any bit of i set in intent. A null on either side is
     * only logged as a warning, and this method never removes a flag from intent2.
     */
    fun copyFlagIfSet(i: Int, intent:Intent?, intent2: Intent?) {
        try {
            if (intent == null || intent2 == null) {
                Logger.instance.logWarn("Can not resolve intent!")
            } else if (hasFlag(i, intent)) {
                Logger.instance.logDebug("isActivityInfoSingle...........fff......$i")
                intent2.addFlags(i)
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
    }

    /**
     * Answers true when any bit of i is set, not all of them, so a mask of two flags matches when
     * just one of them is present.
     */
    fun hasFlag(i: Int, intent:Intent?): Boolean {
        return if (intent == null) {
            false
        } else i and intent.flags != 0
    }

    fun clearFlag(i: Int, intent:Intent?) {
        if (intent == null) {
            return
        }
        // i.inv() and flags clears exactly the bits of i. For example, flags 0x1100 with i 0x0100
        // give 0x1000, and all other bits stay.
        intent.flags = i.inv() and intent.flags
    }

    /**
     * Copies each listed flag that is set in intent onto intent2. Flags outside the list are not
     * carried over, and a null on either side makes the call do nothing.
     */
    fun copyFlags(intent :Intent?, intent2:Intent?) {
        if (intent == null || intent2 == null) {
            return
        }
        try {
            for (next in arrayListOf(
                Intent.FLAG_ACTIVITY_FORWARD_RESULT,
                Intent.FLAG_ACTIVITY_NO_ANIMATION,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )) {
                copyFlagIfSet(next.toInt(), intent, intent2)
            }
            // This flag is added on top of the copied ones whenever hasNewTaskOrNewDocumentFlag
            // holds for the source.
            if (hasNewTaskOrNewDocumentFlag(intent)) {
                intent2.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
    }

    // In debug mode the stub intent's type carries the original intent and its extras.
    fun tagTypeWithExtras(intent:Intent?, intent2: Intent?) {
        try {
            // The debug check comes first, so with debugging off the method returns before
            // touching either intent.
            if (!debugEnabled) {
                return
            }
            if (intent == null || intent2 == null) {
                return
            }
            val sb = StringBuilder()
            sb.append(intent.toString())
            sb.append(intent.extras?.toString())
            // Setting the type replaces any type intent2 had. For an intent without extras, the
            // null extras are appended as the text "null".
            intent2.type = sb.toString()
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
    }

    /**
     * Resolves the target activity through RemoteProcessHelper.service, then applies
     * isFixedOrientation. An exception while resolving is logged and answered with false.
     */
    @JvmStatic
    fun isFixedOrientationIntent(intent: Intent): Boolean {
        try {
            return isFixedOrientation(RemoteProcessHelper.service.resolveActivity(intent))
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return false
        }
    }

    @JvmStatic
    fun isFixedOrientation(activityInfo: ActivityInfo?): Boolean {
        try {
            // A null activityInfo gives a null orientation, which is not in the set, so null
            // yields false.
            if (activityInfo?.screenOrientation in fixedOrientations) {
                return true
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
        return false
    }

    /**
     * Answers true when either FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_NEW_DOCUMENT is set, and
     * false for null. copyFlags uses it to decide whether to add FLAG_ACTIVITY_MULTIPLE_TASK.
     */
    fun hasNewTaskOrNewDocumentFlag(intent:Intent?): Boolean {
        return if (intent == null) {
            false
        } else intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 || intent.flags and Intent.FLAG_ACTIVITY_NEW_DOCUMENT != 0
    }

    @JvmStatic
    fun isSingleTopIntent(intent: Intent): Boolean {
        try {
            val targetInfo = RemoteProcessHelper.service.resolveActivity(intent)
            // A target that does not resolve gives a null ActivityInfo and is treated as
            // LAUNCH_MULTIPLE, which is not single top.
            val launchMode = targetInfo?.launchMode ?: ActivityInfo.LAUNCH_MULTIPLE

            if (launchMode in singleTopModes) {
                return true
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
        return false
    }

    @JvmStatic
    fun isSingleTopActivity(activityInfo: ActivityInfo?): Boolean {
        try {
            // This one activity class name is reported as not single top before its launch mode is
            // even read.
            if(activityInfo?.name == "org.cocos2dx.cpp.AppActivity"){
                return false
            }
            val launchMode = activityInfo?.launchMode ?: ActivityInfo.LAUNCH_MULTIPLE
            if (launchMode in singleTopModes) {
                return true
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
        return false
    }

    @JvmStatic
    fun isSingleTaskActivity(activityInfo: ActivityInfo?): Boolean {
        try {
            // A null activityInfo gives a null package name, which is not in the set. It then
            // falls through to LAUNCH_MULTIPLE and yields false.
            if (activityInfo?.packageName in excludedPackages) {
                return false
            }
            val launchMode = activityInfo?.launchMode ?: ActivityInfo.LAUNCH_MULTIPLE
            // A single-task or single-instance mode counts only when the activity is not locked to
            // a landscape orientation. For example, LAUNCH_SINGLE_TASK with
            // SCREEN_ORIENTATION_LANDSCAPE gives false.
            if (launchMode in singleTaskModes && !isFixedOrientation(activityInfo)) {
                return true
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
        return false
    }

    @JvmStatic
    fun addLaunchFlags(intent: Intent? = null) {
        if (intent == null) return
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        } catch (e: Exception) {
            Logger.instance.logError(e)
        }
    }

    @JvmStatic
    fun unwrapIntent(intent: Intent?): Intent? {
        try {
            if (intent == null) return null
            val parcelableExtra = intent.getParcelableExtra<Intent>(ExtraKeys.getProxyIntentKey())
            return if (parcelableExtra != null) {
                Logger.instance.logDebug("Received a new activity intent -> $parcelableExtra")
                parcelableExtra
            } else {
                intent
            }
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

    @JvmStatic
    fun redirectIntent(intent: Intent?): Intent? {
        // Uses the default stub id from CallerContext. Everything else, including the in-place
        // changes, is done by proxyIntent.
        return proxyIntent(intent, CallerContext.getDefaultStubId())
    }

    @JvmStatic
    fun createProxyIntent(intent: Intent?, inExternal: Boolean): Intent? {
        try {
            val intent2 = Intent()
            if (inExternal) {
                val packageName = Environment2.processSource.current().processInfo?.extPackageName
                if (packageName != null) {
                    intent2.setClassName(packageName, VFProxyActivity::class.java.getName())
                }
            } else {
                intent2.setPackage(Environment2.processSource.current().processInfo?.packageName)
                val packageName3 = Environment2.processSource.current().processInfo?.packageName
                if (packageName3 != null) {
                    intent2.setClassName(packageName3, VFProxyActivity::class.java.getName())
                }
            }
            intent2.putExtra(
                ExtraKeys.getProxyIntentKey(),
                intent
            )
            tagTypeWithExtras(
                intent,
                intent2
            )
            intent2.putExtra(
                ExtraKeys.getCallerContextKey(),
                CallerContext.getCallerContext()
            )
            return intent2
        } catch (e: Exception) {
            Logger.instance.logError(e)
            return null
        }
    }

}
