/*
 * An upload-manager task that collects logs for a date range into a file under the app's external
 * .logcache directory and then queues that file for upload. onFinished relies on execute having
 * set logFile. If it is set and the file exists, an UploadEntry built from tag, label and flag is
 * added to the owner's queue. The owner's run is then always rescheduled at once.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.File;
import java.util.Date;

public class LogCollectTask extends LogUploadManager.UploadTask {
    public final int limit;
    public final Date startDate;
    public final Date endDate;
    public final String tag;
    public final String label;
    public final boolean flag;
    public final LogUploadManager owner;

    public File logFile;

    public LogCollectTask(LogUploadManager owner, int limit, Date start, Date end, String tag, String label, boolean flag) {
        // UploadTask is an inner class of LogUploadManager, so the owner instance must be supplied
        // as its enclosing instance.
        owner.super();
        this.owner = owner;
        this.limit = limit;
        this.startDate = start;
        this.endDate = end;
        this.tag = tag;
        this.label = label;
        this.flag = flag;
    }

    @Override
    public void execute() {
        // Without available storage, execute returns with logFile still null, so onFinished queues
        // nothing.
        if (!StorageUtils.isStorageAvailable()) return;
        try {
            // A NullPointerException anywhere in this block is caught and ignored, leaving logFile
            // unset.
            File cacheDir = new File(LogUploadManager.getContext(owner).getExternalFilesDir(null) + "/.logcache");
            cacheDir.mkdirs();
            if (cacheDir.isDirectory()) {
                LogCollector collector = new LogCollector();
                collector.setLimit(limit);
                logFile = collector.collect(LogUploadManager.getContext(owner), startDate, endDate, cacheDir);
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onFinished() {
        if (logFile != null && logFile.exists()) LogUploadManager.getTaskQueue(owner).add(owner.new UploadEntry(tag, label, logFile, flag));
        // Scheduled with zero delay whether or not an entry was added.
        LogUploadManager.scheduleRun(owner, 0L);
    }
}
