package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: the home list should redraw its sandbox items.
 */
public class RefreshItemEvent {
}
