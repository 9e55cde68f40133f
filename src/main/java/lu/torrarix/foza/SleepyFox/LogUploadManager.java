/*
 * Keeps a single shared queue of upload tasks and works through it one scheduled attempt at a
 * time. Adding a task, or building the manager, posts a TryRunTask to TaskExecutor after a delay.
 * tryRunHead posts again only when the task at the head of the queue reports that it can run now.
 * FileUploadTask puts itself back on the queue after a failed upload, waiting longer each time,
 * and deletes its file once it succeeds or gives up. The context is shared by all tasks and is
 * replaced on every getInstance call.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploadManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    public static volatile LogUploadManager instance;
    /**
     * Concurrent queue because tasks are added and removed from posted runnables as well as from
     * callers.
     */
    public final ConcurrentLinkedQueue<UploadTask> taskQueue = new ConcurrentLinkedQueue<>();
    public Context context;

    public LogUploadManager(Context context) {
        super();
        this.context = context;
        // Every new manager starts with a cache cleanup task queued and posts a run for it at
        // once.
        this.taskQueue.add(new CleanupTask());
        this.schedule(0);
    }

    public static Context getContext(LogUploadManager manager) {
        return manager.context;
    }

    public static ConcurrentLinkedQueue getTaskQueue(LogUploadManager manager) {
        return manager.taskQueue;
    }

    /**
     * Builds the singleton at most once under the class lock; the second null check stops two
     * threads that both saw null from each creating one.
     */
    public static LogUploadManager getInstance(Context context) {
        if(LogUploadManager.instance == null) {
            synchronized(LogUploadManager.class) {
                if(LogUploadManager.instance == null) {
                    LogUploadManager.instance = new LogUploadManager(context);
                }
            }
        }

        // Runs on every call, so all tasks afterwards use the most recently supplied context.
        LogUploadManager.instance.context = context;
        return LogUploadManager.instance;
    }

    public static void runCleanup(LogUploadManager manager) {
        manager.deleteCachedLogs();
    }

    public static void scheduleRun(LogUploadManager manager, long delay) {
        manager.tryRunHead(delay);
    }

    /**
     * Goes on only when both StorageUtils checks return false, then deletes every file directly
     * inside the .logcache folder under the app's external files directory. Subfolders are not
     * walked.
     */
    public final void deleteCachedLogs() {
        if(!StorageUtils.isExternalStorageMounted()) {
            if(!StorageUtils.isStorageLow()) {
                try {
                    // getExternalFilesDir can return null, in which case the path string starts
                    // with "null".
                    File cacheDir = new File(this.context.getExternalFilesDir(null) + "/.logcache");
                    if(cacheDir.exists()) {
                        if(cacheDir.isDirectory()) {
                            File[] files = cacheDir.listFiles();
                            int count = files.length;
                            int index = 0;
                            while(index < count) {
                                files[index].delete();
                                ++index;
                            }
                        }
                    }

                    // Returns after the loop; a null listing from listFiles throws
                    // NullPointerException, which the catch below absorbs.
                    return;
                }
                catch(NullPointerException e) {
                    // no external files directory or listing failed
                }
            }
        }
    }

    /**
     * Prunes old or surplus tasks first so that tryRunHead looks at a task that is still worth
     * running.
     */
    public void isReady() {
        this.removeExpired();
        this.tryRunHead(0);
    }

    /**
     * Every call queues a new collect task and posts a run with no delay.
     */
    public void enqueue(String tag, String token, Date startTime, Date endTime, int logLevel, boolean upload) {
        this.taskQueue.add(new LogCollectTask(this, logLevel, startTime, endTime, tag, token, upload));
        this.schedule(0);
    }

    /**
     * Looks at the head without removing it; when the head is not ready nothing is posted, and the
     * queue waits for the next enqueue or isReady call.
     */
    public final void tryRunHead(long delay) {
        UploadTask head = this.taskQueue.peek();
        if(head != null) {
            if(head.isReady()) {
                this.schedule(delay);
            }
        }
    }

    /**
     * Posts nothing when the queue is empty.
     */
    public final void schedule(long delay) {
        if(!this.taskQueue.isEmpty()) {
            TaskExecutor.postDelayed(new TryRunTask(this), delay);
        }
    }

    // Drops tasks older than two days, and keeps the queue at no more than 6 tasks
    public final void removeExpired() {
        // Removes from the head one task at a time, stopping at the first task that is both fresh
        // and in a queue of six or fewer. For example, with eight fresh tasks the two oldest are
        // removed.
        while(!this.taskQueue.isEmpty()) {
            UploadTask head = this.taskQueue.peek();
            if(head != null) {
                if(!head.isExpired() && this.taskQueue.size() <= 6) {
                    break;
                }

                LogUtil.logInfo("remove Expired task");
                this.taskQueue.remove(head);
            }
        }
    }

    /**
     * Uploads one file with the device id, token and network type as form fields, retrying up to
     * three attempts in total.
     */
    public class FileUploadTask extends UploadTask {
        public String token;
        public int retryCount;
        public String uploadUrl;
        public boolean requireWifi;
        public boolean uploaded;
        public File file;

        public FileUploadTask(String uploadUrl, String token, File file, boolean requireWifi) {
            super();
            this.uploadUrl = uploadUrl;
            this.token = token;
            this.file = file;
            this.requireWifi = requireWifi;
        }

        @Override
        public void onExecute() {
            try {
                if(this.canUploadToday()) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("uid", PushConfigManager.getDeviceUuid());
                    params.put("token", this.token);
                    params.put("net", NetworkUtils.getNetworkType(LogUploadManager.this.context));
                    NetworkUtils.uploadFile(this.uploadUrl, params, this.file, "file");
                }

                // Also reached when canUploadToday refuses, so a refused attempt counts as done
                // and the file is then deleted.
                this.uploaded = true;
            }
            catch(IOException e) {
            }
        }

        @Override
        public void retryOrDelete() {
            // A failed attempt raises the count and puts the task back at the tail until the third
            // failure.
            if(!this.uploaded) {
                ++this.retryCount;
                if(this.retryCount < 3) {
                    LogUploadManager.this.taskQueue.add(this);
                }
            }

            if(this.uploaded || this.retryCount >= 3) {
                this.file.delete();
            }

            // Waits 2^retryCount seconds before the next head check: 1 s after a success with no
            // failures, 2 s after the first failure, 4 s after the second, 8 s after the third.
            LogUploadManager.scheduleRun(LogUploadManager.this, (1 << this.retryCount) * 1000);
        }

        @Override
        public boolean isReady() {
            // A task that requires Wi-Fi is ready only when Wi-Fi is connected.
            return NetworkUtils.isNetworkAvailable(LogUploadManager.this.context) && (!this.requireWifi || NetworkUtils.isWifiConnected(LogUploadManager.this.context));
        }

        // Counts upload requests per 24 hours in shared preferences; refuses once the count exceeds 10
        public final boolean canUploadToday() {
            // The stored value is JSON text holding the window start time and the request count.
            SharedPreferences prefs = LogUploadManager.this.context.getSharedPreferences("log.timestamp", Context.MODE_PRIVATE);
            String stored = prefs.getString("log.requst", "");
            long windowStart = System.currentTimeMillis();
            int times = 0;
            try {
                JSONObject storedJson = new JSONObject(stored);
                windowStart = storedJson.getLong("time");
                times = storedJson.getInt("times");
            }
            catch(JSONException e) {
            }

            // Inside a 24-hour window, a stored count above 10 refuses: the first eleven calls
            // pass and the twelfth is refused. Once the window is over, the count and start time
            // are reset.
            if(System.currentTimeMillis() - windowStart < 86400000) {
                if(times > 10) {
                    return false;
                }
            }
            else {
                times = 0;
                windowStart = System.currentTimeMillis();
            }

            // A missing or unreadable stored value leaves the window starting now with a count of
            // 0, so this call is counted as 1.
            ++times;
            JSONObject updated = new JSONObject();
            try {
                updated.put("time", windowStart);
                updated.put("times", times);
                prefs.edit().putString("log.requst", updated.toString()).commit();
            }
            catch(JSONException e) {
                LogUtil.logInfo("JSONException on put " + e.getMessage());
            }

            return true;
        }
    }

    public class CleanupTask extends UploadTask {
        public CleanupTask() {
            super();
        }

        @Override
        public void onExecute() {
            LogUploadManager.runCleanup(LogUploadManager.this);
        }
    }

    /**
     * Base task that records its creation time; it is always ready and does nothing unless a
     * subclass overrides it.
     */
    public class UploadTask extends TaskScheduler.Task {
        public long createdAt;

        public UploadTask() {
            super();
            this.createdAt = System.currentTimeMillis();
        }

        @Override
        public void onExecute() {
        }

        public boolean isReady() {
            return true;
        }

        public final boolean isExpired() {
            // 172800000 ms is 48 hours.
            return System.currentTimeMillis() - this.createdAt > 172800000;
        }
    }

}
