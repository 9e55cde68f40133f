/*
 * Handles a click in the one-entry save dialog by starting the download, with the storage choice
 * fixed when the listener was built.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.DialogInterface;

public class SaveOptionClickListener implements DialogInterface.OnClickListener {
    public final SavePermissionCallback callback;
    public final boolean useExternalStorage;

    /**
     * useExternalStorage is whether to save to external storage, decided by the permission result.
     */
    public SaveOptionClickListener(SavePermissionCallback callback, boolean useExternalStorage) {
        this.callback = callback;
        this.useExternalStorage = useExternalStorage;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 is the only entry, the save option; any other index does nothing.
        switch (i) {
            case 0:
                SavePermissionCallback.startDownload(callback, useExternalStorage);
                break;
        }
    }
}
