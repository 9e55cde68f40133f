/*
 * Supplies the name and started state for a logback event evaluator and leaves evaluate to
 * subclasses. The name can be set once, and start and stop only flip the started flag.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.boolex.EventEvaluator;
import ch.qos.logback.core.spi.ContextAwareBase;

public abstract class NamedLifecycleComponent<E> extends ContextAwareBase implements EventEvaluator<E> {
    public String name;
    public boolean started;

    @Override
    public void setName(String name) {
        // Null counts as unset, so after setName(null) the name can still be assigned.
        if (this.name != null) {
            throw new IllegalStateException("name has been already set");
        }else {
            this.name = name;
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isStarted() {
        return this.started;
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
    }
}
