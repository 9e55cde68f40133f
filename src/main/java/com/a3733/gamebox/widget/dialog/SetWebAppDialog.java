/*
 * Edits a web app address kept in AppPreferences. The field starts with the stored test address if
 * there is one, and otherwise with the regular address. Commit saves the typed text as the test
 * address. It acts only when a listener was registered with setOnChoose, and then calls saveUrl
 * followed by the listener's onChoose. Cancel closes the dialog, and the debug button closes it
 * and opens DebugActivity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPreferences;

public class SetWebAppDialog extends BaseDialog {

    @BindView(R.id.edtUrl)
    EditText edtUrl;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.btnDebug)
    TextView btnDebug;

    public SetWebAppDialog(Activity activity) {
        super(activity);

        // The field is filled in the constructor right after super, so this depends on the views
        // being bound by the time the base constructor returns.
        String url = AppPreferences.getInstance().getWebAppUrl();
        String urlTest = AppPreferences.getInstance().getWebAppUrlTest();
        edtUrl.setText(TextUtils.isEmpty(urlTest) ? url : urlTest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_web_app;
    }

    @Override
    public String getDialogTitle() {
        return activity.getString(R.string.setting);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no listener set, commit does nothing: nothing is saved and the dialog stays
                // open.
                if (mListener != null) {
                    saveUrl();
                    mListener.onChoose();
                }
            }
        });
        RxView.clicks(btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(btnDebug).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                // The dialog is dismissed before the new activity is started.
                ActivityNavigator.startActivity(activity, DebugActivity.class);
            }
        });
    }

    public final void saveUrl() {
        String url = getString(edtUrl);
        // Empty input keeps the dialog open with an inline error and leaves the stored addresses
        // unchanged.
        if (isEmpty(url)) {
            edtUrl.setError(activity.getString(R.string.please_enter_the_address));
            edtUrl.requestFocus();
            return;
        }

        // Only the test address is written. The regular address from getWebAppUrl is not touched
        // here.
        AppPreferences.getInstance().setWebAppUrlTest(url);
        dismiss();
    }

    /**
     * Set through setOnChoose, which returns the dialog so the call can be chained.
     */
    public OnChooseListener mListener;

    public SetWebAppDialog setOnChoose(OnChooseListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnChooseListener {
        void onChoose();
    }
}
