/*
 * Immutable RxBus event carrying a boxed position, which may be null.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: the ranking screen should show the page at this position.
 */
public class PageSwitchEvent {
    public final Integer position;

    public PageSwitchEvent(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }
}
