package lu.torrarix.foza.SleepyFox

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

    public abstract fun createClause(otherOp: ValueHolder.Op?): ClauseObject?
}
