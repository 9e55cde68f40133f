/*
 * Subscribers asking RxBus for PageSwitchEvent also receive this event, since RxBus matches event
 * types with subclasses included.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Sticky RxBus event from an action: the ranking screen should open at this tab index. It is a
 * {@link PageSwitchEvent}, which the ranking screen listens for.
 */
public class RankTabIndexEvent extends PageSwitchEvent {

    public RankTabIndexEvent(Integer index) {
        super(index);
    }
}
