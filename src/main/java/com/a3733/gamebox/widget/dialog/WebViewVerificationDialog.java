/*
 * Loads a captcha page into a WebView with JavaScript on and this dialog exposed to the page as a
 * bridge. The caller sets a listener and a URL, then shows the dialog. The page's reply arrives in
 * getData and is moved to the UI thread; onResult calls the listener only on a pass and always
 * closes the dialog. A failed or unparseable reply closes the dialog without any callback.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

import org.json.JSONObject;

/**
 * Web captcha shown before a verification code is sent. The captcha page reports its result
 * through the "jsBridge" interface as JSON {ret, ticket, randstr}; ret 0 means passed.
 */
public class WebViewVerificationDialog extends Dialog {

    public Activity activity;
    public WebView webView;
    private OnVerifyListener onVerifyListener;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewVerificationDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_web_view_verification, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        webView = view.findViewById(R.id.webView);
        // A transparent WebView together with the transparent window lets the page's own layout
        // float without a white box.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        // Every @JavascriptInterface method of this object, here only getData, becomes callable
        // from the page's script as jsBridge.getData(...).
        webView.addJavascriptInterface(this, "jsBridge");
        setCancelable(true);
    }

    public void setWebViewUrl(String url) {
        webView.loadUrl(url);
    }

    public void setOnVerifyListener(OnVerifyListener onVerifyListener) {
        this.onVerifyListener = onVerifyListener;
    }

    /**
     * Called by the captcha page, off the main thread.
     */
    @JavascriptInterface
    public void getData(final String result) {
        // Dialog calls and the listener must run on the UI thread, so the reply is posted there.
        activity.runOnUiThread(() -> onResult(result));
    }

    public void onResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // optInt falls back to -1 when ret is absent, so a reply without ret counts as failed.
            // For example, {"ret":0,...} calls onVerify and {"ret":2} does not.
            if (json.optInt("ret", -1) == 0 && onVerifyListener != null) {
                onVerifyListener.onVerify(json.optString("ticket"), json.optString("randstr"));
            }
        } catch (Exception ignored) {
            // A reply that is not JSON counts as not passed.
        }
        // dismiss runs whether or not the check passed, so each reply ends this dialog.
        dismiss();
    }

    public interface OnVerifyListener {
        void onVerify(String ticket, String ranStr);
    }
}
