package lu.torrarix.foza.SleepyFox;

/**
 * Player callbacks that do nothing (the same as VideoCallback).
 */
public class PlayerCallback extends VideoCallback {
}
