/*
 * Static helpers for the app's storage: recursive deletion and sizing of the cache and download
 * folders, copying assets, strings, streams and files to disk, building paths under the internal
 * and external app directories, and querying the media store by file suffix. Most methods catch
 * I/O errors instead of throwing them, print stack traces only when DebugFlags.isDebug() is true,
 * and signal failure by returning null or false. The recursive walks skip a directory whose
 * listFiles() returns null. The cache and download helpers come in clear/size pairs over the same
 * two locations, and touch the external copy only while isExternalStorageMounted() holds.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

  public static final String TAG = "u10";

  /**
   * Deletes children before the directory itself, because File.delete() fails on a non-empty
   * directory. The result reflects only the top-level delete: a failed child is logged but not
   * returned, and it also makes the parent's delete fail. A null file gives false.
   */
  public static boolean deleteRecursively(File file) {
    if (file == null) {
      return false;
    }

    boolean isDir = file.isDirectory();

    if (isDir) {
      final File[] childFiles = file.listFiles();

      if (childFiles != null) { //实际文件系统io错误时返回null
        for (File childFile : childFiles) {
          deleteRecursively(childFile);
        }
      }
    }

    final boolean delete = file.delete();

    //通过返回值判断删除操作是否成功
    if (delete) {
      if (DebugFlags.isDebug()) {
        Log.w(TAG, "已删除文件" + (isDir ? "夹 -> " : " -> ") + file.getAbsolutePath());
      }
    } else {
      // Failures are logged in every build; successes are logged only in debug builds.
      Log.e(TAG, (isDir ? "文件夹" : "文件") + "删除失败 -> " + file.getAbsolutePath());
    }

    return delete;
  }

