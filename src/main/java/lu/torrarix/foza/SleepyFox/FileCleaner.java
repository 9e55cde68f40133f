/*
 * Deletes the regular files directly inside one directory: either a path the caller gives, or the
 * app's external Pictures, Movies and Music directories. Subdirectories are skipped and never
 * recursed into. Each successful deletion is reported in one of two ways: a
 * PictureMediaScannerConnection for its path is posted to the main thread, or the path is passed
 * to a callback, never both. A failed delete is not reported. The public wrappers differ only in
 * the useUiThread flag and callback they pass to clearMedia or clearDirectory.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.config.PictureMimeType;
import lu.torrarix.foza.SleepyFox.ThreadUtils.ResultCallback;

import java.io.File;

/**
 * 文件清理工具类，提供普通文件和媒体文件的清理操作
 */
public class FileCleaner {

    /**
     * 清理指定路径下的文件
     */
    public static void deleteFiles(String dirPath) {
        // A null callback deletes the same files but reports nothing.
        deleteFilesIn(dirPath, null);
    }

    /**
     * 清理指定路径下的文件，并通过回调通知结果
     */
    public static void deleteFilesIn(String dirPath, ResultCallback<String> callback) {
        File dir = new File(dirPath);
        // listFiles returns null when the path is not a readable directory, so a missing or wrong
        // path is a no-op.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Subdirectories and their contents are left in place.
                if (file.isFile()) {
                    boolean success = file.delete();
                    if (success && callback != null) {
                        // Runs on the caller's thread, once per deleted file, right after that
                        // file is removed.
                        callback.onResult(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * 清理应用外部存储中的图片、视频和音频文件
     */
    public static void clearPictures(final Context context) {
        // useUiThread is false and the callback is null, so deletions happen without any report.
        clearMedia(context, false, null);
    }

    /**
     * 清理应用外部存储中的图片、视频和音频文件，并通过回调通知结果
     */
    public static void clearPictures(final Context context, ResultCallback<String> callback) {
        clearMedia(context, false, callback);
    }

    /**
     * 清理应用外部存储中的图片、视频和音频文件
     */
    public static void clearMedia(final Context context, boolean useUiThread, ResultCallback<String> callback) {
        // 清理图片
        File picDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when external storage is unavailable, and that
        // directory is then skipped.
        if (picDir != null) {
            File[] files = picDir.listFiles();
            if (files != null) {
                for (final File file : files) {
                    if (file.isFile()) {
                        boolean success = file.delete();
                        if (success) {
                            // When useUiThread is true, the callback is ignored even if it is
                            // non-null.
                            if (useUiThread) {
                                // The file variable is final so the lambda can capture it; the
                                // connection is constructed on the main thread with the deleted
                                // file's path.
                                ThreadUtils.postToMain(() -> new PictureMediaScannerConnection(context, file.getAbsolutePath()));
                            } else if (callback != null) {
                                callback.onResult(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }

        // 清理视频
        File movieDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Same steps as the Pictures loop, applied to the Movies directory.
        if (movieDir != null) {
            File[] files = movieDir.listFiles();
            if (files != null) {
                for (final File file : files) {
                    if (file.isFile()) {
                        boolean success = file.delete();
                        if (success) {
                            if (useUiThread) {
                                ThreadUtils.postToMain(() -> new PictureMediaScannerConnection(context, file.getAbsolutePath()));
                            } else if (callback != null) {
                                callback.onResult(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }

        // 清理音频
        File musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // Same steps again for the Music directory.
        if (musicDir != null) {
            File[] files = musicDir.listFiles();
            if (files != null) {
                for (final File file : files) {
                    if (file.isFile()) {
                        boolean success = file.delete();
                        if (success) {
                            if (useUiThread) {
                                ThreadUtils.postToMain(() -> new PictureMediaScannerConnection(context, file.getAbsolutePath()));
                            } else if (callback != null) {
                                callback.onResult(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 清理应用外部存储中的图片、视频和音频文件（使用UI线程进行媒体扫描）
     */
    public static void clearMediaSilently(final Context context) {
        // The only wrapper here that passes true, so each deleted file gets a main-thread scanner
        // connection.
        clearMedia(context, true, null);
    }

    /**
     * 清理指定类型的文件（照片或视频）
     */
    public static void clearByType(final Context context, int type, ResultCallback<String> callback) {
        // No main-thread scan is posted; reports go only to the callback.
        clearDirectory(context, type, false, callback);
    }

    /**
     * 清理指定类型的文件，不进行媒体扫描，也不进行回调
     */
    public static void clearByTypeSilently(final Context context, int type) {
        // Deleted files are neither scanned nor reported.
        clearDirectory(context, type, false, null);
    }

    /**
     * 清理指定类型的文件目录
     *
     * @param context Application context
     * @param type 文件类型（MediaMimeType.ofImage() 表示图片，否则为视频）
     * @param useUiThread 是否使用UI线程进行媒体扫描
     */
    public static void clearDirectory(final Context context, int type, boolean useUiThread, ResultCallback<String> callback) {
        // A type equal to PictureMimeType.ofImage() selects Pictures; any other value selects
        // Movies, so the Music directory is never cleared through this path.
        String dirType = (type == PictureMimeType.ofImage()) ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        File dir = context.getExternalFilesDir(dirType);
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (final File file : files) {
                    if (file.isFile()) {
                        boolean success = file.delete();
                        if (success) {
                            if (useUiThread) {
                                ThreadUtils.postToMain(() -> new PictureMediaScannerConnection(context, file.getAbsolutePath()));
                            } else if (callback != null) {
                                callback.onResult(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 清理指定类型的文件目录（使用UI线程进行媒体扫描）
     */
    public static void clearDirectorySilently(final Context context, int type) {
        // useUiThread is true, so each deleted file is posted to the main thread for a scanner
        // connection.
        clearDirectory(context, type, true, null);
    }
}
