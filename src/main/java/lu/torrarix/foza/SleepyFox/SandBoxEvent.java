package lu.torrarix.foza.SleepyFox;

/**
 * Sticky RxBus event: the home list should open its sandbox item and scroll to it.
 */
public class SandBoxEvent {
}
