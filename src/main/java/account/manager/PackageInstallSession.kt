/*
 * Emulates a package-installer session in this process. A client opens the session, streams APK
 * data into a staging directory through FileBridge writers, then commits. Commit seals the session
 * and posts a message to a Handler on the given Looper. That Handler's callback runs
 * installStagedPackages under the shared lock: it renames staged files to base.apk or split names,
 * passes them to RemoteProcessHelper, then seals (deleting the stage directory) and reports to the
 * observer and ASessionCallback. openSession must come before any read or write, and every writer
 * must be closed before the first commit.
 */
package account.manager

import app.daemon.RemoteProcessHelper
import sandbox.proxy.ProxyHost

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.Checksum
import android.content.pm.DataLoaderParamsParcel
import android.content.pm.IPackageInstallObserver2
import android.content.pm.IPackageInstallerSession
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.PackageParser
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Log

import he.service.HESessionParam

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

import lu.torrarix.foza.SleepyFox.FileBridge
import lu.torrarix.foza.SleepyFox.InstallStatusHelper
import lu.torrarix.foza.SleepyFox.ReflectionHelper

/**
 * The constructor stores its arguments and binds the handler to the given looper. Install work
 * therefore runs on that looper's thread, not on the caller's.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class PackageInstallSession(
    userId: Int,
    sessionId: Int,
    installerPackageName: String,
    params: HESessionParam,
    callback: ASessionCallback,
    looper: Looper,
    stageDir: File
) : SessionStub() {

    /**
     * This is the only message code in use. Both commit and handlePermissionResult post it, and
     * the handler callback never inspects the message's what field.
     */
    private val MSG_PERMISSIONS_GRANTED = 0

    /**
     * Overall progress is 0.8 times client progress plus 0.2 times verify progress, with each part
     * clamped by reportProgress.
     */
    private var progress = 0f
    private var clientProgress = 0f
    private var verifyProgress = 0f
    /**
     * Filled lazily from stageDir by getResolvedStageDir. parseStagedPackages dereferences it with
     * !!, so getResolvedStageDir must have run first.
     */
    private var resolvedStageDir: File? = null
    var stageDir: File? = null
    /**
     * Set only by parseStagedPackages. It stays null until a base APK is identified and is exposed
     * as resolvedBaseCodePath in getSessionInfo.
     */
    private var resolvedBaseFile: File? = null
    val TAG: String = "HEInstallerSession"
    private val ERROR_INVALID_PACKAGE = -2
    private val STATUS_SUCCESS = 1

    private val STATUS_FAILURE_ABORTED = 115
    private val ERROR_DESTROYED = -110;
    var installerPackageName: String = ""
    val params: HESessionParam
    private val callback: ASessionCallback
    private val REMOVE_MARKER_EXTENSION = ".removed"

    private val lock = Any()

    /**
     * Starts below any value in the 0..1 range, so the first computed progress always differs from
     * it by at least 0.01.
     */
    private var reportedProgress: Float = -1f


    /**
     * prepared is set once by openSession; sealed is set by commit or seal. Together they gate
     * reads and writes through assertPreparedNotSealed.
     */
    private var prepared = false
    private var sealed = false

    private var handler: Handler? = null
    var userId = 0
    var sessionId = 0

    private var hasSplits = false

    private var context: Context? = null
    /**
     * Holds every FileBridge handed out by openWrite. commit refuses to seal while any of them is
     * open, and seal force-closes all of them.
     */
    private val writers = ArrayList<FileBridge>()
    /**
     * Incremented by openSession and commit, decremented by close. Reaching zero fires the
     * inactive notification, and a positive count shows as active in getSessionInfo.
     */
    private val openCount = AtomicInteger()

    /**
     * Set only by seal. After that, installStagedPackages fails at once with ERROR_DESTROYED.
     */
    private var destroyed = false

    private var returnCode = 0

    private var statusMessage: String? = null

    private val stagedFiles = ArrayList<File>()

    /**
     * Replaced whenever a handler message carries a non-null obj. dispatchResult reports to it
     * only if it has been set.
     */
    private var observer: IPackageInstallObserver2? = null

    /**
     * Converts legacy install callbacks into PackageInstaller status intents sent through the
     * committing client's IntentSender. Nothing is sent when the sender is null.
     */
    class ObserverAdapter(
        private val context: Context?,
        private val sender: IntentSender?,
        private val sessionId: Int,
        private val userId: Int
    ) : InstallObserver() {

        override fun onPackageInstalled2(basePackageName:String?, returnCode:Int, msg:String?, extras:Bundle?) {
            val intent = Intent()
            intent.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, basePackageName)
            intent.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId)
            // The legacy return code is mapped to a public status and message, and the raw code
            // still travels as EXTRA_LEGACY_STATUS.
            val status: Int = InstallStatusHelper.getStatus(returnCode)
            val message: String? = InstallStatusHelper.getStatusMessage(returnCode, msg)
            intent.putExtra(PackageInstaller.EXTRA_STATUS, status)
            intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
            intent.putExtra(PackageInstaller.EXTRA_LEGACY_STATUS, returnCode)
            if (extras != null) {
                val existing: String? = extras.getString(PackageManager.EXTRA_FAILURE_EXISTING_PACKAGE)
                // The conflicting package name is added only when the failure extras carry a
                // non-empty value.
                if (!TextUtils.isEmpty(existing)) {
                    intent.putExtra(PackageInstaller.EXTRA_OTHER_PACKAGE_NAME, existing)
                }
            }
            // A failed send is dropped silently, so the install result is simply lost to the
            // client.
            try {
                sender?.sendIntent(context, 0, intent, null, null)
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }

        /**
         * Reports STATUS_PENDING_USER_ACTION and wraps the platform's action intent as
         * EXTRA_INTENT, so the client can launch the required confirmation.
         */
        override fun onUserAction(action: Intent?) {
            Log.i("KKK", "PackageInstallObserverAdapter onUserActionRequired: $action")
            val fillIn = Intent()
            fillIn.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId)
            fillIn.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            fillIn.putExtra(Intent.EXTRA_INTENT, action)
            try {
                sender?.sendIntent(context, 0, fillIn, null, null)
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }

    }

    /**
     * Runs on the looper thread and holds the lock for the whole install. Message obj is null when
     * posted from handlePermissionResult, which keeps the observer set at commit. An
     * InstallException seals the session and reports its code with the message chain.
     */
    private val mCallback = Handler.Callback { message: Message ->
        synchronized(lock) {
            if (message.obj != null) {
                observer = message.obj as IPackageInstallObserver2
            }
            try {
                installStagedPackages()
            } catch (error: InstallException) {
                Log.i(TAG, error.toString())
                seal()
                dispatchResult(error.error, describeError(error), null)
            }
        }
        true
    }

    init {
        handler = Handler(looper, mCallback)
        this.stageDir = stageDir
        this.userId = userId
        this.sessionId = sessionId
        this.installerPackageName = installerPackageName
        this.params = params
        this.callback = callback
        // When ProxyHost has no stub application, context stays null and ObserverAdapter sends
        // intents with a null context.
        val mApplication = ProxyHost.getInstance().stubApplication
        this.context = mApplication?.applicationContext
    }

    /**
     * Lists the staging directory; the !! fails when no stageDir was given.
     */
    override fun getNames(): Array<String>? {
        assertPreparedNotSealed("getNames")
        try {
            return getResolvedStageDir()!!.list()
        } catch (e: IOException) {
            throw IllegalStateException(e)
        }
    }

    override fun openWrite(name: String?, offsetBytes: Long, lengthBytes: Long): ParcelFileDescriptor? {
        try {
            return openFileForWrite(name, offsetBytes, lengthBytes)
        } catch (e: IOException) {
            throw IllegalStateException(e)
        }
    }

    override fun openRead(name: String?): ParcelFileDescriptor? {
        try {
            return openFileForRead(name)
        } catch (e: IOException) {
            throw IllegalStateException(e)
        }
    }

    override fun isMultiPackage(): Boolean {
        return params.isMultiPackage
    }

    override fun getDataLoaderParams(): DataLoaderParamsParcel? {
        return null
    }

    /**
     * Adds a delta to client progress. For example, 0.3 followed by addClientProgress(0.2) gives
     * 0.5.
     */
    override fun addClientProgress(progress: Float) {
        synchronized(lock) {
            this.setClientProgress(this.clientProgress + progress)
        }
    }

    override fun removeSplit(name: String?) {
        if (TextUtils.isEmpty(params.appPackageName)) {
            throw IllegalStateException("Must specify package name to remove a split")
        }
        try {
            createRemovalMarker(name)
        } catch (e: IOException) {
            throw IllegalStateException(e)
        }
    }

    override fun setClientProgress(progress: Float) {
        synchronized(lock) {
            // Always publish first progress
            val forcePublish = this.clientProgress == 0f
            this.clientProgress = progress
            this.reportProgress(forcePublish)
        }
    }

    private fun reportProgress(forcePublish: Boolean) {
        // Example: with client 0.5 and verify 0.5, progress is 0.4 + 0.1 = 0.5. It is published
        // only when forced or when it moves 0.01 or more from the last published value.
        val client:Float = clamp(this.clientProgress * 0.8f, 0.0f, 0.8f)
        val verify = clamp(this.verifyProgress * 0.2f, 0.0f, 0.2f)
        this.progress = client + verify
        // Only publish when meaningful change
        if (forcePublish || Math.abs(this.progress - this.reportedProgress) >= 0.01) {
            this.reportedProgress = this.progress
            this.callback.notifySessionProgressChanged(this, this.progress)
        }
    }

    private fun clamp(n: Float, min: Float, max: Float): Float {
        if (n < min)
            return min
        if (n > max)
            return max
        return n
    }

    /**
     * Only the first commit checks writers and seals the session; later commits skip straight to
     * publishing full client progress (0.8) and posting another install.
     */
    override fun commit(statusReceiver: IntentSender?) {
        val isSealed: Boolean
        synchronized(lock) {
            Log.i("KKK", "commit: $statusReceiver")
            isSealed = this.sealed
            if (!this.sealed) {
                for (writer in this.writers) {
                    if (!writer.isClosed())
                        throw SecurityException("Files still open")
                }
                this.sealed = true
            }
            this.clientProgress = 1f
            this.reportProgress(true)
        }

        if (!isSealed) {
            // onSessionDeleted fires only on the call that actually sealed the session.
            this.callback.onSessionDeleted(this)
        }

        // This keeps the session counted as active through the asynchronous install, even without
        // an openSession call.
        openCount.incrementAndGet()
        val adapter: InstallObserver = ObserverAdapter(context, statusReceiver, sessionId, userId)
        // The adapter's observer becomes message obj, so the handler callback stores it before
        // installing.
        handler!!.obtainMessage(MSG_PERMISSIONS_GRANTED, adapter.observer).sendToTarget()
    }

    @Throws(IOException::class)
    private fun getResolvedStageDir(): File? {
        // The first call adopts stageDir and creates it on disk. The result is null when no
        // stageDir exists.
        synchronized(lock) {
            if (this.resolvedStageDir == null) {
                if (this.stageDir != null) {
                    this.resolvedStageDir = this.stageDir
                    //noinspection ResultOfMethodCallIgnored
                    this.stageDir?.mkdirs()
                }
            }
            return resolvedStageDir
        }
    }


    @Throws(IOException::class)
    private fun openFileForRead(name: String?): ParcelFileDescriptor? {
        // Rejects names that sanitizeFileName would change, then opens the file read-only and
        // returns a duplicate of the descriptor. ErrnoException is rethrown as IOException, which
        // openRead turns into IllegalStateException.
        assertPreparedNotSealed("openRead")
        try {
            if (!isValidName(name)) {
                throw IllegalArgumentException("Invalid name: $name")
            }
            val path = File(getResolvedStageDir(), name).absolutePath
            val fd = Os.open(path, OsConstants.O_RDONLY, 0)
            return ParcelFileDescriptor.dup(fd)
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
    }


    private fun assertPreparedNotSealed(hint: String) {
        synchronized(lock) {
            if (!this.prepared) {
                throw IllegalStateException("$hint before prepared")
            }
            if (this.sealed) {
                throw SecurityException("$hint not allowed after commit")
            }
        }
    }

    /**
     * Empty, "." and ".." become "(invalid)", and each NUL or '/' becomes '_'. For example,
     * "a/b.apk" becomes "a_b.apk".
     */
    fun sanitizeFileName(name: String): String {
        if (TextUtils.isEmpty(name) || name == "." || name == "..") {
            return "(invalid)";
        }
        val n = name.length
        val builder = StringBuilder(n)
        for (i in 0 until n) {
            val c: Char = name[i]
            if (isValidNameChar(c)) {
                builder.append(c)
            } else {
                builder.append('_')
            }
        }
        return builder.toString()
    }


    private fun isValidNameChar(c: Char): Boolean {
        return c > 0.toChar() && c != '/'
    }

    @Throws(IOException::class)
    private fun openFileForWrite(name: String?, offsetBytes: Long, lengthBytes: Long): ParcelFileDescriptor? {
        val writer: FileBridge
        synchronized(lock) {
            // The writer is registered under the lock before any file is opened, so a concurrent
            // commit already sees it as open.
            assertPreparedNotSealed("openWrite")
            // Keep writes inside the staging directory
            if (!isValidName(name)) {
                throw IllegalArgumentException("Invalid name: $name")
            }
            writer = FileBridge()
            writers.add(writer)
        }

        return try {
            val path = File(getResolvedStageDir(), name).absolutePath
            // There is no O_TRUNC flag, so existing bytes outside the range the client writes stay
            // in the file.
            val fd = Os.open(path, OsConstants.O_CREAT or OsConstants.O_WRONLY, 420)
            // Space for lengthBytes is reserved from offset 0, and writing starts at offsetBytes
            // when that is positive.
            if (lengthBytes > 0) {
                Os.posix_fallocate(fd, 0, lengthBytes)
            }
            if (offsetBytes > 0) {
                Os.lseek(fd, offsetBytes, OsConstants.SEEK_SET)
            }
            writer.setTargetFile(fd)
            writer.start()
            // The client receives a duplicate of the bridge's client socket rather than the file
            // descriptor, so its data passes through the FileBridge.
            ParcelFileDescriptor.dup(writer.getClientSocket())
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
    }

    /**
     * A name is valid only if sanitizing leaves it unchanged. "base.apk" passes, while "../x"
     * becomes ".._x" and fails.
     */
    fun isValidName(name: String?): Boolean {
        return name != null && name == sanitizeFileName(name)
    }

    @Throws(IOException::class)
    private fun createRemovalMarker(name: String?) {
        // The marker is the split name plus ".removed". It is created empty in the stage directory
        // and then given mode 0.
        val fileName = name + REMOVE_MARKER_EXTENSION
        if (!isValidName(fileName)) {
            throw IllegalArgumentException("Invalid marker: $fileName")
        }
        val target = File(getResolvedStageDir(), fileName)
        try {
            target.createNewFile()
            Os.chmod(target.absolutePath, 0)
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
    }

    @Throws(InstallException::class)
    fun installStagedPackages() {
        if (destroyed) {
            throw InstallException(ERROR_DESTROYED, "Session destroyed")
        }

        if (!sealed) {
            throw InstallException(ERROR_DESTROYED, "Session not sealed")
        }

        var resultSuccess = false
        try {
            // 创建目录
            getResolvedStageDir()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        parseStagedPackages()
        // With client progress already 1 from commit, this brings published progress to 0.8 + 0.1
        // = 0.9.
        verifyProgress = 0.5f
        reportProgress(true)

        if (!hasSplits) {
            val files = stageDir!!.listFiles()!!
            // Install each staged file, stopping at the first failure
            for (file in files) {
                val ret = RemoteProcessHelper.getInstance().installPackage(file?.absolutePath, 0)
                if (ret != 1) break
                resultSuccess = true
            }
        } else {
            // Split installs pass the directory path so the base and split APKs go in together.
            val ret = RemoteProcessHelper.getInstance().installPackage(stageDir?.absolutePath, 0)
            resultSuccess = (ret == 1)
        }

        seal()

        dispatchResult(if (resultSuccess) STATUS_SUCCESS else STATUS_FAILURE_ABORTED, null, null)
    }

    /**
     * forTransfer is ignored; this simply delegates to commit.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Throws(RemoteException::class)
    fun commitSession(intentSender: IntentSender?, forTransfer: Boolean) {
        commit(intentSender)
    }

    override fun setChecksums(name: String?, checksums: Array<Checksum>?, signature: ByteArray?) {
    }

    /**
     * Permission granted posts the install message with no obj, so the observer stored at commit
     * is kept. Rejection seals the session and reports STATUS_FAILURE_ABORTED.
     */
    fun handlePermissionResult(hasPermission: Boolean) {
        if (!sealed) {
            throw SecurityException("Must be sealed to accept permissions");
        }
        if (hasPermission) {
            handler!!.obtainMessage(MSG_PERMISSIONS_GRANTED).sendToTarget()
        } else {
            seal()
            dispatchResult(STATUS_FAILURE_ABORTED, "User rejected permissions", null)
        }
    }

    /**
     * Carries the numeric code that the handler callback passes to dispatchResult.
     */
    class InstallException(val error: Int, detailMessage: String?) : Exception(detailMessage)

    /**
     * A single regular file is renamed to base.apk. With several entries, each is parsed as an
     * APK: one with a split name becomes split_<name>.apk, otherwise base.apk. Files that fail to
     * parse are deleted. The method throws when no base was found.
     */
    private fun parseStagedPackages() {
        resolvedBaseFile = null
        stagedFiles.clear()
        // 检查目录下的数量
        val files = resolvedStageDir!!.listFiles()
        /**
         * A stage directory that is empty or cannot be listed yields ERROR_INVALID_PACKAGE.
         */
        if (files.isNullOrEmpty()) {
            throw InstallException(ERROR_INVALID_PACKAGE, "No packages staged")
        }
        if (files.count() > 1) {

            val parserOld = PackageParser()

            for (file in files) {

                try {

                    val parsedPackage = PackageParser.parseApkLite(file, 0);

                    if (parsedPackage.splitName != null) {
                        renameFile(file, "split_" + parsedPackage.splitName + ".apk")
                        hasSplits = true
                    } else {
                        renameFile(file, "base.apk")
                        resolvedBaseFile = file
                    }

                    stagedFiles.add(file)
                } catch (e: Exception) {
                    Log.i(TAG, "", e)
                    file.delete();
                }
            }
        } else {
            // A lone entry that is a directory leaves resolvedBaseFile null, which triggers the
            // base-package error below.
            if (files[0].isFile) {
                val targetFile = File(resolvedStageDir, "base.apk")
                if (files[0] != targetFile) {
                    files[0].renameTo(targetFile)
                }
                resolvedBaseFile = targetFile
                stagedFiles.add(targetFile)
            }
        }

        if (resolvedBaseFile == null) {
            throw InstallException(ERROR_INVALID_PACKAGE, "Full install must include a base package")
        }
    }

    /**
     * Deletes depth-first but does not descend into symlinked directories, so only the link itself
     * is removed. If the symlink check throws, the entry is treated as a real directory.
     */
    fun deleteRecursively(file: File?) {
        if (file == null) return
        if (!file.exists()) {
            return
        }

        var isSymlink = false

        if (file.isDirectory) {
            try {
                isSymlink = isSymlink(file)
            } catch (ignored: Exception) {
            }
            if (!isSymlink) {
                val files = file.list()
                if (files != null) {
                    for (child: String in files) {
                        deleteRecursively(File(file, child));
                    }
                }
            }
        }
        file.delete()
    }

    /**
     * Returns the target File. When the name already matches, nothing is renamed. It returns null
     * if the rename fails or an argument is null.
     */
    fun renameFile(file: File?, newName: String?): File? {
        if (file == null || newName == null) return null
        val parentFile = file.parentFile
        val target = File(parentFile, newName)
        if (file.name == newName) {
            return target
        }
        return if (file.renameTo(target)) target else null

    }

    @Throws(IOException::class)
    fun isSymlink(file: File?): Boolean {
        var file = file
        if (file == null) {
            throw NullPointerException("File must not be null")
        }
        // Non-null parent => not the root, so need to check whether
        // its parent directory contains a file whose canonical name
        // matches this one's canonical name.
        if (file.parent != null) {
            // Example: /a/link pointing to /a/real canonicalizes to /a/real, which differs from
            // the absolute path /a/link, so the result is true.
            val canon = file.parentFile.canonicalFile
            file = File(canon, file.name)
        }
        return file.canonicalFile != file.absoluteFile
    }

    fun describeError(t: Throwable): String {
        return formatErrorChain(null, t)
    }

    /**
     * Joins the messages down the cause chain. An exception "outer" caused by "inner" yields
     * "outer: inner", with an optional prefix and ": " before it.
     */
    fun formatErrorChain(msg: String?, t: Throwable): String {
        val builder = StringBuilder()
        if (msg != null) {
            builder.append(msg).append(": ")
        }
        builder.append(t.message)
        var cause = t.cause
        while (cause != null) {
            builder.append(": ").append(cause.message)
            cause = cause.cause
        }
        return builder.toString()
    }

    /**
     * Stores the code and message, notifies the observer if one is set (ignoring RemoteException),
     * and reports success to the callback only for STATUS_SUCCESS.
     */
    private fun dispatchResult(result: Int, msg: String?, failureExtras: Bundle?) {
        this.returnCode = result
        this.statusMessage = msg

        if (this.observer != null) {
            try {
                this.observer!!.onPackageInstalled(this.params.appPackageName, result, msg, failureExtras)
            } catch (e: RemoteException) {
            }
        }

        val success = (result == STATUS_SUCCESS)
        callback.notifySessionFinished(this, success)
    }

    /**
     * Writers are force-closed under the lock and the stage directory is deleted outside it.
     * Because destroyed is also set, any later install attempt fails.
     */
    override fun seal() {
        synchronized(lock) {
            this.sealed = true
            this.destroyed = true
            for (writer in this.writers) {
                writer.forceClose()
            }
        }
        deletePath(stageDir?.absolutePath)
    }

    fun deletePath(path: String?) {
        val toDelete = File(path)
        deleteRecursively(toDelete)
    }

    /**
     * Builds a SessionInfo through ReflectionHelper with no constructor arguments and fills its
     * fields by name. active reflects whether openCount is positive.
     */
    fun getSessionInfo(): PackageInstaller.SessionInfo {
        val info = ReflectionHelper.newInstance("android.content.pm.PackageInstaller\$SessionInfo", arrayOf(), arrayOf()) as PackageInstaller.SessionInfo
        ReflectionHelper.setField(info, "sessionId", sessionId)
        ReflectionHelper.setField(info, "installerPackageName", installerPackageName)
        ReflectionHelper.setField(info, "resolvedBaseCodePath", resolvedBaseFile?.absolutePath)
        ReflectionHelper.setField(info, "progress", progress)
        ReflectionHelper.setField(info, "sealed", sealed)
        ReflectionHelper.setField(info, "active", openCount.get() > 0)
        ReflectionHelper.setField(info, "mode", params.mode)
        ReflectionHelper.setField(info, "sizeBytes", params.sizeBytes)
        ReflectionHelper.setField(info, "appPackageName", params.appPackageName)
        ReflectionHelper.setField(info, "appIcon", params.appIcon)
        ReflectionHelper.setField(info, "appLabel", params.appLabel)
        return info
    }

    /**
     * Seals the session, which also deletes the staged files, and reports STATUS_FAILURE_ABORTED.
     */
    override fun abandon() {
        this.seal()
        this.dispatchResult(STATUS_FAILURE_ABORTED, "Session was abandoned", null)
    }

    @Throws(IOException::class)
    fun openSession() {
        // Only the transition from zero opens fires the active notification.
        val count = this.openCount.getAndIncrement()
        if (0 == count) {
            this.callback.notifySessionActiveChanged(this, true)
        }
        synchronized(lock) {
            // Preparation happens once per session and requires a stage directory;
            // onSessionUpdated fires only on that first preparation.
            if (!this.prepared) {
                if (this.stageDir == null) {
                    throw IllegalArgumentException("Exactly one of stageDir or stageCid stage must be set")
                }
                this.prepared = true
                this.callback.onSessionUpdated(this)
            }
        }
    }

    override fun close() {
        // Reaching zero opens reports the session as inactive.
        val count = this.openCount.decrementAndGet()
        if (0 == count) {
            this.callback.notifySessionActiveChanged(this, false)
        }
    }
}
