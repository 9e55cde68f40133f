/*
 * Turns the links already in a TextView's text into clickable spans that report their URL to a
 * listener instead of opening it, drawn in a chosen color with optional underline. process sets
 * the movement method so spans receive taps, copies the text, strips every span from the copy,
 * then lays one URLSpanUtil over each former URLSpan range and puts the copy back on the view.
 */
package com.a3733.gamebox.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class URLSpanUtil extends ClickableSpan {
    public String url;

    public int textColor = 0xFF388CD3;
    public boolean underLine = true;

    public OnUrlClickListener urlClickListener;

    public URLSpanUtil(String url) {
        this.url = url;
    }

    public static void process(TextView textView, OnUrlClickListener urlClickListener) {
        process(textView, 0xFF388CD3, true, urlClickListener);
    }

    @Override
    public void onClick(View widget) {
        // With no listener set, a tap does nothing; the URL is not opened on its own.
        if (urlClickListener != null) {
            urlClickListener.onUrlClick(url);
        }
    }

    public void setOnUrlClickListener(OnUrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        // When underLine is false, the paint's underline flag is left as it came in, not cleared.
        if (underLine) {
            ds.setUnderlineText(true);
        }
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    public static void process(TextView textView, int textColor, boolean underLine,
                               OnUrlClickListener urlClickListener) {

        if (textView == null) {
            return;
        }

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Text that is not Spannable, such as a plain String, has no link spans, so only the
        // movement method changes.
        if (text instanceof Spannable) {
            int end = text.length();
            Spanned spannable = (Spannable) textView.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // The builder copies the text with its spans; clearing them drops the old URLSpans and
            // every other span too, so only the new link spans remain.
            spannableStringBuilder.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                URLSpanUtil myURLSpan = new URLSpanUtil(urlSpan.getURL());
                myURLSpan.setOnUrlClickListener(urlClickListener);
                myURLSpan.setTextColor(textColor);
                myURLSpan.setUnderLine(underLine);
                // Offsets are read from the original text, which still holds the URLSpans; the
                // copy has the same characters, so they line up.
                spannableStringBuilder.setSpan(myURLSpan, spannable.getSpanStart(urlSpan)
                        , spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannableStringBuilder);
        }
    }
}
