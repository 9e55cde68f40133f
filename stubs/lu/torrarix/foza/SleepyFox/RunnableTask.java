package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's client report send step; no report is sent here.
 */
public class RunnableTask implements Runnable {
    public final ReportTask task;

    public RunnableTask(ReportTask task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
