/*
 * Shows an account-management dialog with two panels that swap in place: a menu panel and a
 * nickname editor. The constructor inflates the layout at full screen width and binds the views,
 * fills the menu from the bean, then attaches throttled click handlers. The menu offers renaming,
 * recycling and selling. Recycling and selling act only when their status equals 1, and the labels
 * mark other statuses as unsupported. Renaming and the sale flow both call GameBoxApi with a
 * loading dialog shown until the callback returns. The context must be an Activity, since both
 * request paths cast it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.ui.xiaohao.AccountSaleIndexActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class XiaoHaoManageDialog extends Dialog {
    @BindView(R.id.tvChangeName)
    TextView tvChangeName;
    @BindView(R.id.tvRecovery)
    TextView tvRecovery;
    @BindView(R.id.tvTransaction)
    TextView tvTransaction;

    @BindView(R.id.llManage)
    View llManage;

    @BindView(R.id.llNickname)
    View llNickname;

    @BindView(R.id.edtNickname)
    EditText edtNickname;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    public XiaoHaoManageDialog(@NonNull Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean xiaoHaoManageBean) {
        super(context);

        // The order matters: setupWindow binds the views that populate and bindClicks then read,
        // so calling either one earlier would hit null fields.
        setupWindow(context);

        populate(xiaoHaoManageBean);

        bindClicks(context, xiaoHaoManageBean);

    }

    /**
     * The nickname is trimmed first, so whitespace-only input counts as empty and shows an inline
     * error without any request. On success the toast shows the server message, the listener
     * receives the trimmed name, and the dialog closes. On failure only a toast appears, and the
     * editor stays open so the user can retry.
     */
    public final void submitNickname(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean xiaoHaoManageBean) {
        String nickname = edtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            edtNickname.requestFocus();
            edtNickname.setError("昵称不能为空");
            return;
        }

        Activity activity = (Activity) context;
        // The loading dialog is dismissed in both onFail and onSuccess, so each path closes it
        // exactly once.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().changeNickName(activity, xiaoHaoManageBean.getId(), nickname, new HttpCallback<JBeanBase>() {
            @Override
            public void onFail(int code, String message) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, message);
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, jBeanBase.getMsg());
                if (manageListener != null) {
                    manageListener.onNicknameChanged(nickname);
                }
                XiaoHaoManageDialog.this.dismiss();
            }
        });
    }

    public final void bindClicks(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean xiaoHaoManageBean) {
        RxView.clicks(tvChangeName)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only the panels are swapped, with no request; the editor keeps the
                        // nickname that populate pre-filled.
                        showNicknameEdit();
                    }
                });

        RxView.clicks(tvRecovery)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A status other than 1 ignores the tap silently, matching the "(不支持)"
                        // (not supported) label that populate shows for the same case.
                        if (1 != xiaoHaoManageBean.getRecycleStatus()) {
                            return;
                        }
                        // The dialog closes before the recycle screen starts, so the dialog is
                        // gone when the user comes back.
                        dismiss();
                        XiaoHaoRecycleActivity.start(context, xiaoHaoManageBean);
                    }
                });

        RxView.clicks(tvTransaction)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (1 != xiaoHaoManageBean.getSellStatus()) {
                            return;
                        }
                        // The dialog closes before the sale request is sent; the loading dialog
                        // and the callbacks use the Activity context, not this dialog.
                        dismiss();
                        openAccountSale(context, xiaoHaoManageBean);

                    }
                });

        // The commit button uses a one-second throttle, which is longer than the menu's 500 ms, so
        // a double tap sends only one rename request.
        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submitNickname(context, xiaoHaoManageBean);
                    }
                });

        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel closes the whole dialog rather than returning to the menu panel.
                        dismiss();
                    }
                });
    }

    /**
     * The menu panel always starts visible and the editor hidden, whatever state the views had
     * before.
     */
    public final void populate(JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean xiaoHaoManageBean) {
        llManage.setVisibility(View.VISIBLE);
        llNickname.setVisibility(View.GONE);

        if (1 != xiaoHaoManageBean.getRecycleStatus()) {
            // For example, a recycle status of 0 renders "小号回收" in grey followed by a red "(不支持)",
            // while a status of 1 renders the plain label.
            tvRecovery.setText(Html.fromHtml("<font color=#999999>小号回收</font><font color=#F62F2F>(不支持)</font>"));
        } else {
            tvRecovery.setText("小号回收");
        }
        if (1 != xiaoHaoManageBean.getSellStatus()) {
            tvTransaction.setText(Html.fromHtml("<font color=#999999>小号交易</font><font color=#F62F2F>(不支持)</font>"));
        } else {
            tvTransaction.setText("小号交易");
        }

        String nickname = xiaoHaoManageBean.getNickname();
        // A null or empty nickname leaves the edit field as the layout defines it.
        if (!TextUtils.isEmpty(nickname)) {
            edtNickname.setText(nickname);
        }
    }

    public final void setupWindow(@NonNull Context context) {
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = View.inflate(context, R.layout.dialog_xiao_hao_manage, null);
        setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Setting width to MATCH_PARENT stretches the dialog to the screen width rather than the
        // default narrower size. It comes after setContentView, which resets a floating window to
        // wrap content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Binding needs the inflated view, so it must come after the inflation above.
        ButterKnife.bind(this, view);
    }

    /**
     * An empty app id returns with no request and no message; the dialog has already been
     * dismissed by the caller. The account id and the literal "1" are sent as strings. On success,
     * the sale screen opens only when both the response and its data are non-null; otherwise the
     * loading dialog just closes silently.
     */
    public final void openAccountSale(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean xiaoHaoManageBean) {
        if (TextUtils.isEmpty(xiaoHaoManageBean.getAppId())) {
            return;
        }

        Activity activity = (Activity) context;
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().getPaySum(activity,
                String.valueOf(xiaoHaoManageBean.getId()),
                String.valueOf(1),
                new HttpCallback<JBeanXiaoHaoPaySum>() {
                    @Override
                    public void onFail(int code, String message) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(context, message);
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoPaySum jBeanXiaoHaoPaySum) {
                        LoadingDialog.dismiss();
                        if (jBeanXiaoHaoPaySum != null) {
                            JBeanXiaoHaoPaySum.PaySumBean paySumBean = jBeanXiaoHaoPaySum.getData();
                            if (paySumBean != null)
                                AccountSaleIndexActivity.start(context, xiaoHaoManageBean.getAppId(),
                                        xiaoHaoManageBean.getTitle(),
                                        xiaoHaoManageBean.getTitlepic(),
                                        xiaoHaoManageBean.getId(),
                                        xiaoHaoManageBean.getNickname(),
                                        xiaoHaoManageBean.isH5(),
                                        paySumBean);
                        }
                    }
                });
    }

    public final void showNicknameEdit() {
        llManage.setVisibility(View.GONE);
        llNickname.setVisibility(View.VISIBLE);
    }

    /**
     * This listener is optional and reports only successful nickname changes; recycling and
     * selling do not call it.
     */
    public OnManageListener manageListener;

    public void setOnManageListener(OnManageListener listener) {
        this.manageListener = listener;
    }

    public interface OnManageListener {
        void onNicknameChanged(String nickname);
    }
}
