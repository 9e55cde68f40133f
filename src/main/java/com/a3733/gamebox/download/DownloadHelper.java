/*
 * Keeps one download task per game id and drives each task through a numbered state as it is
 * queued, running, paused, failed, finished or removed. downloadWithListener builds or reuses a
 * DownloadInfo, records its listener, adds it to tasks, saves the table and queues transfer on a
 * three-thread pool. transfer registers its OkHttp Call in calls, so cancelTask and removeTask
 * stop it by cancelling that Call, and its catch block tells a pause or removal from a failure by
 * the state left behind. Every state change is saved through saveTasks. Listener callbacks are
 * posted to the main thread, and when no listener is registered the DownloadInfo itself goes out
 * on RxBus.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DownloadListener;
import lu.torrarix.foza.SleepyFox.DownloadNotifier;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.InstallTaskEvent;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.NetworkUtil;
import lu.torrarix.foza.SleepyFox.PackageInstalledEvent;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 游戏下载：任务按游戏 id 存放，用 OkHttp 断点续传，完成后交给系统安装器、解压数据包或装入沙盒。
 * 任务表以 JSON 存在 files/download_tasks，重启后仍在下载管理里；进度经 DownloadListener
 * （DownloadNotifier）在主线程发出。
 */
public class DownloadHelper {

    public static final String TAG = "DownloadHelper";
    /**
     * Name of the JSON file in getFilesDir that loadTasks reads and saveTasks rewrites.
     */
    public static final String TASKS_FILE = "download_tasks";

    /**
     * 正在解压数据包的游戏包名
     */
    public static final Set<String> unpackingIds = Collections.synchronizedSet(new HashSet<>());

    /**
     * Created on the first getInstance call with the application context, so the receiver
     * registered in the constructor lasts as long as the process.
     */
    public static DownloadHelper instance;

    public final Context context;
    public final OkHttpClient client = new OkHttpClient();
    /**
     * At most three transfers or unpack jobs run at once; further ones wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Every listener callback and RxBus post goes through this, so the UI receives them on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Gson gson = new Gson();
    /**
     * Guarded by itself; kept in the order the tasks were added.
     */
    public final Map<String, DownloadInfo> tasks = new LinkedHashMap<>();
    /**
     * The in-flight Call for each task key; while one is present a transfer owns that key, and
     * cancelling it is how a download is stopped.
     */
    public final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * One listener per task key, replaced on each downloadWithListener call; the notify paths post
     * the DownloadInfo on RxBus instead when none is present.
     */
    public final Map<String, DownloadListener> listeners = new ConcurrentHashMap<>();
    /**
     * Set by the download button just before installPackage: install into the sandbox this once.
     */
    public boolean sandboxOpen;

