/*
 * Lists a player's sub-accounts (小号) and returns the picked one to the calling activity as an
 * activity result. Each row shows the account name, a status text with a server-given color, the
 * game icon and the game title. A tap is throttled and then follows one of two paths. When
 * isFromFanli is set, the row item is returned at once. Otherwise a loading dialog is shown while
 * GameBoxApi fetches a pay sum, and on success the item and the pay sum are returned together. The
 * isFromFanli flag is read both when a row binds and at click time, and every private activity
 * getter returns the same adapter activity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * 选择账号
 */
public class BuyXiaoHaoAllPlayerChooseAccountAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Result code used on both paths, so the caller must check for 3 in its result handling.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;

    /**
     * Intent extra key under which the selected list item is returned on both paths.
     */
    public final static String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";

    /**
     * Intent extra key for the pay sum data, which is present only on the non-fanli path after a
     * successful request.
     */
    public final static String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";

    /**
     * 是否是打开的返利点的
     */
    public boolean isFromFanli = false;

    public BuyXiaoHaoAllPlayerChooseAccountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler(inflateItem(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    public class ViewHoler extends HMBaseViewHolder {
        @BindView(R.id.tvXiaoHao)
        TextView tvXiaoHao;//小号名
        @BindView(R.id.tvXiaoHaoStatus)
        TextView tvXiaoHaoStatus;//小号状态
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;//游戏icon
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;//游戏名称

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = getItem(position);
            if (item == null) return;

            String gameName = item.getGameName();//游戏名
            String ivImgPicUrl = item.getGameIcon();//游戏图标
            final String xiaoHaoName = item.getNickname();//小号名称
            BeanStatus beanStatus = item.getStatusInfo();//小号状态信息
            // When statusInfo is null, the status view's text and color are not touched for this
            // row.
            if (beanStatus != null) {
                String color = beanStatus.getColor();
                String str = beanStatus.getStr();
                // An empty or null color keeps the view's current text color. Any other value must
                // be a string that Color.parseColor accepts, such as "#FF8800".
                if (!isColorBlank(color)) {
                    //只有小号字体颜色不为空才设置颜色
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(color));//设置小号状态字体颜色
                }
                tvXiaoHaoStatus.setText(str);//设置小号状态
            }
            // On the fanli path the bare nickname is shown. Otherwise the nickname is formatted
            // into the trumpet_placeholder string resource.
            if (isFromFanli) {
                tvXiaoHao.setText(xiaoHaoName);
            } else {
                tvXiaoHao.setText(String.format(activity.getString(R.string.trumpet_placeholder), xiaoHaoName));//小号名称
            }
            // The remote icon URL wins. The installed app's icon is looked up by package name only
            // when the URL is empty, and nothing is loaded when both are empty.
            if (!isIconBlank(ivImgPicUrl)) {
                ImageLoader.load(activity, ivImgPicUrl, ivImgPic);
            } else {
                // 没有图标地址时，使用本地已安装应用的图标
                String pkgName = item.getPkgName();
                if (!isPkgNameBlank(pkgName)) {
                    PackageManager pm = activity.getPackageManager();
                    // getApplicationInfo throws NameNotFoundException when the package is not
                    // installed. The exception is caught and only logged, and the image stays as
                    // it was.
                    try {
                        ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);
                        Drawable icon = pm.getApplicationIcon(applicationInfo);
                        ivImgPic.setImageDrawable(icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            tvGameTitle.setText(gameName);

            // throttleFirst lets the first click through and drops further clicks for the next 500
            // ms. This keeps a double tap from sending two pay-sum requests or finishing twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The id is used only on the non-fanli path, where it becomes the
                            // first request argument.
                            final int id = item.getId();
                            if (isFromFanli) {
                                Intent intent = new Intent();
                                intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                getResultActivity().setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                getFinishActivity().finish();
                            } else {
                                //选择账号后，查询支付金额并返回结果
                                LoadingDialog.show(getAllPlayerAccountLoadingActivity());
                                // The account id and the constant 1 are sent as strings. The
                                // response callbacks are the only place the dialog is dismissed on
                                // this path.
                                GameBoxApi.getInstance().getPaySum(getAllPlayerAccountRequestActivity(), String.valueOf(id), String.valueOf(1), new HttpCallback<JBeanXiaoHaoPaySum>() {
                                    @Override
                                    public void onSuccess(JBeanXiaoHaoPaySum jBean) {
                                        // The dialog is dismissed before the null checks, so it
                                        // closes even when the response is empty. In that case no
                                        // result is set and the activity stays open.
                                        LoadingDialog.dismiss();
                                        if (jBean == null) return;
                                        JBeanXiaoHaoPaySum.PaySumBean dataBean = jBean.getData();
                                        if (dataBean == null) return;
                                        Intent intent = new Intent();
                                        intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                        intent.putExtra(ALL_PLAYER_ACCOUNT_PAY_SUM, dataBean);
                                        getAllPlayerAccountResultActivity().setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                        getAllPlayerAccountFinishActivity().finish();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // On failure the server message is shown and the activity
                                        // stays open, so the user can pick another account.
                                        LoadingDialog.dismiss();
                                        ToastUtil.show(getAllPlayerAccountErrorActivity(), msg);
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Each of the three blank checks only forwards its string to isEmpty.
     */
    private boolean isColorBlank(String color) {
        return isEmpty(color);
    }

    private boolean isIconBlank(String ivImgPicUrl) {
        return isEmpty(ivImgPicUrl);
    }

    private boolean isPkgNameBlank(String pkgName) {
        return isEmpty(pkgName);
    }

    /**
     * Set this before rows bind so the name format matches. The click handler reads the field
     * again when the tap happens.
     */
    public void setIsFromFanli(boolean isFromFanli) {
        this.isFromFanli = isFromFanli;
    }

    /**
     * This getter and the six below all return the same activity field.
     */
    private Activity getResultActivity() {
        return activity;
    }

    private Activity getAllPlayerAccountResultActivity() {
        return activity;
    }

    private Activity getAllPlayerAccountErrorActivity() {
        return activity;
    }

    private Activity getAllPlayerAccountLoadingActivity() {
        return activity;
    }

    private Activity getAllPlayerAccountRequestActivity() {
        return activity;
    }

    private Activity getFinishActivity() {
        return activity;
    }

    private Activity getAllPlayerAccountFinishActivity() {
        return activity;
    }
}
