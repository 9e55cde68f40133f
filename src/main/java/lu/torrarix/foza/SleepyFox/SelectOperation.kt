@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package lu.torrarix.foza.SleepyFox

import kotlinx.coroutines.channels.Closed as CancelToken
import kotlinx.coroutines.internal.LockFreeLinkedListNode as ValueHolder
import kotlinx.coroutines.internal.Symbol as ClauseObject

/**
 * Abstract operation with register, cancellation and result callbacks.
 */
public abstract class SelectOperation : ValueHolder() {
    /**
     * Does nothing by default; subclasses override it only when registration needs work.
     */
    public open fun onRegister() {}

    public abstract fun onUnregister()

    public abstract fun onCancellation(token: CancelToken<*>)

    public abstract fun onResultSelected(): Any?

    public abstract fun createClause(otherOp: ValueHolder.PrepareOp?): ClauseObject?
}
