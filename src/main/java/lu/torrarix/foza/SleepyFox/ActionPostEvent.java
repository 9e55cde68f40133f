package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event posted by an action alongside its sticky twin {@link ActionStickyEvent}.
 */
public class ActionPostEvent {
}
