/*
 * When run with a positive interval from its ConfigManager, it submits a RunnableTask wrapping
 * itself to that config's executor; otherwise it does nothing.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.concurrent.Executor;

public class ReportTask extends TaskScheduler2.TaskKey {
    public final ConfigManager config;

    public ReportTask(ConfigManager config) {
        this.config = config;
    }

    @Override
    public String getDescription() {
        // A fixed identifier string is returned as the task description.
        return "100889";
    }

    @Override
    public void run() {
        int interval = ConfigManager.getInterval(config);
        if (interval <= 0) {
            return;
        }

        // post task
        Executor executor = ConfigManager.getExecutor(config);
        executor.execute(new RunnableTask(this));
    }
}
