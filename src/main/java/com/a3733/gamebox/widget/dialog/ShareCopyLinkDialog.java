/*
 * Shows a bottom-anchored, full-width dialog with an action row and a cancel label; tapping
 * outside also closes it. Tapping the row passes llBtn to the caller's OnClickListener and then
 * dismisses, while cancel only dismisses. Both taps are throttled to one per second. ivIcon and
 * tvText are bound but not set by this class.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ShareCopyLinkDialog extends Dialog {

    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvText)
    TextView tvText;

    public View.OnClickListener listener;

    /**
     * requestWindowFeature precedes setContentView as Android requires. listener is stored before
     * the click subscriptions are made, so the first tap already sees it.
     */
    public ShareCopyLinkDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.DialogStyleBottom);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(context, R.layout.dialog_share_copy_link, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        this.listener = listener;

        setCanceledOnTouchOutside(true);

        configureWindow();
        bindClickListeners();
    }

    /**
     * Only the first tap within each 1000 ms window is acted on.
     */
    public final void bindClickListeners() {
        RxView.clicks(llBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (listener != null) {
                        // The caller receives llBtn as the clicked view, not the dialog; a null
                        // listener just skips to dismiss.
                        listener.onClick(llBtn);
                    }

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
     * Applied after setContentView so the window attributes override the style's defaults for this
     * instance.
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
