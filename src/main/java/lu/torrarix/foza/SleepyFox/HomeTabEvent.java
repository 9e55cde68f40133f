package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: asks the main screen to switch to its home tab.
 */
public class HomeTabEvent {
}
