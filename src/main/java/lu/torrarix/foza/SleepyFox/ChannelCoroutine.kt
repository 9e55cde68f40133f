/*
 * A coroutine that is also a channel: channel operations go to the wrapped _channel, and each
 * cancel path ends in cancelInternal. That method turns the cause into a CancellationException,
 * cancels the channel with it, and then passes the same exception to notifyCancelled.
 */
package lu.torrarix.foza.SleepyFox

import java.util.concurrent.CancellationException

open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    val _channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> by _channel {
    /**
     * Returns this coroutine rather than _channel, so callers get the coroutine's cancel overrides
     * instead of the bare channel's.
     */
    val channel: Channel<E> get() = this

    override fun cancel() { cancelInternal(defaultCancellationException()) }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    final override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(defaultCancellationException())
        return true
    }

    final override fun cancel(cause: CancellationException?) {
        // The early return keeps a repeated call from cancelling the channel again with another
        // cause.
        if (isCancelled) return
        cancelInternal(cause ?: defaultCancellationException())
    }

    override fun isEmpty(): Boolean = _channel.isEmpty()

    override fun iterator(): ChannelIterator<E> = _channel.iterator()

    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        _channel.cancel(exception) // cancel the channel
        notifyCancelled(exception)
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        return _channel.offer(element)
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation",
        replaceWith = ReplaceWith("tryReceive().getOrNull()")
    )
    override fun poll(): E? {
        return _channel.poll()
    }
}
