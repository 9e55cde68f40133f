package lu.torrarix.foza.SleepyFox

import kotlin.coroutines.CoroutineContext

/**
 * Context element holding a state for each [CoroutineContext] it is used in.
 */
public interface StateHolder<S : Any> : CoroutineContext.Element {

    /**
     * Returns the state for [context].
     */
    public fun initialState(context: CoroutineContext): S

    /**
     * Called with the previous state for [context].
     */
    public fun onStateChanged(context: CoroutineContext, oldState: S)
}
