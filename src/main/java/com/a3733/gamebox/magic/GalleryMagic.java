/*
 * Each public pick method builds a PictureSelector request and wraps the caller's callback in a
 * Result. It then hands both to start, which stores that Result in the static pending field before
 * it opens the picker. The answer can arrive through the library's listener or through
 * onActivityResult, and both routes reach the same Result. The first delivery clears pending, so a
 * later delivery for the same request stops at onActivityResult's null check. Result turns each
 * LocalMedia into a file path through pathOf. Only one request is tracked at a time, so starting
 * another one replaces pending.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos with PictureSelector: several at once (the current choice shown checked), one,
 * one cropped to an aspect ratio, or a new camera shot. The result reaches the callback as file
 * paths; leaving the picker reports an error. A screen that forwards onActivityResult also gets a
 * result that comes back to it by request code.
 */
public class GalleryMagic {

    /**
     * Every error callback receives this message, and onCancel is the only sender, both for a real
     * cancel and for an empty answer.
     */
    public static final String CANCELLED = "已取消";

    /**
     * The request waiting for the picker, until it answers.
     */
    public static Result pending;

    /**
     * Used by the three single-photo methods: onSuccess gets one file path and onError gets
     * CANCELLED.
     */
    public interface PathCallback {
        void onSuccess(String path);

        void onError(String msg);
    }

    /**
     * Used only by pickImages; onSuccess never gets an empty list, because an empty answer goes to
     * onError instead.
     */
    public interface ImagesCallback {
        void onSuccess(List<BeanImage> images);

        void onError(String msg);
    }

    /**
     * One picked photo: its file path, a thumbnail path and the picker's own entry (not kept when
     * the bean is serialized).
     */
    public static class BeanImage implements Serializable {
        public String path;
        /**
         * When Result builds the bean, thumb is the same path as path.
         */
        public String thumb;
        /**
         * Transient, so this is null after deserialization, and pickImages cannot show such a
         * photo as checked.
         */
        public transient LocalMedia localMedia;

        public BeanImage(String path, String thumb) {
            this.path = path;
            this.thumb = thumb;
        }

        public String getPath() {
            return path;
        }

        public String getThumb() {
            return thumb;
        }

        public LocalMedia getLocalMedia() {
            return localMedia;
        }

        public void setLocalMedia(LocalMedia localMedia) {
            this.localMedia = localMedia;
        }
    }

    /**
     * max photos at most; the photos in selected come up checked, and the result is the whole new
     * choice.
     */
    public static void pickImages(Activity activity, ImagesCallback callback, int max, List<BeanImage> selected) {
        // Beans without a LocalMedia are skipped. For example, three selected beans where one was
        // deserialized give two checked entries. A null selected means nothing starts checked.
        List<LocalMedia> medias = new ArrayList<>();
        if (selected != null) {
            for (BeanImage image : selected) {
                if (image.getLocalMedia() != null) {
                    medias.add(image.getLocalMedia());
                }
            }
        }
        start(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(max).selectionData(medias), new Result(callback, null));
    }

    public static void pickSingleImage(Activity activity, PathCallback callback) {
        // Single mode with direct return hands back the tapped photo without a confirm step.
        start(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true), new Result(null, callback));
    }

    /**
     * One photo, cropped with the frame fixed at aspectX:aspectY; the path is the cropped file.
     */
    public static void pickCroppedImage(Activity activity, PathCallback callback, int aspectX, int aspectY) {
        // Example: aspectX 16 and aspectY 9 fix the crop frame at 16:9, and pathOf then prefers
        // the cut path.
        start(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance)
                .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true)
                .isEnableCrop(true).withAspectRatio(aspectX, aspectY), new Result(null, callback));
    }

    public static void takePhoto(Activity activity, PathCallback callback) {
        // Opens the camera instead of the gallery; the shot comes back through the same Result as
        // a picked photo.
        start(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.instance),
                new Result(null, callback));
    }

    public static void start(PictureSelectionModel model, Result result) {
        // Set before forResult so that either delivery route finds this request; a Result that was
        // already pending is dropped without being told.
        pending = result;
        model.forResult(result);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Other request codes, or no outstanding request, leave the call without effect.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || pending == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no items still ends in onError, because onResult treats an empty
            // list as a cancel.
            pending.onResult(PictureSelector.obtainMultipleResult(data));
        } else {
            pending.onCancel();
        }
    }

    /**
     * The file a picked entry stands for: the cropped copy, else the compressed one, else the
     * real file (the entry's own path is a content uri on Android 10 and later).
     */
    public static String pathOf(LocalMedia media) {
        // Checks run in this order. For example, a cut entry with an empty cut path falls through
        // to the compressed path, then the Android Q copy, then the real path.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        // Last resort: the entry's own path, used only when no other path is set.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * Hands the picker's answer to whichever callback asked, once.
     */
    public static class Result implements OnResultCallbackListener<LocalMedia> {
        public final ImagesCallback images;
        public final PathCallback path;

        public Result(ImagesCallback images, PathCallback path) {
            this.images = images;
            this.path = path;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Only clears pending if it is still this Result, so a newer request started meanwhile
            // keeps its slot.
            if (pending == this) {
                pending = null;
            }
            // Null or empty answers are reported as a cancel.
            if (result == null || result.isEmpty()) {
                onCancel();
                return;
            }
            if (path != null) {
                // A path callback gets the first entry only; any further entries are ignored.
                path.onSuccess(pathOf(result.get(0)));
                return;
            }
            List<BeanImage> list = new ArrayList<>();
            for (LocalMedia media : result) {
                // Path and thumb both use the pathOf result; no separate thumbnail is made.
                BeanImage image = new BeanImage(pathOf(media), pathOf(media));
                image.setLocalMedia(media);
                list.add(image);
            }
            images.onSuccess(list);
        }

        @Override
        public void onCancel() {
            if (pending == this) {
                pending = null;
            }
            // The same callback choice as onResult: the path callback when set, otherwise the
            // images one.
            if (path != null) {
                path.onError(CANCELLED);
            } else {
                images.onError(CANCELLED);
            }
        }
    }

    /**
     * Shows the picker's thumbnails and previews with Glide.
     */
    public static class GlideEngine implements ImageEngine {
        /**
         * One shared instance, passed to every request; it holds no state.
         */
        public static final GlideEngine instance = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder and grid cells are filled with centerCrop, while full previews keep the whole
            // image.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
