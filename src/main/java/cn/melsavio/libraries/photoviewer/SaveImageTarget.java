/*
 * Receives the downloaded image file and copies it into a Pictures folder, either on external
 * storage or in the app's files directory, depending on the flag chosen when the save dialog was
 * built. It then asks the media scanner to index the copy and tells the user where it went. The
 * activity and the image item are reached through the SavePermissionCallback and its long-click
 * listener.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import lu.torrarix.foza.SleepyFox.DebugFlags;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.FileUtils;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class SaveImageTarget extends SimpleTarget<File> {

    public final SavePermissionCallback callback;
    public final boolean useExternalStorage;

    public SaveImageTarget(SavePermissionCallback callback, boolean useExternalStorage) {
        this.callback = callback;
        this.useExternalStorage = useExternalStorage;
    }

    @Override
    public void onResourceReady(final File resource, Transition<? super File> transition) {
        String format = FileUtils.getImageExtension(callback.listener.item.getImgUrl());
        // The name is the current time in milliseconds followed by the extension taken from the
        // image URL, so repeated saves of one image produce separate files.
        String filename = System.currentTimeMillis() + format;
        final String folder;
        if (useExternalStorage) {
            folder = FileUtils.getExternalStoragePath()
                    + File.separator
                    + Environment.DIRECTORY_PICTURES + File.separator;
        } else {
            folder = FileUtils.getFilesDirPath(PhotoViewPagerAdapter.getActivity(callback.listener.adapter),
                    Environment.DIRECTORY_PICTURES);
        }
        // The folder name from DebugFlags is appended to the chosen folder path before the file is
        // created.
        final File saveFile = FileUtils.getOrCreateFile(folder + DebugFlags.getFolderName(), filename);

        try {
            FileUtils.copyFile(resource, saveFile);
            PhotoViewPagerAdapter.getActivity(callback.listener.adapter).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.getAbsolutePath())));
            if (useExternalStorage)
                ToastUtil.show(PhotoViewPagerAdapter.getActivity(callback.listener.adapter),
                        "图片已保存 -> " + saveFile.getAbsolutePath());
            else
                DialogUtils.showAlert(PhotoViewPagerAdapter.getActivity(callback.listener.adapter),
                        "图片已保存", saveFile.getAbsolutePath());
        } catch (IOException e) {
            // A failed copy is reported to the user with the exception message.
            e.printStackTrace();
            ToastUtil.show(PhotoViewPagerAdapter.getActivity(callback.listener.adapter),
                    e.getMessage());
        }
    }
}