///////////////////////////////////////
  // 文件操作
  ///////////////////////////////////////

  public static void clearCache(Context context) {
    // getExternalCacheDir() can return null even when storage is mounted; deleteRecursively treats
    // null as a no-op.
    deleteRecursively(context.getCacheDir());
    if (isExternalStorageMounted()) {
      deleteRecursively(context.getExternalCacheDir());
    }
  }

  /**
   * Sums the byte sizes of the internal cache and, when storage is mounted, the external cache,
   * then passes the total to SpeedFormatter.format for display.
   */
  public static String getCacheSizeText(Context context) {
    long size = 0;

    final File cacheDir = context.getCacheDir();
    size += getFolderSize(cacheDir);
    if (isExternalStorageMounted()) {
      final File externalCacheDir = context.getExternalCacheDir(); //app专属外部存储目录
      size += getFolderSize(externalCacheDir);
    }

    return SpeedFormatter.format(size);
  }

  /**
   * Clears the same two locations that getDownloadSizeText measures: <filesDir>/Download/ and the
   * external files Download directory.
   */
  public static void clearDownloads(Context context) {
    final String downloadPath = getFilesSubdirPath(context, Environment.DIRECTORY_DOWNLOADS);
    //内部存储download目录
    final File internalFile = new File(downloadPath);
    deleteRecursively(internalFile);

    if (isExternalStorageMounted()) {
      final File externalFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      deleteRecursively(externalFile);
    }
  }

  /**
   * Any existing destination is removed first, so a failed asset open leaves no file at all. The
   * asset stream is closed after the copy.
   */
  public static void copyAssetToFile(@NonNull Context c, @NonNull String sourceAssetPath, @NonNull File destFile) {
    if (destFile.exists()) {
      deleteRecursively(destFile);
    }

    InputStream sourceStream = openAssetStream(c, sourceAssetPath);
    // An asset that cannot be opened makes this return silently, after the old destination has
    // already been removed.
    if (sourceStream == null) return;

    writeStreamToFile(sourceStream, destFile);
    IoUtils.closeQuietly(sourceStream);

    //检查复制是否成功
    if (DebugFlags.isDebug()) {
      if (destFile.exists()) {
        Log.i(TAG, "文件复制完成 -> " + destFile.getAbsolutePath());
      } else {
        Log.e(TAG, "文件复制失败 -> " + destFile.getAbsolutePath());
      }
    }
  }

  /**
   * Truncates any existing file. getBytes() uses the platform default charset, which is UTF-8 on
   * Android. Errors are swallowed, so the caller cannot tell whether the write happened.
   */
  public static void writeStringToFile(final String str, File destFile) {
    OutputStream os = null;
    try {
      os = new FileOutputStream(destFile);
      os.write(str.getBytes());
    } catch (Exception e) {
      if (DebugFlags.isDebug()) e.printStackTrace();
    } finally {
      if (os != null) try {
        os.close();
      } catch (Exception e) {
        if (DebugFlags.isDebug()) e.printStackTrace();
      }
    }
  }

  /**
   * Unlike the other helpers, errors from opening or transferring propagate to the caller. Only
   * errors raised while closing are caught. The destination is overwritten.
   */
  public static void copyFile(File sourceFile, File destFile) throws IOException {
    FileChannel inChannel = null;
    FileChannel outChannel = null;

    try {
      inChannel = new FileInputStream(sourceFile)
          .getChannel();
      outChannel = new FileOutputStream(destFile)
          .getChannel();
      // Transfers the whole source length, as measured at this moment, starting at position 0 of
      // the destination.
      outChannel.transferFrom(inChannel, 0, inChannel.size());
    } finally {
      try {
        if (inChannel != null) inChannel.close();
        if (outChannel != null) outChannel.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static File getOrCreateFile(String parentPath, String fileName) {
    return getOrCreateChildFile(new File(parentPath), fileName);
  }

  /**
   * Returns null only when the parent directory is missing and cannot be created. An existing file
   * is returned as is. If createNewFile fails, the error is logged and the File is still returned,
   * so callers must not treat non-null as proof that the file exists.
   */
  public static File getOrCreateChildFile(File parent, String name) {
    //父目录
    if (!parent.exists() && !parent.mkdirs()) {
      Log.e(TAG, parent.getAbsolutePath() + " 创建出错");
      return null;
    }

    File file = new File(parent, name);
    //文件
    if (!file.exists()) {
      try {
        boolean createNewFile = file.createNewFile();
        if (!createNewFile) Log.e(TAG, file.getName() + " 创建出错");
      } catch (IOException e) {
        if (DebugFlags.isDebug()) e.printStackTrace();
      }
    }

    return file;
  }

  @SuppressWarnings("UnusedReturnValue")
  public static Boolean ensureDirectory(File dir) {
    if(dir == null) return false;
    boolean exists = dir.exists();
    return exists ? dir.isDirectory() : dir.mkdirs();
  }

///////////////////////////////////////
  // 路径操作
  ///////////////////////////////////////

  public static File getDirNamedAfterFile(File f) {
    if(f == null || !f.exists()) {
      return null;
    }

    final String parentPath = f.getParent() + File.separator;
    final String dirPath = parentPath + getFileNameWithoutExtension(f.getPath());

    File ret = null;
    if (ensureDirectory(getFileOrNull(dirPath))) {
      ret = new File(dirPath);
    }

    return ret;
  }

  /**
   * Strips the directory part and the last extension. Traces: "/a/b.txt" has slash 2 and dot 4,
   * giving "b". "a.b/c" has its dot before the slash, giving "c". ".bashrc" with no slash gives
   * "".
   */
  public static String getFileNameWithoutExtension(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      return "";
    }
    final int dotPosition = filePath.lastIndexOf('.');
    final int slashPosition = filePath.lastIndexOf(File.separator);
    if (slashPosition == -1) { //没有斜杠的情况
      if (dotPosition != -1) { //没斜杠有点
        return filePath.substring(0, dotPosition);
      } else { //没斜杠没点
        return filePath;
      }
    }
    if (dotPosition == -1 || slashPosition > dotPosition) { //有斜杠但斜杠后没有点
      return filePath.substring(slashPosition + 1);
    }
    return filePath.substring(slashPosition + 1, dotPosition); //有斜杠有点 点在斜杠后面
  }

  /**
   * Prefers the app's external files directory for the type and falls back to the internal
   * <filesDir>/<type>/ when storage is unmounted or getExternalFilesDir returns null. Both
   * branches end with a separator.
   */
  public static String getFilesDirPath(Context context, String typeName) {
    String path;

    if (isExternalStorageMounted()) {
      final File externalDir = context.getExternalFilesDir(typeName);
      if (externalDir != null) {
        path = externalDir.getAbsolutePath() + File.separator;
      } else { //外置存储 failed fallback
        path = getFilesSubdirPath(context, typeName);
      }
    } else { //app 内部私有 files 目录
      path = getFilesSubdirPath(context, typeName);
    }

    return path;
  }

  /**
   * Returns null when storage is not mounted. Unlike the files-dir helpers, the path has no
   * trailing separator.
   */
  public static String getExternalStoragePath() {
    String ret = null;
    if (isExternalStorageMounted()) {
      ret = Environment.getExternalStorageDirectory().getAbsolutePath();
    }
    return ret;
  }

  /**
   * Builds the path only and does not create the directory; the result ends with a separator.
   */
  public static String getFilesSubdirPath(Context context, String typeName) {
    return context.getFilesDir().getAbsolutePath()
        + File.separator
        + typeName
        + File.separator;
  }

///////////////////////////////////////
  // 信息获取
  ///////////////////////////////////////

  public static File getFileOrNull(String path) {
    return TextUtils.isEmpty(path) ? null : new File(path);
  }

  /**
   * Collects the absolute paths of regular files only, depth first; directories themselves are not
   * listed. A missing or unreadable path yields an empty list.
   */
  public static ArrayList<String> listFilesRecursive(String path) {
    final File parent = new File(path);
    ArrayList<String> ret = new ArrayList<>();
    final File[] files = parent.listFiles();

    if (files != null) { //实际文件存储io error时返回null
      for (File f : files) {
        if (f.isDirectory()) {
          ret.addAll(listFilesRecursive(f.getAbsolutePath()));
        } else {
          ret.add(f.getAbsolutePath());
        }
      }
    }

    return ret;
  }

  public static boolean fileExists(String outputPath) {
    return new File(outputPath).exists();
  }

  public static boolean deleteFile(String outputPath) {
    return deleteRecursively(new File(outputPath));
  }

  /**
   * A regular file contributes its length, and directories are summed recursively. A nonexistent
   * path gives 0, because File.length() returns 0 for it.
   */
  public static long getFolderSize(File folder) {
    if (folder == null) {
      return 0;
    }

    if (folder.isDirectory()) {
      long length = 0;

      final File[] list = folder.listFiles();
      if (list != null) { //实际文件存储io error时返回null
        for (File file : list) {
          length += getFolderSize(file);
        }
      }
      return length;
    } else {
      return folder.length();
    }
  }

  /**
   * Keeps the suffix from the last dot in its original case, so "a.PNG" gives ".PNG". Any suffix
   * outside the five image types, such as ".webp", becomes ".jpg". A path with no dot gives null.
   */
  public static String getImageExtension(String path) {
    final int i = path.lastIndexOf(".");
    if (i == -1) return null;
    String ext = path.substring(i);
    if (TextUtils.isEmpty(ext) ||
        !(ext.equalsIgnoreCase(".jpg") ||
            ext.equalsIgnoreCase(".jpeg") ||
            ext.equalsIgnoreCase(".png") ||
            ext.equalsIgnoreCase(".gif") ||
            ext.equalsIgnoreCase(".bmp"))) {
      ext = ".jpg";
    }
    return ext;
  }

  /**
   * Returns null when the file cannot be opened. The caller owns the stream and must close it.
   */
  public static InputStream openInputStream(File file) {
    FileInputStream inputStream = null;

    try {
      inputStream = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      if (DebugFlags.isDebug()) e.printStackTrace();
    }
    return inputStream;
  }

  /**
   * Returns null when the asset is missing; the caller must close a non-null stream.
   */
  public static InputStream openAssetStream(Context c, String sourceAssetPath) {
    InputStream sourceStream = null;
    try {
      sourceStream = c.getResources().getAssets().open(sourceAssetPath);
    } catch (IOException e) {
      if (DebugFlags.isDebug()) e.printStackTrace();
    }

    return sourceStream;
  }

  /**
   * Copies in 8 KiB chunks and closes only the output. The caller still owns and must close `in`,
   * as copyAssetToFile does.
   */
  public static void writeStreamToFile(InputStream in, File destFile) {
    OutputStream out = null;
    try {
      out = new FileOutputStream(destFile);
      byte[] buf = new byte[1024 * 8];
      int len;
      while ((len = in.read(buf, 0, buf.length)) != -1) {
        out.write(buf, 0, len);
      }
    } catch (Exception e) {
      if (DebugFlags.isDebug()) e.printStackTrace();
    } finally {
      try {
        if (out != null) out.close();
      } catch (Exception e) {
        if (DebugFlags.isDebug()) e.printStackTrace();
      }
    }
  }

  public static String getDownloadSizeText(Context context) {
    final String downloadPath = getFilesSubdirPath(context, Environment.DIRECTORY_DOWNLOADS);
    long totalSize = getFolderSize(new File(downloadPath));
    if (isExternalStorageMounted()) {
      final File externalFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      totalSize += getFolderSize(externalFile);
    }

    return SpeedFormatter.format(totalSize);
  }

  /**
   * Builds one LIKE clause per suffix joined by OR. For {".mp4", ".mkv"}, the selection is "_data
   * LIKE ? OR _data LIKE ?" with the args "%.mp4" and "%.mkv". Returns null if the resolver gives
   * no cursor.
   */
  public static List<String> queryFilePathsBySuffix(Context context, String[] suffixes) {
    final Uri externalUri = MediaStore.Files.getContentUri("external");

    final String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};
    String selection = "";
    final String[] selectionArgs = new String[suffixes.length];

    for (int i = 0; i < suffixes.length; i++) {
      if (i != 0) {
        selection += " OR ";
      }
      // 后缀作为参数传入，避免拼接进SQL
      selection += MediaStore.Files.FileColumns.DATA + " LIKE ?";
      selectionArgs[i] = "%" + suffixes[i];
    }

    // Rows come back in ascending modification time, and the loop below reads them from last to
    // first, so the list is newest first.
    final String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED;
    final Cursor cursor = context.getContentResolver().query(externalUri, projection, selection, selectionArgs, sortOrder);

    if (cursor == null) return null;

    final List<String> ret = new ArrayList<>();

    if (cursor.moveToLast()) {
      do {
        // Column 0 is DATA, the file path, because it is listed first in the projection.
        final String path = cursor.getString(0);
        ret.add(path);
      } while (cursor.moveToPrevious());
    }

    cursor.close();
    return ret;
  }

  /**
   * Only MEDIA_MOUNTED counts, so read-only storage (MEDIA_MOUNTED_READ_ONLY) is treated as
   * unavailable.
   */
  public static boolean isExternalStorageMounted() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  /**
   * Appends "\n" after every line, so "a\r\nb" becomes "a\nb\n" even when the source has no
   * trailing newline. Uses the default charset and does not close the stream.
   */
  public static String readStreamToString(@NonNull InputStream in) {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    StringBuilder builder = new StringBuilder();
    String line;
    try {
      while ((line = reader.readLine()) != null) {
        builder.append(line).append("\n");
      }
    } catch (IOException e) {
      if (DebugFlags.isDebug()) e.printStackTrace();
    }

    return builder.toString();
  }

  public static Uri getUriForFile(Context context, File file) {
    return getUriForAuthority(context, context.getPackageName() + ".fileProvider", file);
  }

  public static Uri getUriForAuthority(Context context, String authority, File file) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { //<24
      return Uri.fromFile(file);
    } else {
      return FileProvider.getUriForFile(context, authority, file);
    }
  }
}
