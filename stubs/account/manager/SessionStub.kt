package account.manager

import android.content.IntentSender
import android.content.pm.IOnChecksumsReadyListener
import android.content.pm.IPackageInstallerSession
import android.content.pm.PackageInstaller
import android.content.pm.verify.domain.DomainSet
import android.os.ParcelFileDescriptor

/**
 * Stand-in for the hidden IPackageInstallerSession.Stub of the Android versions the sandbox
 * engine's installer session was written for: it takes the one-argument commit, and answers the
 * calls that later Android versions added as a plain single-package session without them.
 */
abstract class SessionStub : IPackageInstallerSession.Stub() {

    abstract fun commit(statusReceiver: IntentSender?)

    override fun commit(statusReceiver: IntentSender?, forTransfer: Boolean) {
        commit(statusReceiver)
    }

    override fun write(name: String?, offsetBytes: Long, lengthBytes: Long, fd: ParcelFileDescriptor?) {
        throw UnsupportedOperationException("write")
    }

    override fun stageViaHardLink(target: String?) {
        throw UnsupportedOperationException("stageViaHardLink")
    }

    override fun requestChecksums(name: String?, optional: Int, required: Int, trustedInstallers: MutableList<Any?>?, onChecksumsReadyListener: IOnChecksumsReadyListener?) {
        throw UnsupportedOperationException("requestChecksums")
    }

    override fun transfer(packageName: String?) {
        throw UnsupportedOperationException("transfer")
    }

    override fun fetchPackageNames(): MutableList<String> = ArrayList()

    override fun addFile(location: Int, name: String?, lengthBytes: Long, metadata: ByteArray?, signature: ByteArray?) {
        throw UnsupportedOperationException("addFile")
    }

    override fun removeFile(location: Int, name: String?) {
        throw UnsupportedOperationException("removeFile")
    }

    override fun getChildSessionIds(): IntArray = IntArray(0)

    override fun addChildSessionId(sessionId: Int) {
        throw UnsupportedOperationException("addChildSessionId")
    }

    override fun removeChildSessionId(sessionId: Int) {
        throw UnsupportedOperationException("removeChildSessionId")
    }

    override fun getParentSessionId(): Int = PackageInstaller.SessionInfo.INVALID_ID

    override fun isStaged(): Boolean = false

    override fun getInstallFlags(): Int = 0

    override fun requestUserPreapproval(details: PackageInstaller.PreapprovalDetails?, statusReceiver: IntentSender?) {
        throw UnsupportedOperationException("requestUserPreapproval")
    }

    override fun isApplicationEnabledSettingPersistent(): Boolean = false

    override fun isRequestUpdateOwnership(): Boolean = false

    override fun getAppMetadataFd(): ParcelFileDescriptor? = null

    override fun openWriteAppMetadata(): ParcelFileDescriptor? = null

    override fun removeAppMetadata() {
    }

    override fun setPreVerifiedDomains(preVerifiedDomains: DomainSet?) {
        throw UnsupportedOperationException("setPreVerifiedDomains")
    }

    override fun getPreVerifiedDomains(): DomainSet? = null
}
