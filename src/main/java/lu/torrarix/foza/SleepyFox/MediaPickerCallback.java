package lu.torrarix.foza.SleepyFox;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Exposes the current media list and picker settings to whoever holds it.
 */
public interface MediaPickerCallback {

    MediaCollection<LocalMedia> getMediaList();
    PickerConfig getPickerConfig();
}
