/*
 * Asks the user to accept the user agreement and privacy policy, optionally with one extra named
 * document linked ahead of them. Both constructors call `initView` first, so `tvContent` is bound
 * before `setContent` writes to it. The two buttons go through ButterKnife's `@OnClick` and a
 * shared fast-click guard. Each reports the choice to an optional listener and then dismisses.
 * Link taps open the URL in a `WebViewActivity` without a status bar.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class UserPrivacyDialog extends Dialog {

    @BindView(R.id.tvContent)
    TextView tvContent;

    public UserChooseListener mListener;

    public UserPrivacyDialog(@NonNull Context context) {
        super(context);
        initView(context);
        // Null title and URL select the two-link default text.
        setContent(null, null);
    }

    public UserPrivacyDialog(@NonNull Context context, String title, String url) {
        super(context);
        initView(context);
        setContent(title, url);
    }

    public final void setContent(String title, String url) {
        String agreementLink = ApiEndpoints.HelpPageUrls.getAgreementUrl();
        String privacyLink = ApiEndpoints.HelpPageUrls.getPrivacyUrl();
        String defaultTextStr = "为了更好地保障您的合法权益，请您阅读并同意以下协议<a href=%s>《用户协议》</a>和<a href=%s>《隐私协议》</a>";
        // The default text is always built first; the block below replaces it only when an extra
        // document is given.
        String textStr = String.format(defaultTextStr, agreementLink, privacyLink);

        // Both title and URL must be non-empty. For example, with title "《X》" and URL u, the three
        // `%s` receive u, the agreement URL and the privacy URL in that order.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            // The title is placed into the format string as is, so a `%` inside it would also be
            // read by `String.format`.
            String linkPlaceholder = "<a href=%s>" + title + "</a>";
            defaultTextStr = "为了更好地保障您的合法权益，请您阅读并同意以下协议" + linkPlaceholder + "和<a href=%s>《用户协议》</a>和<a href=%s>《隐私协议》</a>";
            textStr = String.format(defaultTextStr, url, agreementLink, privacyLink);
        }

        tvContent.setText(Html.fromHtml(textStr));
        // 处理文本高亮
        URLSpanUtil.process(tvContent, 0xFFFE6600, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.startNoStatusBar(getContext(), url);
            }
        });
    }

    public final void initView(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_user_privacy, null);
        setContentView(view);
        // Not cancelable, so only the two buttons close it.
        setCancelable(false);

        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.btnGotIt, R.id.btnNoUse})
    public void onClick(View view) {
        // A click inside the guard's window is dropped entirely: no choice is reported and the
        // dialog stays open.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnGotIt: {
                if (mListener != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing.
                    mListener.onChoose(true);
                }
                dismiss();
                break;
            }
            case R.id.btnNoUse: {
                if (mListener != null) {
                    mListener.onChoose(false);
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * Returns `this` for chaining; without a listener the buttons only dismiss.
     */
    public UserPrivacyDialog setOnUserChoose(UserChooseListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface UserChooseListener {
        void onChoose(boolean accept);
    }

}
