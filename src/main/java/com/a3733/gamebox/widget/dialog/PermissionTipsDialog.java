/*
 * Shows a one-button permission notice that neither back nor an outside touch can cancel. The
 * got-it button saves a preference to stop showing the tips, reports true to an optional listener
 * and dismisses. setOnPermissionChoose returns the dialog so the call can be chained after
 * construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class PermissionTipsDialog extends Dialog {

    public PermissionChooseListener mListener;

    public PermissionTipsDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(activity, R.layout.dialog_permission_tips, null);
        setContentView(view);
        // With cancelling off, btnGotIt is the only way out, so the listener is reached only
        // through onClick.
        setCancelable(false);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.btnGotIt})
    public void onClick(View v) {
        // ClickGuard drops rapid repeat taps, so the preference write and the callback run once
        // per burst.
        if (ClickGuard.isFastClick()) return;
        if (v.getId() == R.id.btnGotIt) {
            AppPreferences.getInstance().setShowPermissionTips(false);
            // The listener is optional, and the value passed here is always true.
            if (mListener != null) {
                mListener.onChoose(true);
            }
            dismiss();
        }
    }

    public interface PermissionChooseListener {
        void onChoose(boolean isAllow);
    }

    public PermissionTipsDialog setOnPermissionChoose(PermissionChooseListener listener) {
        mListener = listener;
        return this;
    }
}
