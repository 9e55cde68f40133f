/*
 * Starts the save-image flow when a page's photo is long-pressed: for remote images only, it
 * checks that external storage is mounted, then asks for write permission and hands the result to
 * a SavePermissionCallback. That callback keeps this listener so the later steps can reach the
 * adapter's activity and the image item.
 */
package cn.melsavio.libraries.photoviewer;

import android.Manifest;
import android.view.View;

import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.PermissionHelper;

public class ImageLongClickListener implements View.OnLongClickListener {
    public final PhotoViewPagerAdapter adapter;
    public final ImageItem item;

    public ImageLongClickListener(PhotoViewPagerAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // Local images have nothing to save, so the press is consumed with no further action.
        if (PhotoViewPagerAdapter.isLocalImage(adapter))
            return true;
        if (!FileUtils.isExternalStorageMounted()) {
            DialogUtils.showTip(PhotoViewPagerAdapter.getActivity(adapter),
                    "未检测到SD卡，无法保存图片");
            return false;
        }
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        PermissionHelper.requestPermissions(
                PhotoViewPagerAdapter.getActivity(adapter),
                permissions,
                "保存照片到SD卡需要存储权限哦~",
                new SavePermissionCallback(this));
        return false;
    }

}
