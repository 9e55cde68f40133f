/*
 * Receives the storage-permission result for a long-pressed image and shows a one-entry save
 * dialog whose choice starts a download into SaveImageTarget. A granted permission saves to
 * external storage; a denial still offers saving, but into the app's files directory.
 */
package cn.melsavio.libraries.photoviewer;

import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PermissionCallback;

public class SavePermissionCallback implements PermissionCallback {

    public final ImageLongClickListener listener;

    public SavePermissionCallback(ImageLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(boolean hasAlwaysDeniedPermission) {
        showSaveOptions(true);
    }

    @Override
    public void onDenied() {
        showSaveOptions(false);
    }

    public static void startDownload(SavePermissionCallback callback, boolean useExternalStorage) {
        callback.downloadImage(useExternalStorage);
    }

    public final void downloadImage(boolean useExternalStorage) {
        // Always downloads the item's full image URL, not its thumbnail.
        ImageLoader.downloadFile(PhotoViewPagerAdapter.getActivity(listener.adapter), listener.item.getImgUrl(), new SaveImageTarget(this, useExternalStorage));
    }

    public final void showSaveOptions(boolean useExternalStorage) {
        DialogUtils.showListDialog(PhotoViewPagerAdapter.getActivity(listener.adapter),
                new String[]{"保存图片"},
                new SaveOptionClickListener(this, useExternalStorage));
    }
}
