/*
 * Subclasses must implement progress, finish and error; onAdd and onRemove are empty hooks,
 * overridden only when a task's addition or removal matters.
 */
package lu.torrarix.foza.SleepyFox;

import com.a3733.gamebox.okserver.download.DownloadInfo;

/**
 * Callbacks of one download task, called by DownloadHelper on the main thread.
 */
public abstract class DownloadListener {

    public void onAdd(DownloadInfo downloadInfo) {
    }

    public abstract void onProgress(DownloadInfo downloadInfo);

    public abstract void onFinish(DownloadInfo downloadInfo);

    public abstract void onError(DownloadInfo downloadInfo, String errorMsg, Exception e);

    public void onRemove(DownloadInfo downloadInfo) {
    }
}
