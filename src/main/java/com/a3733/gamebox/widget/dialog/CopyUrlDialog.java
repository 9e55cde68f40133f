/*
 * One-button dialog that inflates its layout, binds the OK view and closes itself when OK is
 * tapped; back press can also cancel it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class CopyUrlDialog extends Dialog {

    @BindView(R.id.tvOk)
    TextView tvOk;

    public Activity activity;

    public CopyUrlDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_copy_url, null);
        //去除windows背景色
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        // Binding runs after setContentView and uses the inflated view as its root, so tvOk is
        // looked up inside that view.
        ButterKnife.bind(this, view);
        setCancelable(true);
    }

    @OnClick({R.id.tvOk})
    public void onClick(View v) {
        // Taps already pass through the binding's debouncing listener, and this extra check
        // returns without dismissing whenever ClickGuard.isBlocked() reports true.
        if (ClickGuard.isBlocked()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvOk) {
            dismiss();
        }
    }
}
