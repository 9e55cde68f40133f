package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: the UP user page should switch to its games tab.
 */
public class TabSwitchEvent {
}
