/*
 * The constructor fills the base dialog's message and button texts, then adds a long-press handler
 * to the message view. Clicks on the buttons go through the base class's callback, which
 * setClicklistener sets.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.view.View;

import cn.melsavio.libraries.R;

/**
 * The app's confirm dialog ({@link com.a3733.gamebox.widget.dialog.ConfirmDialog}) built with its
 * message and button texts at once; a {@link ConfirmListener} also hears a long press on the
 * message.
 */
public class ConfirmDialog extends com.a3733.gamebox.widget.dialog.ConfirmDialog {

    public ConfirmDialog(Activity activity, CharSequence content, CharSequence confirmText, CharSequence cancelText) {
        super(activity);
        setContent(content);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        findViewById(R.id.tvContent).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a ConfirmListener hears the long press; a plain OnClickCallback is skipped.
                // Returning false leaves the long press unconsumed.
                if (callback instanceof ConfirmListener) {
                    ((ConfirmListener) callback).onTitleLongClick(true);
                }
                return false;
            }
        });
    }

    public void setClicklistener(ConfirmListener listener) {
        setOnClickCallback(listener);
    }

    public interface ConfirmListener extends OnClickCallback {
        void onTitleLongClick(boolean longClick);
    }
}
