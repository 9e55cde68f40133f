/*
 * A callback that receives one batch of items for a single category, together with the package
 * name they belong to.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.List;

/**
 * Takes one category's tiny-data items, uploaded under the given package name.
 */
public interface UploadCallback {
    void upload(List<TinyDataItem> items, String packageName, String category);
}
