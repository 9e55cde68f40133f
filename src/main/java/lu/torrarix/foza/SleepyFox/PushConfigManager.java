/*
 * Keeps a singleton push configuration that is read lazily from the private file XMCloudCfg, falls
 * back to an empty message, and is written back by saveConfig. An event whose range end exceeds
 * the current config version starts a cloud update task, and every event is then passed to the
 * registered listeners. The static accessors let that task read and replace the config, the
 * listeners and the task reference. getDeviceUuid separately caches a device identifier in memory
 * and in shared preferences.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PushConfigManager {
    public static String deviceUuid;
    public static PushConfigManager instance = new PushConfigManager();
    public PushConfigProto.Message config;
    public TaskScheduler.Task cloudTask;
    public List<Listener> listeners = new ArrayList<>();

    public static abstract class Listener {
        public void onConfigChanged(PushConfigProto.Message config) {
        }

        public void onEvent(ConfigEventProto.Range v) {
        }
    }

    /**
     * Checks memory, then the stored DeviceUUID preference, then generates an id; a generated id
     * is saved only when it is non-null, so a null result is tried again on the next call.
     */
    public static synchronized String getDeviceUuid() {
        if (deviceUuid == null) {
            SharedPreferences sharedPreferences = ContextHolder.getContext().getSharedPreferences("XMPushServiceConfig", 0);
            String string = sharedPreferences.getString("DeviceUUID", null);
            deviceUuid = string;
            if (string == null) {
                String generatedId = DeviceIdUtils.getDeviceId(ContextHolder.getContext(), false);
                deviceUuid = generatedId;
                if (generatedId != null) {
                    sharedPreferences.edit().putString("DeviceUUID", deviceUuid).commit();
                }
            }
        }
        return deviceUuid;
    }

    // Accessors used by the cloud config task.
    public static List getListeners(PushConfigManager manager) {
        return manager.listeners;
    }

    public static TaskScheduler.Task setCloudTask(PushConfigManager manager, TaskScheduler.Task task) {
        manager.cloudTask = task;
        return task;
    }

    public static PushConfigManager getInstance() {
        return instance;
    }

    public static PushConfigProto.Message peekConfig(PushConfigManager manager) {
        return manager.config;
    }

    public static PushConfigProto.Message setConfig(PushConfigManager manager, PushConfigProto.Message config) {
        manager.config = config;
        return config;
    }

    public static void persistConfig(PushConfigManager manager) {
        manager.saveConfig();
    }

    public int getConfigVersion() {
        ensureConfigLoaded();
        PushConfigProto.Message message = this.config;
        if (message == null) {
            return 0;
        }
        return message.getVersion();
    }

    public PushConfigProto.Message getConfig() {
        ensureConfigLoaded();
        return this.config;
    }

    public synchronized void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public synchronized void clearListeners() {
        this.listeners.clear();
    }

    public void dispatchEvent(ConfigEventProto.Range range) {
        // Example: with stored version 3, a range ending at 5 schedules an update, while a range
        // ending at 3, or one without an end, does not.
        if (range.hasEnd() && range.getEnd() > getConfigVersion()) {
            scheduleCloudTask();
        }
        Listener[] listenerArr;
        // Listeners are copied under the lock and called outside it, so a listener can add or
        // clear listeners without affecting this dispatch.
        synchronized (this) {
            listenerArr = this.listeners.toArray(new Listener[this.listeners.size()]);
        }
        for (Listener listener : listenerArr) {
            listener.onEvent(range);
        }
    }

    public final void scheduleCloudTask() {
        // No new task is submitted while cloudTask is still set.
        if (this.cloudTask != null) {
            return;
        }
        TaskExecutor.submit(this.cloudTask = new ConfigUpdateTask(this));
    }

    public final void ensureConfigLoaded() {
        if (this.config == null) {
            loadConfig();
        }
    }

    public final void loadConfig() {
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(ContextHolder.getContext().openFileInput("XMCloudCfg"));
            this.config = PushConfigProto.Message.parseFrom(CodedInputStream.newInstance(bufferedInputStream));
            bufferedInputStream.close();
        } catch (Exception e) {
            LogUtil.log("load config failure: " + e.getMessage());
        } finally {
            IoUtils.closeQuietly(bufferedInputStream);
        }
        // If nothing was loaded, whether from a missing file or a parse error, config becomes an
        // empty message, so callers of ensureConfigLoaded see a non-null config.
        if (this.config == null) {
            this.config = new PushConfigProto.Message();
        }
    }

    public final void saveConfig() {
        try {
            if (this.config != null) {
                // Mode 0 is Context.MODE_PRIVATE, so the file is overwritten rather than appended
                // to; write errors are only logged.
                FileOutputStream fileOutputStream = ContextHolder.getContext().openFileOutput("XMCloudCfg", 0);
                OutputStream outputStream = new BufferedOutputStream(fileOutputStream);
                CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(outputStream);
                this.config.writeTo(codedOutputStream);
                codedOutputStream.flush();
                outputStream.close();
            }
        } catch (Exception e) {
            LogUtil.log("save config failure: " + e.getMessage());
        }
    }
}
