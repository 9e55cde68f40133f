/*
 * Uploads small data items in batches grouped by category. Each item first has missing fields
 * filled in and its timestamp set. The items are then grouped by category, and each non-empty
 * group goes to the callback with the category and the package name of the group's first item.
 * Null or empty input only logs a message.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TinyDataUploader {
    public static HashMap<String, ArrayList<TinyDataItem>> groupItemsByChannel(Context context,
                                                                               List<TinyDataItem> items) {
        // Returns null for null or empty input, which uploadTinyData treats as nothing to send.
        if (items == null || items.size() == 0) {
            return null;
        }

        HashMap<String, ArrayList<TinyDataItem>> grouped =
                new HashMap<String, ArrayList<TinyDataItem>>();

        for (TinyDataItem item : items) {
            // Defaults are filled before grouping, so an item without a category is grouped under
            // its package name.
            fillDefaults(context, item);

            ArrayList<TinyDataItem> group = grouped.get(item.getCategory());
            if (group == null) {
                group = new ArrayList<TinyDataItem>();
                String key = item.getCategory();
                grouped.put(key, group);
            }

            group.add(item);
        }

        return grouped;
    }

    public static void uploadGroups(Context context,
                                    UploadCallback uploadCallback,
                                    HashMap<String, ArrayList<TinyDataItem>> grouped) {
        // Each group is handled on its own, and an exception from one is swallowed so the rest are
        // still uploaded; HashMap gives no fixed order.
        for (Map.Entry<String, ArrayList<TinyDataItem>> entry : grouped.entrySet()) {
            try {
                ArrayList<TinyDataItem> group = entry.getValue();
                if (group == null || group.size() == 0) {
                    continue;
                }

                // The first item's package name is used for the whole group, though items sharing
                // a category may name different packages.
                String packageName = group.get(0).getPackageName();
                uploadCallback.upload(group, packageName, entry.getKey());

            } catch (Exception exception) {
            }
        }
    }

    public static void uploadTinyData(Context context,
                                      UploadCallback uploadCallback,
                                      List<TinyDataItem> items) {
        HashMap<String, ArrayList<TinyDataItem>> grouped =
                groupItemsByChannel(context, items);

        if (grouped == null || grouped.size() == 0) {
            PushLogger.info(
                    "TinyData TinyDataCacheUploader.uploadTinyData itemsUploading == null || itemsUploading.size() == 0  ts:"
                            + System.currentTimeMillis());
            return;
        }

        uploadGroups(context, uploadCallback, grouped);
    }

    public static void fillDefaults(Context context,
                                    TinyDataItem item) {
        // Items from the SDK always have their channel overwritten.
        if (item.fromSdk) {
            item.setChannel(
                    "push_sdk_channel");
        }

        if (TextUtils.isEmpty(item.getId())) {
            item.setId(IdGenerator.generate());
        }

        // Overwrites the timestamp on every call, even if one was already set.
        item.setTimestamp(System.currentTimeMillis());

        // The package name is filled before the category, so an item with neither, in an app whose
        // package is "p", ends up with both set to "p".
        if (TextUtils.isEmpty(item.getPackageName())) {
            item.setPackageName(
                    context.getPackageName());
        }

        if (TextUtils.isEmpty(item.getCategory())) {
            // An empty category takes the package name.
            item.setCategory(item.getPackageName());
        }
    }
}
