/*
 * Cancellation callback that ignores the cause and cancels the stored index in its segment.
 */
package lu.torrarix.foza.SleepyFox

class CancelSemaphoreHandler(
    private val segment: Segment,
    private val index: Int
) : CancelHandler() {
    override fun invoke(cause: Throwable?) { segment.cancel(index) }
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
