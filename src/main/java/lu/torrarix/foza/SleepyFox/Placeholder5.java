package lu.torrarix.foza.SleepyFox;

/**
 * 占位
 */
public final class Placeholder5 {
}
