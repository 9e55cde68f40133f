/*
 * Exposes a list of LocalMedia items and a PictureSelectionConfig to whoever holds this callback.
 */
package lu.torrarix.foza.SleepyFox;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureSelectionConfig;
import java.util.List;

public interface MediaPickerCallback {

    List<LocalMedia> getMediaList();
    PictureSelectionConfig getPickerConfig();
}
