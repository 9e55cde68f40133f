/*
 * Shows a returning-user reward dialog. The constructor inflates the layout, binds the views and
 * wires the close icon. initData then fills the headline, the remaining-days countdown and one row
 * per task built by getItemView. Each row's claim button calls requestReward, which sends the
 * claim to GameBoxApi behind a loading dialog and, on success, disables that row's button and
 * posts a user-info refresh event over RxBus. The titleShown field is shared by all rows, so only
 * the first list-style task built by an instance carries the section header.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class OldUserComeBackDialog extends Dialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTask)
    LinearLayout llTask;
    @BindView(R.id.tvTime)
    TextView tvTime;

    private Activity activity;
    /**
     * Set by the first row that getItemView builds with an isList value other than 0, so later
     * such rows hide their header. initData does not clear it, so it holds for the life of this
     * dialog instance.
     */
    private boolean titleShown;

    public OldUserComeBackDialog(@NonNull Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Activity activity) {
        this.activity = activity;
        // requestWindowFeature has to run before setContentView, so the title bar is removed
        // before anything is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_old_user_come_back, null);
        setContentView(view);
        // Binding has to follow setContentView so the @BindView fields point into the inflated
        // view; bindCloseClick reads ivClose and needs this binding to have happened first.
        ButterKnife.bind(this, view);

        bindCloseClick();

        // Touching outside does not close the dialog, but the back key still can, and that path
        // skips the RxBus post made by the close icon.
        setCanceledOnTouchOutside(false);
    }

    private void bindCloseClick() {
        // throttleFirst keeps only the first click in each 1000 ms window, so a quick double tap
        // posts the event and dismisses only once.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getInstance().post("float_image_user_regression_show");
                        dismiss();
                    }
                });
    }

    private void requestReward(JBeanUserRegression.TaskBean bean, TextView tvBtn) {
        LoadingDialog.show(activity);
        // Both callbacks dismiss the loading dialog. A failure shows nothing and leaves the button
        // enabled, so the user can tap again to retry.
        GameBoxApi.getInstance().takeRegression(activity, bean.getTakeId(), new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int errCode, String message) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                LoadingDialog.dismiss();
                // The toast appears only when a response body arrives, but the button switches to
                // the claimed state either way.
                if(jBeanBase != null) {
                    String msg = jBeanBase.getMsg();
                    ToastUtil.show(activity, msg);
                }
                tvBtn.setEnabled(false);
                tvBtn.setText("已领取");
                RxBus.getInstance().post("refresh_user_info");
            }
        });
    }

    /**
     * Inflates one task row with no parent, so llTask.addView gives it default layout params. The
     * row's button subscribes its own click stream, which ends in requestReward for this bean.
     */
    public View getItemView(JBeanUserRegression.TaskBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_old_user_come_back_task, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvItemTitle = view.findViewById(R.id.tvItemTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvBtn = view.findViewById(R.id.tvBtn);
        tvItemTitle.setText(bean.getLijin()+"礼金");

        // With isList 0, the task title is the row header and the content line is hidden.
        // Otherwise the title goes into the content line and the fixed reward header appears only
        // once. Example: rows with isList 0, 1, 1 show the task title, then the fixed header, then
        // no header.
        if(bean.getIsList()==0){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getTitle());
            tvContent.setVisibility(View.GONE);
        }else{
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getTitle());
            if(titleShown){
                tvTitle.setVisibility(View.GONE);
            }else{
                tvTitle.setVisibility(View.VISIBLE);
                titleShown = true;
                tvTitle.setText("任务奖励");
            }
        }
        // Status 1 is the only claimable state and status 2 shows the claimed label. Any other
        // status, such as 0, shows the claim label on a disabled button.
        tvBtn.setEnabled(bean.getStatus() == 1);
        tvBtn.setText(bean.getStatus() == 2 ? "已领取" : "领取");
        // A 500 ms throttle per row keeps one tap from sending two claims before the loading
        // dialog covers the screen.
        RxView.clicks(tvBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 领取
                        requestReward(bean, tvBtn);
                    }
                });

        return view;
    }

    @SuppressLint("DefaultLocale")
    public void initData(JBeanUserRegression.DataBean bean) {
        // Relies on the views bound in the constructor, so it can be called any time after
        // construction.
        tvTitle.setText(bean.getContent());
        // The day count is concatenated into HTML as-is and coloured by the font tag.
        tvTime.setText(Html.fromHtml("有效期倒计时：<font color=#FE6600>"+ bean.getDiffDay() +"</font> 天"));

        // Clearing first makes a repeat call replace the rows instead of appending to them. A null
        // take list leaves the container empty.
        llTask.removeAllViews();
        if(bean.getTakeList() != null) {
            for (JBeanUserRegression.TaskBean taskBean : bean.getTakeList()) {
                llTask.addView(getItemView(taskBean));
            }
        }

    }
}
