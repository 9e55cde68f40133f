/*
 * An immutable pair posted on RxBus, whose getters return the same final fields. A receiver has to
 * allow for the file being null.
 */
package lu.torrarix.foza.SleepyFox;

import com.a3733.gamebox.okserver.download.DownloadInfo;

import java.io.File;

/**
 * RxBus event: a downloaded game is to be installed; the file is null when it is not known yet.
 */
public class InstallTaskEvent {
    public final DownloadInfo downloadInfo;
    public final File file;

    public InstallTaskEvent(DownloadInfo downloadInfo, File file) {
        this.downloadInfo = downloadInfo;
        this.file = file;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public File getFile() {
        return file;
    }
}
