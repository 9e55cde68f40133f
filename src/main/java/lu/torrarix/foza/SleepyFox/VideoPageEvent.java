package lu.torrarix.foza.SleepyFox;

/**
 * Usage-statistics event: the video recommendation page was visited (see {@link EventRecorder}).
 */
public class VideoPageEvent {
}
