/*
 * A title-less dialog pinned to the bottom edge at full width, with its height following the
 * content. JavaScript is on, and a plain WebViewClient keeps link loads inside the WebView.
 * Callers load a page with setWebViewUrl after construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

/**
 * A web page in a sheet at the bottom of the screen, with a close button.
 */
public class BottomWebviewDialog extends Dialog {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public BottomWebviewDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_bottom_webview, null);
        setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, with the height wrapping the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, a tapped link would be handed off to an outside browser instead of
        // loading here.
        webView.setWebViewClient(new WebViewClient());
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    public void setWebViewUrl(String url) {
        // Nothing here clears the WebView, so the page stays loaded across show and dismiss.
        webView.loadUrl(url);
    }
}
