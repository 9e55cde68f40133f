/*
 * Shows an app-update prompt with the package size, version and release notes, and sends its two
 * buttons either to a listener or to an app exit. The constructor inflates the layout, fills the
 * three texts and uses `cancelable` to set both the back-key behaviour and the cancel button's
 * label. `onClick` dispatches by view id. The update button never dismisses the dialog itself; it
 * hands the dialog to the listener, which decides what to do with it. Clicks are ignored by the
 * listener paths until `setOnClickCallback` has supplied a non-null callback.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.AppUtils;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until `setOnClickCallback` is called; every use below checks for null, so clicks before
     * then only run the non-listener parts.
     */
    public UpgradeListener callback;
    /**
     * Also picks the cancel button's behaviour in `onClick`: true means "later" and dismiss, false
     * means exit the app.
     */
    public boolean cancelable;
    public View contentView;

    public UpgradeDialog(@NonNull Context context, String size, String version, String info, boolean cancelable) {
        super(context, R.style.dialog_sweet_alert);
        this.cancelable = cancelable;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_up, null);
        setContentView(contentView);

        TextView tvSize = contentView.findViewById(R.id.tvSize);
        TextView tvVersion = contentView.findViewById(R.id.tvVersion);
        TextView tvInfo = contentView.findViewById(R.id.tvInfo);
        Button btnCancel = contentView.findViewById(R.id.btnCancel);
        Button btnUpdate = contentView.findViewById(R.id.btnUpdate);

        btnCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);

        tvSize.setText(size);
        tvVersion.setText(version);
        tvInfo.setText(info);
        setCancelable(cancelable);
        // Taps outside never close the dialog, even when `cancelable` is true; only back and the
        // cancel button do.
        setCanceledOnTouchOutside(false);
        // The label follows the same flag, so a forced update offers "give up" rather than "update
        // next time".
        btnCancel.setText(cancelable ? "下次更新" : "放弃");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                if (cancelable) {
                    dismiss();
                    // Dismiss runs first, so `onLater` receives an already dismissed dialog.
                    if (callback != null) {
                        callback.onLater(this);
                    }
                } else {
                    // A forced update never dismisses here; control goes to AppUtils.exitApp()
                    // instead.
                    AppUtils.exitApp();
                }
                break;
            // No dismiss here: the dialog stays on screen unless the listener closes it, for
            // example while a download starts.
            case R.id.btnUpdate:
                if(callback != null) {
                    callback.onUpdate(this);
                }
                break;
        }
    }

    public void setOnClickCallback(UpgradeListener callback) {
        this.callback = callback;
    }

    public interface UpgradeListener {
        void onUpdate(Dialog dialog);

        void onLater(Dialog dialog);
    }

}
