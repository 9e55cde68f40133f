package lu.torrarix.foza.SleepyFox;

/**
 * {@link ShareHelper} under another name.
 */
public class ShareUtils extends ShareHelper {
}
