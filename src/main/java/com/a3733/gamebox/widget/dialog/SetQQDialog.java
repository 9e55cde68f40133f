/*
 * Lets the user enter a QQ number and uploads it as the qq field of a BeanUserEx through
 * GameBoxApi.changeInfoEx. The field starts empty unless a caller passes an existing number to
 * changeQQNum. Commit runs submit, and cancel dismisses the dialog. Both buttons are throttled to
 * one click per second. Whether the request fails or succeeds, the reply closes the loading
 * indicator and the dialog, and a success also shows the server message as a toast.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 上传qq对话框
 */
public class SetQQDialog extends BaseDialog {

    @BindView(R.id.edtQQNum)
    EditText edtQQNum;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public SetQQDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_qq;
    }

    @Override
    public String getDialogTitle() {
        return activity.getString(R.string.set_qq);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
        RxView.clicks(btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    public final void submit() {
        String qq = getString(edtQQNum);
        // Input shorter than four characters is rejected before any request. For example "123"
        // fails and "1234" passes. There is no upper limit and no digit check here.
        if (isEmpty(qq) || qq.length() < 4) {
            edtQQNum.setError(activity.getString(R.string.please_enter_qq_number));
            edtQQNum.requestFocus();
            return;
        }

        LoadingDialog.show(activity);
        // A new BeanUserEx is built for each submit and carries only the qq value set on it here.
        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setQq(qq);
        GameBoxApi.getInstance().changeInfoEx(beanUserEx, activity, new HttpCallback<JBeanUserEx>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                dismiss();
            }

            @Override
            public void onSuccess(JBeanUserEx user) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, user.getMsg());
                dismiss();
            }
        });
    }

    /**
     * An empty value leaves the field as it is. Otherwise the text is selected and focused, so the
     * first keystroke replaces it.
     */
    public void changeQQNum(String qq) {
        if (!isEmpty(qq)) {
            edtQQNum.setText(qq);
            edtQQNum.selectAll();
            edtQQNum.requestFocus();
        }
    }
}
