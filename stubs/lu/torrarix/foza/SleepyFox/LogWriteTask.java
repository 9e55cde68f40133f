package lu.torrarix.foza.SleepyFox;

import android.util.Pair;

import java.util.Date;

/**
 * Stands in for MiPush's log-to-file task, which no registry serves: on the copied FileLogger's
 * handler thread it queues one dated line and writes the queue out.
 */
public class LogWriteTask implements Runnable {
    public final FileLogger logger;
    public final String message;
    public final Throwable ex;

    public LogWriteTask(FileLogger logger, String message, Throwable ex) {
        this.logger = logger;
        this.message = message;
        this.ex = ex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        String line = FileLogger.getDateFormat().format(new Date()) + " " + FileLogger.getPackageName(logger) + " "
                + message;
        FileLogger.getPendingLogs().add(new Pair<String, Throwable>(line, ex));
        FileLogger.flushLogs(logger);
    }
}
