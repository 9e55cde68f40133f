/*
 * A dialog with an image above a title, a message and up to two buttons, inflated from its own
 * layout and bound with ButterKnife. Setters change the image, texts and listeners, and they skip
 * any view that is not bound. A tap on either button runs its listener when one is set and then
 * dismisses the dialog. Unlike CommonDialog it is cancelable, and the cancel button is shown only
 * when the constructor asks for it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class CommonTopImageDialog extends Dialog {

    public Activity activity;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    public View.OnClickListener cancelListener;
    public View.OnClickListener positiveListener;

    public CommonTopImageDialog(@NonNull Activity activity) {
        this(activity, false);
    }

    /**
     * When haveCancel is false, the cancel button is hidden with GONE, so it takes no space and
     * only the positive button is left.
     */
    public CommonTopImageDialog(@NonNull Activity activity, boolean haveCancel) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_common_top_image, null);
        // A transparent window background lets the layout's own background show instead of the
        // theme's window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);

        ButterKnife.bind(this, view);
        // Back presses may cancel this dialog. Cancelling does not go through onClick, so neither
        // listener runs then.
        setCancelable(true);

        if (haveCancel) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a drawable resource id. The null check makes this a no-op once the views are unbound.
     */
    public void setImage(@DrawableRes int resId) {
        if (image != null) {
            image.setImageResource(resId);
        }
    }

    /**
     * This is named differently from Dialog.setTitle, so calling setTitle on this dialog does not
     * reach tvTitle.
     */
    public void setTvTitle(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setMsg(CharSequence text) {
        if (tvMsg != null) {
            tvMsg.setText(text);
        }
    }

    /**
     * The listener is stored even when the button is missing, so the text update and the listener
     * do not depend on each other.
     */
    public void setCancelBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCancel != null) {
            btnCancel.setText(text);
        }
        this.cancelListener = listener;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCommit != null) {
            btnCommit.setText(text);
        }
        this.positiveListener = listener;
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View v) {
        // A tap that ClickGuard flags as fast is dropped before any listener runs or the dialog
        // closes.
        if (ClickGuard.isFastClick()) return;
        switch (v.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.btnCommit:
                // The listener sees the dialog still showing. dismiss follows whether or not a
                // listener was set.
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dismiss();
                break;
        }
    }
}
