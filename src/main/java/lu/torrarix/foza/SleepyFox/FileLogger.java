/*
 * Appends log messages, each with an optional stack trace, to log1.txt under the app's external
 * files directory plus LOG_DIR. The work runs on a HandlerThread started by each instance. log
 * posts a LogWriteTask to that thread. writeLogs drains the static PENDING_LOGS list, which all
 * instances share, while holding an exclusive lock on log.lock. It then rotates the file once it
 * reaches the size limit.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileLogger implements LoggerInterface {
    public static String LOG_DIR = "/MiPushLog";

    /**
     * Synchronized so that entries can be added while the handler thread removes them; every
     * FileLogger instance uses this one list.
     */
    public static List<Pair<String, Throwable>> PENDING_LOGS = Collections.synchronizedList(new ArrayList());

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa");

    public Context context;
    /**
     * Filled in by the first writeLogs call and reused by later calls.
     */
    public String logDirPath = "";
    public String packageName;
    public Handler handler;

    public FileLogger(Context context) {
        this.context = context;
        // Prefers the application context so the logger does not keep a reference to the passed-in
        // component.
        if (context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        }
        this.packageName = this.context.getPackageName();
        // Each constructor call starts its own background thread and looper for log writes.
        HandlerThread thread = new HandlerThread("Log2FileHandlerThread");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static String getPackageName(FileLogger logger) {
        return logger.packageName;
    }

    public static SimpleDateFormat getDateFormat() {
        return DATE_FORMAT;
    }

    public static List getPendingLogs() {
        return PENDING_LOGS;
    }

    /**
     * Runs writeLogs on the caller's thread rather than on the handler thread.
     */
    public static void flushLogs(FileLogger logger) {
        logger.writeLogs();
    }

    @Override
    public final void log(String message) {
        log(message, null);
    }

    @Override
    public final void setTag(String tag) {
        // packageName doubles as the tag for the logger's own android.util.Log warnings and
        // errors.
        this.packageName = tag;
    }

    @Override
    public final void log(String message, Throwable ex) {
        // Returns immediately; tasks run one at a time, in the order posted, on this logger's
        // thread.
        handler.post(new LogWriteTask(this, message, ex));
    }

    public final void writeLogs() {
        RandomAccessFile lockFile = null;
        FileLock lock = null;
        BufferedWriter writer = null;

        try {
            String dirPath = "";
            File logDir = null;

            if (!TextUtils.isEmpty(logDirPath)) {
                dirPath = logDirPath;
            } else {
                File external = context.getExternalFilesDir(null);
                if (external != null) {
                    dirPath += external.getAbsolutePath();
                }
                logDirPath = dirPath;
            }
            logDir = new File(dirPath + LOG_DIR);
            // If the directory cannot be created, the method returns and the pending entries stay
            // queued for a later call.
            if (!logDir.exists() || !logDir.isDirectory()) {
                if (!logDir.mkdirs()) {
                    android.util.Log.w(packageName, "Create mipushlog directory fail.");
                    return;
                }
            }

            File lockFileObj = new File(logDir, "log.lock");
            if (!lockFileObj.exists() || lockFileObj.isDirectory()) {
                lockFileObj.createNewFile();
            }
            lockFile = new RandomAccessFile(lockFileObj, "rw");
            // Blocks until an exclusive lock is held, so writers in other processes that use the
            // same directory take turns.
            lock = lockFile.getChannel().lock();

            // The true flag opens log1.txt in append mode.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(logDir, "log1.txt"), true)));

            while (!PENDING_LOGS.isEmpty()) {
                // Entries added while the loop runs are also written, because emptiness is checked
                // again on each pass.
                Pair<String, Throwable> log = PENDING_LOGS.remove(0);
                String message = log.first;
                if (log.second != null) {
                    // The throwable's stack trace goes on the lines after its message.
                    message = message + "\n" + android.util.Log.getStackTraceString(log.second);
                }
                writer.write(message + "\n");
            }
            writer.flush();
            writer.close();
            // Set to null so the finally block does not close the writer a second time.
            writer = null;

            // rotate log1.txt into log0.txt once it reaches 1 MiB
            File logFile = new File(logDir, "log1.txt");
            if (logFile.length() >= 1048576L) {
                // Only one earlier generation is kept: an existing log0.txt is deleted before
                // log1.txt takes its name.
                File oldFile = new File(logDir, "log0.txt");
                if (oldFile.exists() && oldFile.isFile()) {
                    oldFile.delete();
                }
                logFile.renameTo(oldFile);
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so callers on the handler thread never see them.
            android.util.Log.e(packageName, "", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    android.util.Log.e(packageName, "", e);
                }
            }
            // The lock is released before its RandomAccessFile is closed.
            if (lock != null && lock.isValid()) {
                try {
                    lock.release();
                } catch (IOException e) {
                    android.util.Log.e(packageName, "", e);
                }
            }
            if (lockFile != null) {
                try {
                    lockFile.close();
                } catch (IOException e) {
                    android.util.Log.e(packageName, "", e);
                }
            }
        }
    }
}
