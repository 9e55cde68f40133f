/*
 * Makes a Context that forwards almost every call to an inner context, which getInnerContext2
 * picks afresh on each call. The choice goes in order: the base given to setBase, then the base
 * context from ProxyHost, then the base held by ContextWrapper. getResources and
 * getApplicationContext can answer from their own sources before they fall back to the inner
 * context. Construction reads mPackageInfo from the given base by reflection. setOuterContext
 * stores an outer context and pushes it into the ContextWrapper base by reflection, and
 * applyOuterContext pushes the stored one again later. getBaseContext and setOuterContext use the
 * ContextWrapper base, not the inner context, so the two targets can differ once setBase or
 * ProxyHost supply one.
 */
package com.bradaro.stubs

import android.annotation.SuppressLint
import android.app.Application
import android.app.LoadedApk
import android.content.AttributionSource
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.ContextParams
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.view.Display

import androidx.annotation.Keep

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Executor

import sandbox.proxy.ProxyHost
import lu.torrarix.foza.SleepyFox.Logger
import lu.torrarix.foza.SleepyFox.ReflectionHelper

/**
 * Many overrides here, such as createWindowContext, createContext and getAttributionSource, exist
 * only on newer API levels. This annotation silences the lint check for the whole class and adds
 * no runtime version guard, so calling those methods on older platforms reaches inner-context
 * methods that may not exist there.
 */
@SuppressLint("NewApi")
open class VFStubApplication(base: Context?) : ContextWrapper(base) {

    /**
     * Keep stops code shrinking from removing or renaming the field, so its name stays as written
     * for any lookup by name.
     */
    @Keep
    private var mBase: Context? = null;
    @Keep
    private var mOuterContext: Context? = null;
    @Keep
    private var mResources: Resources? = null;

    @Keep
    private var mPackageInfo: LoadedApk? = null

    /**
     * Changing mBase redirects every later forwarded call at once, because nothing is cached.
     * Passing null brings back the ProxyHost and wrapper-base fallbacks. getBaseContext and
     * setOuterContext are not affected, since they read the ContextWrapper base.
     */
    fun setBase(base: Context?) {
        mBase = base
    }

    // Prefers the explicitly set base, then the proxy host's context, then the wrapped base.
    fun getInnerContext2(): Context {
        // mBase is a mutable property, so Kotlin does not smart-cast it after the null check, and
        // the non-null assertion is needed to return it as Context.
        if (mBase != null) {
            return mBase!!
        } else {
            // ProxyHost is asked again on every call and the answer is not stored, so a host
            // context that only becomes available later is picked up by the next call.
            val baseContext2: Context? = ProxyHost.getInstance().getBaseContext2()
            if (baseContext2 != null) {
                return baseContext2
            }
        }
        // This returns the base given to the constructor or to attachBaseContext. If neither is
        // set, the result is null, even though the declared return type is non-null.
        return super.getBaseContext()
    }

    /**
     * Runs after the ContextWrapper constructor, so the wrapper base is already in place when the
     * field is read.
     */
    init {
        try {
            // ReflectionHelper.getField reads the member named mPackageInfo from the given base,
            // and the result is cast to LoadedApk. A base without that member, or a value of
            // another type, ends up in the catch below.
            mPackageInfo = if (base == null) null else ReflectionHelper.getField(
                base,
                "mPackageInfo"
            ) as LoadedApk?
        } catch (ex: Exception) {
            // A failure is only logged. Construction still completes, and mPackageInfo keeps its
            // null value.
            Logger.logError(ex)
        }
    }

