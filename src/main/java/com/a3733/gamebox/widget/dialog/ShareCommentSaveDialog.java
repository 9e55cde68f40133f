/*
 * Shows a bottom-anchored, full-width prompt with a save row and a cancel label. Tapping save runs
 * the caller's SaveCallback and then closes the prompt; tapping cancel or outside only closes it.
 * Taps are throttled to one per second.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ShareCommentSaveDialog extends Dialog {

    public Activity activity;
    public SaveCallback mListener;

    @BindView(R.id.llSave)
    LinearLayout llSave;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    public interface SaveCallback {
        void onSaveClicked();
    }

    /**
     * requestWindowFeature must come before setContentView, and configureWindow runs after it so
     * the bottom gravity applies to the final window.
     */
    public ShareCommentSaveDialog(@NonNull Activity activity, SaveCallback listener) {
        super(activity, R.style.DialogStyleBottomNoDim);
        this.activity = activity;
        this.mListener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(activity, R.layout.dialog_share_comment_save, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        setCanceledOnTouchOutside(true);

        configureWindow();
        bindClickListeners();
    }

    /**
     * throttleFirst(1000 ms) lets only the first tap in each second through, so save cannot fire
     * the callback twice in quick succession.
     */
    public final void bindClickListeners() {
        RxView.clicks(llSave).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // A null listener is allowed; the prompt still closes.
                    if (mListener != null) {
                        mListener.onSaveClicked();
                    }

                    // The callback runs before dismiss. In ShareCommentDialog, this means the
                    // permission request starts while this prompt is closing.
                    dismiss();
                }
            });

        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismiss();
                }
            });
    }

    /**
     * WRAP_CONTENT height with BOTTOM gravity makes the prompt sit at the bottom edge, sized to
     * its own rows.
     */
    public final void configureWindow() {
        Window window = getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }
}
