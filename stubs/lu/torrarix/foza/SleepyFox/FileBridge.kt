package lu.torrarix.foza.SleepyFox

import android.os.ParcelFileDescriptor
import java.io.FileDescriptor

/**
 * Stand-in for the sandbox engine's FileBridge: the platform's hidden android.os.FileBridge
 * (a thread copying what a client writes into its socket to a target file), taking and giving
 * plain file descriptors as the engine's version did.
 */
class FileBridge {

    private val bridge = android.os.FileBridge()

    fun setTargetFile(target: FileDescriptor) {
        bridge.setTargetFile(ParcelFileDescriptor(target))
    }

    fun start() {
        bridge.start()
    }

    fun getClientSocket(): FileDescriptor? = bridge.clientSocket?.fileDescriptor

    fun isClosed(): Boolean = bridge.isClosed

    fun forceClose() {
        bridge.forceClose()
    }
}