    /**
     * Made public so that an instance built with a null base can be attached to one later.
     * ContextWrapper throws IllegalStateException if a base is already set, so calling this after
     * passing a non-null base to the constructor fails.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * The connection is registered with whichever inner context is chosen now. unbindService also
     * goes through getInnerContext2, so bind and unbind reach the same context only while that
     * choice stays the same.
     */
    override fun bindIsolatedService(
        service: Intent,
        flags: Int,
        instanceName: String,
        executor: Executor,
        conn: ServiceConnection
    ): Boolean {
        return getInnerContext2().bindIsolatedService(service, flags, instanceName, executor, conn)
    }

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        return getInnerContext2().bindService(service, conn, flags)
    }

    override fun bindService(
        service: Intent,
        flags: Int,
        executor: Executor,
        conn: ServiceConnection
    ): Boolean {
        return getInnerContext2().bindService(service, flags, executor, conn)
    }

    override fun bindServiceAsUser(
        service: Intent,
        conn: ServiceConnection,
        flags: Int,
        user: UserHandle
    ): Boolean {
        return getInnerContext2().bindServiceAsUser(service, conn, flags, user)
    }

    /**
     * Permission checks run against the inner context, so the result reflects that context's
     * package and process identity, not anything kept in this wrapper.
     */
    override fun checkCallingOrSelfPermission(permission: String): Int {
        return getInnerContext2().checkCallingOrSelfPermission(permission)
    }

    override fun checkCallingOrSelfUriPermission(uri: Uri?, modeFlags: Int): Int {
        return getInnerContext2().checkCallingOrSelfUriPermission(uri, modeFlags)
    }

    override fun checkCallingOrSelfUriPermissions(uris: List<Uri>, modeFlags: Int): IntArray {
        return getInnerContext2().checkCallingOrSelfUriPermissions(uris, modeFlags)
    }

    override fun checkCallingPermission(permission: String): Int {
        return getInnerContext2().checkCallingPermission(permission)
    }

    override fun checkCallingUriPermission(uri: Uri?, modeFlags: Int): Int {
        return getInnerContext2().checkCallingUriPermission(uri, modeFlags)
    }

    override fun checkCallingUriPermissions(uris: List<Uri>, modeFlags: Int): IntArray {
        return getInnerContext2().checkCallingUriPermissions(uris, modeFlags)
    }

    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        return getInnerContext2().checkPermission(permission, pid, uid)
    }

    override fun checkSelfPermission(permission: String): Int {
        return getInnerContext2().checkSelfPermission(permission)
    }

    override fun checkUriPermission(
        uri: Uri?,
        readPermission: String?,
        writePermission: String?,
        pid: Int,
        uid: Int,
        modeFlags: Int
    ): Int {
        return getInnerContext2().checkUriPermission(
            uri,
            readPermission,
            writePermission,
            pid,
            uid,
            modeFlags
        )
    }

    override fun checkUriPermission(uri: Uri?, pid: Int, uid: Int, modeFlags: Int): Int {
        return getInnerContext2().checkUriPermission(uri, pid, uid, modeFlags)
    }

    override fun checkUriPermissions(uris: List<Uri>, pid: Int, uid: Int, modeFlags: Int): IntArray {
        return getInnerContext2().checkUriPermissions(uris, pid, uid, modeFlags)
    }

    override fun clearWallpaper() {
        getInnerContext2().clearWallpaper()
    }

    /**
     * Every create*Context method returns a context built from the inner context, not a new
     * instance of this class. Calls on the returned context therefore skip this routing, including
     * the mResources and ProxyHost application overrides.
     */
    override fun createAttributionContext(attributionTag: String?): Context {
        return getInnerContext2().createAttributionContext(attributionTag)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return getInnerContext2().createConfigurationContext(overrideConfiguration)
    }

    override fun createContext(contextParams: ContextParams): Context {
        return getInnerContext2().createContext(contextParams)
    }

    override fun createContextForSplit(splitName: String?): Context {
        return getInnerContext2().createContextForSplit(splitName)
    }

    override fun createDeviceProtectedStorageContext(): Context {
        return getInnerContext2().createDeviceProtectedStorageContext()
    }

    override fun createDisplayContext(display: Display): Context {
        return getInnerContext2().createDisplayContext(display)
    }

    override fun createPackageContext(packageName: String?, flags: Int): Context {
        return getInnerContext2().createPackageContext(packageName, flags)
    }

    override fun createWindowContext(type: Int, options: Bundle?): Context {
        return getInnerContext2().createWindowContext(type, options)
    }

    override fun createWindowContext(display: Display, type: Int, options: Bundle?): Context {
        return getInnerContext2().createWindowContext(display, type, options)
    }

    /**
     * The file and database methods below resolve names within the inner context's data
     * directories. If setBase or ProxyHost switch the inner context, the same name can point to a
     * different file between calls.
     */
    override fun databaseList(): Array<String>? {
        return getInnerContext2().databaseList()
    }

    override fun deleteDatabase(name: String?): Boolean {
        return getInnerContext2().deleteDatabase(name)
    }

    override fun deleteFile(name: String?): Boolean {
        return getInnerContext2().deleteFile(name)
    }

    override fun deleteSharedPreferences(name: String?): Boolean {
        return getInnerContext2().deleteSharedPreferences(name)
    }

    /**
     * The enforce methods throw SecurityException from the inner context when the permission is
     * missing. Nothing here catches it, so the exception reaches the caller.
     */
    override fun enforceCallingOrSelfPermission(permission: String, message: String?) {
        getInnerContext2().enforceCallingOrSelfPermission(permission, message)
    }

    override fun enforceCallingOrSelfUriPermission(
        uri: Uri?,
        modeFlags: Int,
        message: String?
    ) {
        getInnerContext2().enforceCallingOrSelfUriPermission(uri, modeFlags, message)
    }

    override fun enforceCallingPermission(
        permission: String,
        message: String?
    ) {
        getInnerContext2().enforceCallingPermission(permission, message)
    }

    override fun enforceCallingUriPermission(
        uri: Uri?,
        modeFlags: Int,
        message: String?
    ) {
        getInnerContext2().enforceCallingUriPermission(uri, modeFlags, message)
    }

    override fun enforcePermission(
        permission: String,
        pid: Int,
        uid: Int,
        message: String?
    ) {
        getInnerContext2().enforcePermission(permission, pid, uid, message)
    }

    override fun enforceUriPermission(
        uri: Uri?,
        readPermission: String?,
        writePermission: String?,
        pid: Int,
        uid: Int,
        modeFlags: Int,
        message: String?
    ) {
        getInnerContext2().enforceUriPermission(
            uri,
            readPermission,
            writePermission,
            pid,
            uid,
            modeFlags,
            message
        )
    }

    override fun enforceUriPermission(
        uri: Uri?,
        pid: Int,
        uid: Int,
        modeFlags: Int,
        message: String?
    ) {
        getInnerContext2().enforceUriPermission(uri, pid, uid, modeFlags, message)
    }

    /**
     * This is true when other is this exact object, or when the inner context's equals accepts
     * other. For example, a wrapper whose inner context is c reports equal to c itself, provided
     * c.equals(c) holds.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || getInnerContext2().equals(other)
    }

    override fun fileList(): Array<String>? {
        return getInnerContext2().fileList()
    }

    /**
     * Once ProxyHost reports the application as created and returns a non-null Application, that
     * object wins. Before that, or if it returns null, the inner context's application context is
     * used.
     */
    override fun getApplicationContext(): Context? {
        if (ProxyHost.getInstance().isApplicationCreated()) {
            val app: Application? = ProxyHost.getInstance().getApplication()
            if (app != null)
                return app
        }
        return getInnerContext2().applicationContext
    }

    override fun getApplicationInfo(): ApplicationInfo? {
        return getInnerContext2().applicationInfo
    }

    override fun getAssets(): AssetManager? {
        return getInnerContext2().assets
    }

    override fun getAttributionSource(): AttributionSource {
        return getInnerContext2().attributionSource
    }

    override fun getAttributionTag(): String? {
        return getInnerContext2().attributionTag
    }

    /**
     * This is not redirected through getInnerContext2. It returns the ContextWrapper base, which
     * is the context that setOuterContext acts on by reflection.
     */
    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getCacheDir(): File? {
        return getInnerContext2().cacheDir
    }

    override fun getClassLoader(): ClassLoader? {
        return getInnerContext2().classLoader
    }

    override fun getCodeCacheDir(): File? {
        return getInnerContext2().codeCacheDir
    }

    override fun getContentResolver(): ContentResolver? {
        return getInnerContext2().contentResolver
    }

    override fun getDataDir(): File? {
        return getInnerContext2().dataDir
    }

    override fun getDatabasePath(name: String?): File? {
        return getInnerContext2().getDatabasePath(name)
    }

    override fun getDir(
        name: String?,
        mode: Int
    ): File? {
        return getInnerContext2().getDir(name, mode)
    }

    override fun getDisplay(): Display? {
        return getInnerContext2().display
    }

    override fun getExternalCacheDir(): File? {
        return getInnerContext2().externalCacheDir
    }


    override fun getExternalCacheDirs(): Array<File>? {
        return getInnerContext2().externalCacheDirs
    }

    override fun getExternalFilesDir(type: String?): File? {
        return getInnerContext2().getExternalFilesDir(type)
    }

    override fun getExternalFilesDirs(type: String?): Array<File> {
        return getInnerContext2().getExternalFilesDirs(type)
    }

    override fun getExternalMediaDirs(): Array<File>? {
        return getInnerContext2().externalMediaDirs
    }

    override fun getFileStreamPath(name: String?): File {
        return getInnerContext2().getFileStreamPath(name)
    }

    override fun getFilesDir(): File? {
        return getInnerContext2().filesDir
    }

    override fun getMainExecutor(): Executor? {
        return getInnerContext2().mainExecutor
    }

    override fun getMainLooper(): Looper? {
        return getInnerContext2().mainLooper
    }

    override fun getNoBackupFilesDir(): File? {
        return getInnerContext2().noBackupFilesDir
    }

    override fun getObbDir(): File? {
        return getInnerContext2().obbDir
    }

    override fun getObbDirs(): Array<File>? {
        return getInnerContext2().obbDirs
    }

    override fun getOpPackageName(): String {
        return getInnerContext2().opPackageName
    }

    override fun getPackageCodePath(): String? {
        return getInnerContext2().packageCodePath
    }

    override fun getPackageManager(): PackageManager? {
        return getInnerContext2().packageManager
    }

    override fun getPackageName(): String? {
        return getInnerContext2().packageName
    }

    override fun getPackageResourcePath(): String? {
        return getInnerContext2().packageResourcePath
    }

    override fun getParams(): ContextParams? {
        return getInnerContext2().params
    }

    /**
     * A non-null mResources overrides the inner context. Otherwise the resources come from the
     * inner context chosen at this moment.
     */
    override fun getResources(): Resources? {
        if (mResources != null) {
            return mResources!!
        }
        return getInnerContext2().resources
    }

    override fun getSharedPreferences(
        name: String?,
        mode: Int
    ): SharedPreferences? {
        return getInnerContext2().getSharedPreferences(name, mode)
    }

    /**
     * A null from the inner context, such as for an unknown service name, is returned as is.
     */
    override fun getSystemService(name: String): Any? {
        return getInnerContext2().getSystemService(name)
    }

    override fun getSystemServiceName(serviceClass: Class<*>): String? {
        return getInnerContext2().getSystemServiceName(serviceClass)
    }

    override fun getTheme(): Resources.Theme? {
        return getInnerContext2().theme
    }

    override fun getWallpaper(): Drawable? {
        return getInnerContext2().wallpaper
    }

    override fun getWallpaperDesiredMinimumHeight(): Int {
        return getInnerContext2().wallpaperDesiredMinimumHeight
    }

    override fun getWallpaperDesiredMinimumWidth(): Int {
        return getInnerContext2().wallpaperDesiredMinimumWidth
    }

    override fun grantUriPermission(toPackage: String?, uri: Uri?, modeFlags: Int) {
        getInnerContext2().grantUriPermission(toPackage, uri, modeFlags)
    }

    /**
     * Uses the inner context's hash, so a wrapper and its current inner context give the same
     * value. This matches equals, which accepts that inner context.
     */
    override fun hashCode(): Int {
        return getInnerContext2().hashCode()
    }

    override fun isDeviceProtectedStorage(): Boolean {
        return getInnerContext2().isDeviceProtectedStorage
    }

    override fun isRestricted(): Boolean {
        return getInnerContext2().isRestricted
    }

    override fun isUiContext(): Boolean {
        return getInnerContext2().isUiContext
    }

    override fun moveDatabaseFrom(
        sourceContext: Context?,
        name: String?
    ): Boolean {
        return getInnerContext2().moveDatabaseFrom(sourceContext, name)
    }

    override fun moveSharedPreferencesFrom(
        sourceContext: Context?,
        name: String?
    ): Boolean {
        return getInnerContext2().moveSharedPreferencesFrom(sourceContext, name)
    }

    override fun openFileInput(name: String?): FileInputStream? {
        return getInnerContext2().openFileInput(name)
    }

    override fun openFileOutput(
        name: String?,
        mode: Int
    ): FileOutputStream? {
        return getInnerContext2().openFileOutput(name, mode)
    }

    override fun openOrCreateDatabase(
        name: String?,
        mode: Int,
        factory: SQLiteDatabase.CursorFactory?
    ): SQLiteDatabase? {
        return getInnerContext2().openOrCreateDatabase(name, mode, factory)
    }

    override fun openOrCreateDatabase(
        name: String?,
        mode: Int,
        factory: SQLiteDatabase.CursorFactory?,
        errorHandler: DatabaseErrorHandler?
    ): SQLiteDatabase? {
        return getInnerContext2().openOrCreateDatabase(name, mode, factory, errorHandler)
    }

    override fun peekWallpaper(): Drawable? {
        return getInnerContext2().peekWallpaper()
    }

    /**
     * Callbacks are registered on the current inner context. unregisterComponentCallbacks needs
     * the same inner context to be chosen to find them again.
     */
    override fun registerComponentCallbacks(callback: ComponentCallbacks?) {
        getInnerContext2().registerComponentCallbacks(callback)
    }

    /**
     * The receiver is registered with the inner context. unregisterReceiver goes through the same
     * routing and does not catch the IllegalArgumentException the platform throws for a receiver
     * unknown to that context.
     */
    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?
    ): Intent? {
        return getInnerContext2().registerReceiver(receiver, filter)
    }

    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        flags: Int
    ): Intent? {
        return getInnerContext2().registerReceiver(receiver, filter, flags)
    }

    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?
    ): Intent? {
        return getInnerContext2().registerReceiver(
            receiver,
            filter,
            broadcastPermission,
            scheduler
        )
    }

    override fun registerReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? {
        return getInnerContext2().registerReceiver(
            receiver,
            filter,
            broadcastPermission,
            scheduler,
            flags
        )
    }

    /**
     * Sticky broadcast calls need the BROADCAST_STICKY permission. The annotation only silences
     * lint, and the platform still enforces the permission at run time for the inner context.
     */
    @SuppressLint("MissingPermission")
    override fun removeStickyBroadcast(intent: Intent?) {
        getInnerContext2().removeStickyBroadcast(intent)
    }

    @SuppressLint("MissingPermission")
    override fun removeStickyBroadcastAsUser(
        intent: Intent?,
        user: UserHandle?
    ) {
        getInnerContext2().removeStickyBroadcastAsUser(intent, user)
    }

    override fun revokeUriPermission(uri: Uri?, modeFlags: Int) {
        getInnerContext2().revokeUriPermission(uri, modeFlags)
    }

    override fun revokeUriPermission(toPackage: String?, uri: Uri?, modeFlags: Int) {
        getInnerContext2().revokeUriPermission(toPackage, uri, modeFlags)
    }

    /**
     * Broadcasts go out under the inner context's identity, and receivers see that context's
     * package as the sender.
     */
    override fun sendBroadcast(intent: Intent?) {
        getInnerContext2().sendBroadcast(intent)
    }

    override fun sendBroadcast(intent: Intent?, receiverPermission: String?) {
        getInnerContext2().sendBroadcast(intent, receiverPermission)
    }

    override fun sendBroadcastAsUser(intent: Intent?, user: UserHandle?) {
        getInnerContext2().sendBroadcastAsUser(intent, user)
    }

    override fun sendBroadcastAsUser(
        intent: Intent?,
        user: UserHandle?,
        receiverPermission: String?
    ) {
        getInnerContext2().sendBroadcastAsUser(
            intent,
            user,
            receiverPermission
        )
    }

    /**
     * The receiver permission array is passed unchanged. The receivers that the inner context's
     * rules allow are the ones that get the broadcast.
     */
    override fun sendBroadcastWithMultiplePermissions(
        intent: Intent,
        receiverPermissions: Array<out String>
    ) {
        getInnerContext2().sendBroadcastWithMultiplePermissions(intent, receiverPermissions)
    }

    override fun sendOrderedBroadcast(
        intent: Intent,
        receiverPermission: String?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        getInnerContext2().sendOrderedBroadcast(
            intent,
            receiverPermission,
            resultReceiver,
            scheduler,
            initialCode,
            initialData,
            initialExtras
        )
    }

    override fun sendOrderedBroadcast(
        intent: Intent?,
        receiverPermission: String?
    ) {
        getInnerContext2().sendOrderedBroadcast(intent, receiverPermission)
    }

    override fun sendOrderedBroadcast(
        intent: Intent,
        receiverPermission: String?,
        receiverAppOp: String?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        getInnerContext2().sendOrderedBroadcast(
            intent,
            receiverPermission,
            receiverAppOp,
            resultReceiver,
            scheduler,
            initialCode,
            initialData,
            initialExtras
        )
    }

    override fun sendOrderedBroadcastAsUser(
        intent: Intent?,
        user: UserHandle?,
        receiverPermission: String?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        getInnerContext2().sendOrderedBroadcastAsUser(
            intent,
            user,
            receiverPermission,
            resultReceiver,
            scheduler,
            initialCode,
            initialData,
            initialExtras
        )
    }

    @SuppressLint("MissingPermission")
    override fun sendStickyBroadcast(intent: Intent?) {
        getInnerContext2().sendStickyBroadcast(intent)
    }

    @SuppressLint("MissingPermission")
    override fun sendStickyBroadcast(
        intent: Intent,
        options: Bundle?
    ) {
        getInnerContext2().sendStickyBroadcast(intent, options)
    }

    @SuppressLint("MissingPermission")
    override fun sendStickyBroadcastAsUser(intent: Intent?, user: UserHandle?) {
        getInnerContext2().sendStickyBroadcastAsUser(intent, user)
    }

    @SuppressLint("MissingPermission")
    override fun sendStickyOrderedBroadcast(
        intent: Intent?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        getInnerContext2().sendStickyOrderedBroadcast(
            intent,
            resultReceiver,
            scheduler,
            initialCode,
            initialData,
            initialExtras
        )
    }


    @SuppressLint("MissingPermission")
    override fun sendStickyOrderedBroadcastAsUser(
        intent: Intent?,
        user: UserHandle?,
        resultReceiver: BroadcastReceiver?,
        scheduler: Handler?,
        initialCode: Int,
        initialData: String?,
        initialExtras: Bundle?
    ) {
        getInnerContext2().sendStickyOrderedBroadcastAsUser(
            intent,
            user,
            resultReceiver,
            scheduler,
            initialCode,
            initialData,
            initialExtras
        )
    }

    /**
     * Keep keeps this method's name as written. The outer context is stored first, so
     * applyOuterContext can try again even if the reflective call below fails.
     */
    @Keep
    fun setOuterContext(outerContext: Context?) {
        mOuterContext = outerContext;
        try {
            // Calls a method named setOuterContext taking one Context on the ContextWrapper base,
            // not on getInnerContext2. Setting a different inner context through setBase therefore
            // does not receive the outer context.
            ReflectionHelper.invokeMethod(
                baseContext,
                "setOuterContext",
                arrayOf(Context::class.java),
                arrayOf(outerContext)
            )
        } catch (ex: Exception) {
            // Any reflective failure is logged and swallowed, so the caller cannot tell whether
            // the base accepted the outer context.
            Logger.logError(ex)
        }
    }

    override fun setTheme(resid: Int) {
        getInnerContext2().setTheme(resid)
    }

    override fun setWallpaper(bitmap: Bitmap?) {
        getInnerContext2().setWallpaper(bitmap)
    }

    override fun setWallpaper(data: InputStream?) {
        getInnerContext2().setWallpaper(data)
    }

    /**
     * Activities start from the inner context. If that context is not an activity, the platform's
     * usual rule for non-activity contexts decides whether FLAG_ACTIVITY_NEW_TASK is needed.
     */
    override fun startActivities(intents: Array<Intent>?) {
        getInnerContext2().startActivities(intents)
    }

    override fun startActivities(intents: Array<Intent>?, options: Bundle?) {
        getInnerContext2().startActivities(intents, options)
    }

    override fun startActivity(intent: Intent?) {
        getInnerContext2().startActivity(intent)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        getInnerContext2().startActivity(intent, options)
    }

    /**
     * The service starts under the inner context's identity, and the returned ComponentName comes
     * straight from that context, null included.
     */
    override fun startForegroundService(service: Intent?): ComponentName? {
        return getInnerContext2().startForegroundService(service)
    }

    override fun startInstrumentation(
        className: ComponentName,
        profileFile: String?,
        arguments: Bundle?
    ): Boolean {
        return getInnerContext2().startInstrumentation(className, profileFile, arguments)
    }

    override fun startIntentSender(
        intent: IntentSender?,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int
    ) {
        getInnerContext2().startIntentSender(
            intent,
            fillInIntent,
            flagsMask,
            flagsValues,
            extraFlags
        )
    }

    override fun startIntentSender(
        intent: IntentSender?,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        getInnerContext2().startIntentSender(
            intent,
            fillInIntent,
            flagsMask,
            flagsValues,
            extraFlags,
            options
        )
    }

    override fun startService(service: Intent?): ComponentName? {
        return getInnerContext2().startService(service)
    }

    override fun stopService(name: Intent?): Boolean {
        return getInnerContext2().stopService(name)
    }

    /**
     * Delegated, so log output shows the inner context's description and not this wrapper's class.
     */
    override fun toString(): String {
        return getInnerContext2().toString()
    }

    /**
     * Unlike the other forwarded calls, exceptions here are caught and logged. An
     * IllegalArgumentException for a connection the inner context does not know does not reach the
     * caller.
     */
    override fun unbindService(conn: ServiceConnection) {
        try {
            getInnerContext2().unbindService(conn)
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    /**
     * Must be reached through the same inner context that handled registerComponentCallbacks, or
     * the callback is not found there.
     */
    override fun unregisterComponentCallbacks(callback: ComponentCallbacks?) {
        getInnerContext2().unregisterComponentCallbacks(callback)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver?) {
        getInnerContext2().unregisterReceiver(receiver)
    }

    /**
     * Applies to a connection bound through the inner context. The group and importance values are
     * passed on without checks.
     */
    override fun updateServiceGroup(
        conn: ServiceConnection,
        group: Int,
        importance: Int
    ) {
        getInnerContext2().updateServiceGroup(conn, group, importance)
    }

    /**
     * Pushes the stored outer context into the ContextWrapper base again, for example after
     * attachBaseContext has set a new base. If setOuterContext has never stored a value, nothing
     * is done.
     */
    fun applyOuterContext() {
        try {
            if (mOuterContext != null) {
                setOuterContext(mOuterContext)
            }
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

}