    /**
     * Synchronised on the class so that two threads cannot each build a helper and register two
     * receivers.
     */
    public static synchronized DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper(Utils.getApp());
        }
        return instance;
    }

    public DownloadHelper(Context context) {
        this.context = context;
        loadTasks();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED intents carry a package: URI, so the filter matches nothing without
        // this scheme.
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // For the URI package:com.example.game the scheme-specific part is
                // com.example.game; a missing URI passes null, which onPackageAdded ignores.
                onPackageAdded(intent.getData() == null ? null : intent.getData().getSchemeSpecificPart());
            }
        }, filter);
    }

    /**
     * A new task for the game, not started: key the game id, file named after the package in the
     * download directory, ".zip" when the link is a data package.
     */
    public static DownloadInfo toDownloadInfo(BeanGame game) {
        DownloadInfo info = new DownloadInfo();
        // The game id keys tasks, calls and listeners, so a game has at most one task.
        info.setTaskKey(game.getId());
        info.setPackageName(game.getPackageName());
        info.setGameName(game.getTitle());
        info.setIconUrl(game.getTitlepic());
        info.setSummary(TextUtils.isEmpty(game.getVersion()) ? "" : "版本：" + game.getVersion());
        info.setUrl(game.getDownA());
        info.setGame(game);
        String url = game.getDownA() == null ? "" : game.getDownA();
        String name = TextUtils.isEmpty(game.getPackageName()) ? game.getId() : game.getPackageName();
        // The query is cut at '?': a link ending game.zip?sign=1 for package com.x.y targets
        // com.x.y.zip in the download directory. Without a package name the id is used instead,
        // and a null link counts as empty and gives .apk.
        info.setTargetPath(FileUtils.getFilesDirPath(Utils.getApp(), Environment.DIRECTORY_DOWNLOADS)
                + name + (url.split("\\?")[0].endsWith(".zip") ? ".zip" : ".apk"));
        return info;
    }

    public static BeanGame toBeanGame(DownloadInfo info) {
        // The stored game is preferred; a rebuilt one carries only the fields DownloadInfo keeps.
        if (info.getGame() != null) {
            return info.getGame();
        }
        BeanGame game = new BeanGame();
        game.setId(info.getTaskKey());
        game.setTitle(info.getGameName());
        game.setTitlepic(info.getIconUrl());
        game.setPackageName(info.getPackageName());
        game.setDownA(info.getUrl());
        return game;
    }

    /**
     * Sandbox tasks (or a sandbox click) go to the sandbox install through InstallTaskEvent, a zip
     * is unpacked first, an APK goes to the system installer.
     */
    public static void installPackage(Activity activity, File file, DownloadInfo info) {
        DownloadHelper helper = getInstance();
        if (info.isSandbox() || helper.sandboxOpen) {
            // Reset here so the flag applies to this single install.
            helper.sandboxOpen = false;
            RxBus.getInstance().post(new InstallTaskEvent(info, file));
        } else if (file.getName().endsWith(".zip")) {
            // Unpacking runs on the pool; the APK found inside is installed afterwards.
            helper.unpack(activity, file, info.getPackageName());
        } else {
            PackageUtils.installApk(activity, file.getAbsolutePath());
        }
    }

    public void setSandboxOpen(boolean sandboxOpen) {
        this.sandboxOpen = sandboxOpen;
    }

    public DownloadInfo getTaskById(String id) {
        synchronized (tasks) {
            return tasks.get(id);
        }
    }

    public List<DownloadInfo> getDownloadList() {
        synchronized (tasks) {
            // Returns a copy, so callers can iterate while other threads add or remove tasks.
            return new ArrayList<>(tasks.values());
        }
    }

    public int getTaskCount() {
        synchronized (tasks) {
            return tasks.size();
        }
    }

    /**
     * Tasks waiting, preparing or downloading.
     */
    public int countActiveTasks() {
        int count = 0;
        for (DownloadInfo info : getDownloadList()) {
            if (info.getState() >= 1 && info.getState() <= 3) {
                count++;
            }
        }
        return count;
    }

    public int countTasks(boolean finished) {
        int count = 0;
        for (DownloadInfo info : getDownloadList()) {
            // Finished counts state 5 only, unfinished counts every other state, and state 7 is
            // left out of both.
            if (info.getState() != 7 && (info.getState() == 5) == finished) {
                count++;
            }
        }
        return count;
    }

    public BeanGame getGameInfo(String packageName) {
        for (DownloadInfo info : getDownloadList()) {
            // Returns the first task whose package matches; a null package never matches.
            if (packageName != null && packageName.equals(info.getPackageName())) {
                return toBeanGame(info);
            }
        }
        return null;
    }

    /**
     * Starts the game's download when it has a link, is not installed and has no task yet.
     */
    public void tryDownload(Activity activity, BeanGame game) {
        if (game == null || TextUtils.isEmpty(game.getDownA()) || getTaskById(game.getId()) != null
                || PackageUtils.isAppInstalled(activity, game.getPackageName())) {
            return;
        }
        downloadWithListener(activity, game, null, null, false);
    }

    /**
     * The game or task given; with neither, resumes every paused, failed or not started task.
     */
    public void downloadDefault(Activity activity, BeanGame game, DownloadInfo info) {
        if (game != null || info != null) {
            // A fresh game download is never sandboxed here; a task keeps its own sandbox flag.
            downloadWithListener(activity, game, info, null, info != null && info.isSandbox());
            return;
        }
        for (DownloadInfo task : getDownloadList()) {
            int state = task.getState();
            // States 0, 4 and 6 are restarted; running tasks (1 to 3) and finished ones (5) are
            // left alone.
            if (state == 0 || state == 4 || state == 6) {
                downloadWithListener(activity, null, task, null, task.isSandbox());
            }
        }
    }

    /**
     * With a game, a fresh download (any old file is dropped); with a task, it resumes from the
     * bytes on disk. The click listener hears of it before the task is added.
     */
    public void downloadWithListener(Activity activity, BeanGame game, DownloadInfo info,
                                     DownloadButton.OnClickDownloadListener clickListener, boolean sandbox) {
        if (clickListener != null) {
            // The listener is called even when the Wi-Fi check below then refuses the download.
            clickListener.onClick();
        }
        if (AppPreferences.getInstance().isOnlyWifiDownload() && !NetworkUtil.isWifiConnected(activity)) {
            ToastUtil.show(activity, "已设置仅在Wi-Fi下下载");
            return;
        }
        if (info == null) {
            if (game == null) {
                return;
            }
            info = toDownloadInfo(game);
            // A fresh task deletes any leftover file, so transfer starts at byte zero instead of
            // appending to it.
            new File(info.getTargetPath()).delete();
        } else if (calls.containsKey(info.getTaskKey())) {
            return;
        }
        info.setSandbox(sandbox);
        // transfer proceeds only from state 1; if the state has changed by the time it runs, it
        // returns at once.
        info.setState(1);
        DownloadListener listener = new DownloadNotifier(activity, info);
        listeners.put(info.getTaskKey(), listener);
        boolean added;
        synchronized (tasks) {
            // added is false when the key was already listed, as for a resumed task, so onAdd
            // fires only for a new key.
            added = tasks.put(info.getTaskKey(), info) == null;
        }
        saveTasks();
        // info is reassigned above, so the lambdas need this effectively final copy.
        DownloadInfo task = info;
        mainHandler.post(() -> {
            if (added) {
                listener.onAdd(task);
            }
            listener.onProgress(task);
        });
        executor.execute(() -> transfer(task));
    }

    /**
     * Pauses the task: a waiting one never starts, a running one stops and keeps its bytes.
     */
    public void cancelTask(String taskKey) {
        DownloadInfo info = getTaskById(taskKey);
        if (info == null) {
            return;
        }
        // State 4 is set before the cancel, so transfer's catch finds a cancelled call and keeps
        // the pause. With no Call the task is idle, so it is saved and reported here.
        info.setState(4);
        info.setNetworkSpeed(0);
        Call call = calls.get(taskKey);
        if (call != null) {
            call.cancel();
        } else {
            saveTasks();
            notifyProgress(info);
        }
    }

    public void stopAll() {
        for (DownloadInfo info : getDownloadList()) {
            if (info.getState() >= 1 && info.getState() <= 3) {
                cancelTask(info.getTaskKey());
            }
        }
    }

    public void pauseAll() {
        // Same as stopAll: the running tasks are paused, not removed.
        stopAll();
    }

    /**
     * Drops the task, keeping its file; buttons showing it go back to their plain look (state 7).
     * They are told while the task is still listed, since they read it back by the game's id.
     */
    public void removeTask(String taskKey) {
        DownloadInfo info = getTaskById(taskKey);
        if (info == null) {
            return;
        }
        info.setState(7);
        RxBus.getInstance().post(info);
        synchronized (tasks) {
            tasks.remove(taskKey);
        }
        // Cancelling makes transfer's catch find state 7 and return without saving or notifying,
        // so the removed task is not written back.
        Call call = calls.get(taskKey);
        if (call != null) {
            call.cancel();
        }
        saveTasks();
        // Removed now, but the listener is told later on the main thread.
        DownloadListener listener = listeners.remove(taskKey);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRemove(info);
            }
        });
    }

    /**
     * Drops the task and its file.
     */
    public void deleteTask(String taskKey) {
        DownloadInfo info = getTaskById(taskKey);
        // The path is read before removeTask drops the task, since it is needed afterwards.
        removeTask(taskKey);
        if (info != null && !TextUtils.isEmpty(info.getTargetPath())) {
            new File(info.getTargetPath()).delete();
        }
    }

    public void removeAllTasks() {
        for (DownloadInfo info : getDownloadList()) {
            // The list is a copy, so deleteTask can change tasks during the loop without a
            // ConcurrentModificationException.
            deleteTask(info.getTaskKey());
        }
    }

    /**
     * Runs on the executor: resumes from the file's length with a Range request (from zero when the
     * server ignores it), reporting progress twice a second.
     */
    public final void transfer(DownloadInfo info) {
        String key = info.getTaskKey();
        // A task paused while still queued on the pool finds state 4 here and returns without
        // making a request.
        if (info.getState() != 1) {
            return;
        }
        info.setState(2);
        notifyProgress(info);
        File file = new File(info.getTargetPath());
        // The bytes already on disk set the resume offset: a 3000-byte file sends Range
        // bytes=3000-.
        long start = file.exists() ? file.length() : 0;
        Call call = client.newCall(new Request.Builder().url(info.getUrl())
                .header("Range", "bytes=" + start + "-").build());
        calls.put(key, call);
        // If the task was paused between setting state 2 and calls.put, cancelTask found no Call;
        // cancelling here makes execute fail, so the catch records the pause.
        if (info.getState() != 2) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // Any success code other than 206 Partial Content means the server is sending the
            // whole file, so writing restarts at zero and overwrites the file.
            if (response.code() != 206) {
                start = 0;
            }
            ResponseBody body = response.body();
            // An unknown length (-1) stays -1; otherwise the total is offset plus remaining bytes,
            // for example 3000 + 7000 = 10000.
            info.setTotalLength(body.contentLength() < 0 ? -1 : start + body.contentLength());
            info.setDownloadLength(start);
            info.setState(3);
            file.getParentFile().mkdirs();
            // Appends only when resuming; with start at zero the old file is truncated.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                long lastTime = SystemClock.elapsedRealtime();
                long lastLength = start;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    info.setDownloadLength(info.getDownloadLength() + n);
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= 500) {
                        // Bytes per second over the interval: 250000 bytes in 500 ms gives 250000
                        // * 1000 / 500 = 500000.
                        info.setNetworkSpeed((info.getDownloadLength() - lastLength) * 1000 / (now - lastTime));
                        lastTime = now;
                        lastLength = info.getDownloadLength();
                        notifyProgress(info);
                    }
                }
            }
            // Set to the bytes actually received, which also covers a response that sent no
            // length.
            info.setTotalLength(info.getDownloadLength());
            info.setNetworkSpeed(0);
            info.setState(5);
            saveTasks();
            DownloadListener listener = listeners.get(key);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onFinish(info);
                } else {
                    RxBus.getInstance().post(info);
                }
            });
        } catch (Exception e) {
            Logger2.e(TAG, "transfer " + key + " -> " + e);
            // A cancelled call means a pause or a removal; any other exception, including a
            // non-success HTTP code, marks the task failed (state 6).
            if (call.isCanceled()) {
                // removeTask already saved the table and told the listener, so nothing more is
                // done.
                if (info.getState() == 7) {
                    return;
                }
                info.setState(4);
                saveTasks();
                notifyProgress(info);
            } else {
                info.setState(6);
                info.setNetworkSpeed(0);
                saveTasks();
                DownloadListener listener = listeners.get(key);
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onError(info, "下载失败", e);
                    } else {
                        RxBus.getInstance().post(info);
                    }
                });
            }
        } finally {
            // The two-argument remove drops only this Call, leaving in place any newer Call a
            // later transfer stored under the same key.
            calls.remove(key, call);
        }
    }

    public final void notifyProgress(DownloadInfo info) {
        DownloadListener listener = listeners.get(info.getTaskKey());
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onProgress(info);
            } else {
                // Without a listener the task goes out on RxBus, so buttons can still update.
                RxBus.getInstance().post(info);
            }
        });
    }

    /**
     * Unpacks a data package beside itself; entries under "Android/" (obb, data) go to external
     * storage. The APK inside is then installed.
     */
    public final void unpack(Activity activity, File zip, String packageName) {
        // Marked before the job is queued, so the package counts as unpacking while the job waits
        // for a pool thread.
        unpackingIds.add(packageName);
        postState(packageName, DownloadButton.PackageStateEvent.STATE_EXTRACTING);
        executor.execute(() -> {
            File apk = null;
            File dir = FileUtils.getDirNamedAfterFile(zip);
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    String name = entry.getName();
                    // Directory entries are skipped because parents are created per file; any name
                    // containing '..' is skipped, so no entry is written outside the target
                    // folders.
                    if (entry.isDirectory() || name.contains("..")) {
                        continue;
                    }
                    // Android/obb/pkg/main.obb lands under the external storage root when it is
                    // mounted; otherwise it goes inside dir like any other entry.
                    File out = name.startsWith("Android/") && FileUtils.isExternalStorageMounted()
                            ? new File(Environment.getExternalStorageDirectory(), name) : new File(dir, name);
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // On a ZipInputStream, read returns -1 at the end of the current entry,
                        // not of the whole archive.
                        while ((n = in.read(buffer)) != -1) {
                            os.write(buffer, 0, n);
                        }
                    }
                    if (name.endsWith(".apk")) {
                        // With several APKs in the archive, the last one written is installed.
                        apk = out;
                    }
                }
            } catch (Exception e) {
                Logger2.e(TAG, "unpack " + zip + " -> " + e);
                // Any failure drops the APK, so a partly unpacked package is never installed and
                // the toast appears instead.
                apk = null;
            }
            // Cleared, and STATE_DONE posted, whether or not unpacking succeeded.
            unpackingIds.remove(packageName);
            postState(packageName, DownloadButton.PackageStateEvent.STATE_DONE);
            File found = apk;
            mainHandler.post(() -> {
                if (found != null) {
                    PackageUtils.installApk(activity, found.getAbsolutePath());
                } else {
                    ToastUtil.show(activity, "解压失败");
                }
            });
        });
    }

    public final void postState(String packageName, int state) {
        // Posted on the main thread, like the other notifications.
        mainHandler.post(() -> RxBus.getInstance().post(new DownloadButton.PackageStateEvent(packageName, state)));
    }

    /**
     * Tells the buttons; with auto-delete on, the finished package of that game is deleted.
     */
    public final void onPackageAdded(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        RxBus.getInstance().post(new PackageInstalledEvent(packageName));
        // When the setting is off, only the install event is posted.
        if (!AppPreferences.getInstance().isAutoDelApk()) {
            return;
        }
        for (DownloadInfo info : getDownloadList()) {
            // Only finished tasks lose their file; the task itself stays listed.
            if (packageName.equals(info.getPackageName()) && info.getState() == 5) {
                new File(info.getTargetPath()).delete();
            }
        }
    }

    /**
     * Tasks running when the app stopped come back paused.
     */
    public final void loadTasks() {
        File file = new File(context.getFilesDir(), TASKS_FILE);
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            // Empty content makes Gson return null, and the loop's NullPointerException lands in
            // the catch; malformed JSON also ends there, keeping whatever tasks were already
            // added.
            List<DownloadInfo> list = gson.fromJson(FileUtils.readStreamToString(in),
                    new TypeToken<List<DownloadInfo>>() {
                    }.getType());
            for (DownloadInfo info : list) {
                if (info.getState() >= 1 && info.getState() <= 3) {
                    info.setState(4);
                }
                info.setNetworkSpeed(0);
                // Not locked, since the constructor calls this before the helper is shared.
                tasks.put(info.getTaskKey(), info);
            }
        } catch (Exception e) {
            Logger2.e(TAG, "loadTasks -> " + e);
        }
    }

    /**
     * Synchronised on the helper so that saves from pool threads and the main thread never write
     * the file at the same time; the list itself is a snapshot taken under the tasks lock.
     */
    public final synchronized void saveTasks() {
        FileUtils.writeStringToFile(gson.toJson(getDownloadList()), new File(context.getFilesDir(), TASKS_FILE));
    }
}
