package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's ScheduledJobManager: only its keyed job type is used here.
 */
public class TaskScheduler2 {
    public abstract static class TaskKey implements Runnable {
        public abstract String getDescription();
    }
}
