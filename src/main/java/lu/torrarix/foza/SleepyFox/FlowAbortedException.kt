package lu.torrarix.foza.SleepyFox

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * This [CancellationException]
 * is thrown by a [Flow] to abort data flow.
 *
 */
public class FlowAbortedException(
    public val owner: FlowCollector<*>,
) : CancellationException("Flow was aborted, no more elements needed") {

    /**
     * Skips stack capture and leaves an empty trace, so throwing it to stop a flow costs little.
     */
    public override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
