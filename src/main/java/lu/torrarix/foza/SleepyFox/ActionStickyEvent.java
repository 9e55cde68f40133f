package lu.torrarix.foza.SleepyFox;

/**
 * Sticky RxBus event posted by an action, for a screen that opens after it.
 */
public class ActionStickyEvent {
}
