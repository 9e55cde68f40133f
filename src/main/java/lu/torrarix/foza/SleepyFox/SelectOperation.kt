/*
 * Abstract lock-free linked-list node that declares operation callbacks: register (a no-op by
 * default), unregister, cancellation with a Closed token, producing the selected result, and
 * building a clause Symbol, optionally against another PrepareOp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package lu.torrarix.foza.SleepyFox

import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

/**
 * Abstract operation with register, cancellation and result callbacks.
 */
public abstract class SelectOperation : LockFreeLinkedListNode() {
    public open fun onRegister() {}

    public abstract fun onUnregister()

    public abstract fun onCancellation(token: Closed<*>)

    public abstract fun onResultSelected(): Any?

    public abstract fun createClause(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol?
}
