package lu.torrarix.foza.SleepyFox;

/**
 * RxBus event: asks the main screen to open its gold entry.
 */
public class GoldRequestEvent {
}
