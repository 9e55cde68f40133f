/*
 * Wraps DialogUtils for two kinds of dialog. A notice is built from an activity, a title and a
 * message, then shown with showDialog; a question runs its OK listener on confirm. The static show
 * overloads differ only in the type of their third parameter: a CharSequence message gives a
 * notice, a click listener gives a question.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A notice (title and text, 确定 only) or a question to confirm (确定/取消), shown as a plain
 * system dialog through {@link DialogUtils}.
 */
public class NoticeDialog {

    public static final String TITLE = "提示";

    public Activity activity;
    /**
     * Starts as TITLE. The one-argument constructor keeps it, while the three-argument constructor
     * replaces it, even with null.
     */
    public CharSequence title = TITLE;
    /**
     * Null until set; the one-argument constructor leaves it null, so callers set it before
     * showDialog.
     */
    public CharSequence message;

    public NoticeDialog(Activity activity) {
        this.activity = activity;
    }

    public NoticeDialog(Activity activity, CharSequence title, CharSequence message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    public void showDialog() {
        DialogUtils.showMessage(activity, title, message);
    }

    public static void show(Activity activity, CharSequence title, CharSequence message) {
        new NoticeDialog(activity, title, message).showDialog();
    }

    public static void showNotice(Activity activity, CharSequence title, CharSequence message) {
        show(activity, title, message);
    }

    /**
     * Asks the question; ok runs on 确定 only.
     */
    public static void show(Activity activity, CharSequence question, DialogInterface.OnClickListener ok) {
        DialogUtils.showConfirm(activity, question, ok);
    }

    public static void showConfirm(Activity activity, CharSequence question, DialogInterface.OnClickListener ok) {
        show(activity, question, ok);
    }
}
