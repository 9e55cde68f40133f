/*
 * Shows two selectable rows, male and female, and saves the chosen sex through
 * GameBoxApi.changeInfoEx. A caller can mark the stored value first with setSex, which uses the
 * same codes that saveSex sends: 1 for female and 2 for male. Tapping the row that is already
 * selected just closes the dialog. Tapping the other row moves the selection and sends a request,
 * and the dialog closes when the reply arrives, whether it succeeds or fails.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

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
 * 性别选择对话框
 */
public class SetSexDialog extends BaseDialog {

    @BindView(R.id.llMale)
    LinearLayout llMale;
    @BindView(R.id.llFemale)
    LinearLayout llFemale;

    public SetSexDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_sex;
    }

    @Override
    public String getDialogTitle() {
        return activity.getString(R.string.sex_selection);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Male is code 2. If the male row is already selected, a tap closes the dialog without a
        // request.
        RxView.clicks(llMale).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(llMale.isSelected()){
                    dismiss();
                }else {
                    // The selection changes before the request is sent and is not put back on
                    // failure. Since the dialog closes either way, the changed rows are not seen
                    // for long.
                    llMale.setSelected(true);
                    llFemale.setSelected(false);

                    saveSex(2);
                }
            }
        });
        // Female is code 1 and follows the same rule as the male row above.
        RxView.clicks(llFemale).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(llFemale.isSelected()){
                    dismiss();
                }else {
                    llMale.setSelected(false);
                    llFemale.setSelected(true);

                    saveSex(1);
                }
            }
        });
    }

    /**
     * Each call shows the loading indicator and builds a BeanUserEx holding only the sex code.
     */
    public final void saveSex(int sex) {
        LoadingDialog.show(activity);

        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setSex(sex); // 1女 2男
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
     * Only codes 1 and 2 select a row, and any other value selects nothing. This method never
     * clears the other row, so two calls with different codes leave both rows selected.
     */
    public void setSex(int sex) {
        switch (sex) {
            case 1:
                llFemale.setSelected(true);
                break;
            case 2:
                llMale.setSelected(true);
                break;
        }
    }
}
