package lu.torrarix.foza.SleepyFox;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for RxJava's package-private queue-drain base (QueueDrainObserverWip) that the copied
 * padding class extends: it holds the work-in-progress counter the padding keeps on its own cache line.
 */
public class PaddedCounterBase {
    public final AtomicInteger wip = new AtomicInteger();
}
