package lu.torrarix.foza.SleepyFox;

/**
 * {@link ShareHelper} under another name.
 */
public class ShareUtil extends ShareHelper {
}
