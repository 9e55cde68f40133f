/*
 * ButterKnife binds the views after the layout is set. The result goes out from the dismiss
 * listener, so one callback covers the button, the back key and a touch outside. known records
 * whether the button caused the close.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUserCertification;

/**
 * Result of submitting real-name authentication. "知道了" reports true to the listener; closing
 * it any other way reports false.
 */
public class CertificationCommitDialog extends Dialog {
    @BindView(R.id.tvCertificationKnow)
    TextView tvCertificationKnow;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    public JBeanUserCertification bean;
    public OnCertificationCommitListener listener;
    /**
     * Set only by the button, just before dismiss, so the dismiss listener sees it.
     */
    private boolean known;

    public CertificationCommitDialog(@NonNull Activity activity, JBeanUserCertification bean) {
        super(activity);
        this.bean = bean;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_certification_commit);
        // Must come after setContentView, because binding looks the annotated ids up in the
        // content.
        ButterKnife.bind(this);
        tvCertificationKnow.setOnClickListener(v -> {
            known = true;
            dismiss();
        });
        setOnDismissListener(dialog -> {
            if (listener != null) {
                // The listener is read at dismiss time, so it can be set after construction; with
                // none set, the close is silent.
                listener.onCommit(known);
            }
        });
    }

    public CertificationCommitDialog setOnCertificationCommit(OnCertificationCommitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnCertificationCommitListener {
        /**
         * isClose is true only when "知道了" was tapped.
         */
        void onCommit(boolean isClose);
    }
}
