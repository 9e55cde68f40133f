/*
 * Fills each closed-beta list row with the game's icon, name, recruit count, a join button and a
 * list of perk rows, and runs the claim flows behind those perks. A perk click goes through
 * loadAccountsAndClaim, which needs a logged-in user, fetches the user's sub-accounts for the game
 * and shows a selection dialog; if the game has none, it creates one and claims with it directly.
 * The chosen account is kept in selectedAccount across clicks and dialogs. A claim ends in
 * applyGift for the coupon or fetchCardNumber for a gift card, and both ask a ClosedBetaActivity
 * host to refresh the list afterwards.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * 内测列表适配器
 */
public class ClosedBetaAdapter extends HMBaseAdapter<JBeanClosedBetaList.ClosedBetaBean> {

    /**
     * Created on first use and then reused, so later calls only hand it new data and a new
     * listener.
     */
    public XiaohaoGiftSelectDialog giftSelectDialog;
    /**
     * Last account picked or defaulted to; it outlives a single claim and preselects the dialog on
     * the next one.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;

    /**
     * Context for dialogs, toasts, image loading and API calls, and the object asked to refresh
     * after a claim.
     */
    public HMBaseActivity hostActivity;
    public ClosedBetaAdapter(HMBaseActivity activity) {
        super(activity);
        this.hostActivity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_closed_beta));
    }

    // 选择账号并领取
    public final void selectAccountAndClaim(String gameId, String returnId, boolean isGiftBag) {
        // Fallback when the game has no sub-accounts: asks the server to create one with a fixed
        // name, then claims with the first account in the reply. returnId is the coupon or card id
        // passed through from loadAccountsAndClaim. An empty reply or a failure ends the flow with
        // nothing shown.
        GameBoxApi.getInstance().createXiaoHao(hostActivity, "小号1", gameId, new HttpCallback<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onSuccess(JBeanXiaoHaoChooseAccount result) {
                if (result != null && result.getData() != null && result.getData().getList() != null && !result.getData().getList().isEmpty()) {
                    // 默认选择第一个账号
                    selectedAccount = result.getData().getList().get(0);

                    // 使用选中的账号继续操作
                    if (isGiftBag) {
                        applyGift(returnId, String.valueOf(selectedAccount.getId()));
                    } else {
                        fetchCardNumber(returnId, String.valueOf(selectedAccount.getId()));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    // 显示卡号对话框
    public final void showCardDialog(BeanCard card) {
        if (card == null) return;

        // The usage text is concatenated into a plain String, so any styling in the Spanned is
        // dropped. An absent or empty text gives a null tip; for text "A" the tip is the prefix
        // followed by "A".
        Spanned cardTextSpanned = card.getCardtext();
        // 拼接使用说明
        String tip = cardTextSpanned != null && !TextUtils.isEmpty(cardTextSpanned) ? "使用说明：" + cardTextSpanned : null;

        GiftCodeClipDialog dialog = new GiftCodeClipDialog(hostActivity);
        dialog.setTip(tip);
        dialog.setCode(card.getCardpass());
        dialog.show();
    }

    // 拉取卡号
    public final void fetchCardNumber(String gameId, String accountId) {
        // Callers pass the card id as the first argument. The loading dialog is hidden on both
        // callback paths before anything else runs.
        LoadingDialog.showLoading(hostActivity);
        GameBoxApi.getInstance().getCardNumber(gameId, accountId, hostActivity, new HttpCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber result) {
                LoadingDialog.hideLoading();

                // A null card in the reply makes showCardDialog return early, while the refresh
                // below still runs.
                showCardDialog(result.getData());
                // Only a ClosedBetaActivity host is refreshed, which redraws the row with its
                // claimed state; other hosts are not refreshed.
                if (hostActivity instanceof ClosedBetaActivity) {
                    ((ClosedBetaActivity) hostActivity).onRefresh();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.hideLoading();
            }
        });
    }

    // 领取代金券
    public final void applyGift(String giftId, String accountId) {
        LoadingDialog.showLoading(hostActivity);
        GameBoxApi.getInstance().takeCoupon(hostActivity, giftId, accountId, new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase result) {
                LoadingDialog.hideLoading();

                // Shows whatever message the server's reply carries for this claim.
                ToastUtil.show(hostActivity, result.getMsg());
                if (hostActivity instanceof ClosedBetaActivity) {
                    ((ClosedBetaActivity) hostActivity).onRefresh();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.hideLoading();
            }
        });
    }

    // 加载小号列表并选择账号领取
    public final void loadAccountsAndClaim(String gameId, String giftId, boolean isGiftBag) {
        // Without a login the flow stops here and opens login for a result; the click has to be
        // repeated afterwards.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(hostActivity);
            return;
        }
        LoadingDialog.showLoading(hostActivity);
        GameBoxApi.getInstance().getChooseAccountByGameId(hostActivity, gameId,
                new HttpCallback<JBeanXiaoHaoChooseAccount>() {
                    @Override
                    public void onSuccess(JBeanXiaoHaoChooseAccount result) {
                        LoadingDialog.hideLoading();

                        // A non-empty list leads to the chooser; a null or empty one leads to
                        // creating a sub-account.
                        if (result != null && result.getData() != null
                                && result.getData().getList() != null
                                && !result.getData().getList().isEmpty()) {

                            // 保留之前选择的账号状态
                            if (selectedAccount != null) {
                                // The earlier selection survives only if its id is still in the
                                // new list: with a kept id 7 and a list of ids 3 and 7 it stays,
                                // with ids 3 and 5 it switches to id 3. When it stays, the earlier
                                // object itself is kept, not the matching entry of the new list.
                                boolean found = false;
                                for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : result.getData().getList()) {
                                    if (account.getId() == selectedAccount.getId()) {
                                        found = true;
                                        break;
                                    }
                                }
                                // 如果之前选择的账号不在新列表中，则选择第一个
                                if (!found) {
                                    selectedAccount = result.getData().getList().get(0);
                                }
                            } else {
                                selectedAccount = result.getData().getList().get(0);
                            }

                            // 显示账号选择对话框
                            showAccountSelectDialog(result.getData().getList(), giftId, isGiftBag);
                        } else {
                            // giftId is passed on as returnId, so the created account claims the
                            // same perk.
                            selectAccountAndClaim(gameId, giftId, isGiftBag);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.hideLoading();
                    }
                });
    }

    public final void showAccountSelectDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList,
                                         String giftId, boolean isGiftBag) {
        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(hostActivity);
        }

        // The reused dialog is refilled on every call so it shows the current list and
        // preselection, and its listener is replaced so a choice claims with this call's giftId
        // and isGiftBag.
        giftSelectDialog.initData(accountList, selectedAccount);

        // 设置选择监听
        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.OnAccountSelectListener() {
            @Override
            public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAcc) {
                // A null choice leaves selectedAccount unchanged and claims nothing.
                if (selectedAcc != null) {
                    selectedAccount = selectedAcc;

                    if (isGiftBag) {
                        applyGift(giftId, String.valueOf(selectedAccount.getId()));
                    } else {
                        fetchCardNumber(giftId, String.valueOf(selectedAccount.getId()));
                    }
                }
            }
        });

        giftSelectDialog.show();
    }

    /**
     * Row holder whose views are filled by the generated ViewBinding class through
     * ButterKnife.bind.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameMember)
        TextView tvGameMember;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.btn)
        Button btn;
        @BindView(R.id.downloadBtn)
        DownloadButton downloadBtn;
        @BindView(R.id.rvDownloadBtn)
        RelativeLayout rvDownloadBtn;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item leaves every view as it was from the row's previous use.
            final JBeanClosedBetaList.ClosedBetaBean item = getItem(position);

            if (item != null) {
                if (item.getGameInfo() != null) {
                    // The download button and icon are set only when game info exists; otherwise
                    // they keep their previous values.
                    downloadBtn.init(hostActivity, item.getGameInfo());

                    String gameIcon = item.getGameInfo().getTitlepic();
                    ImageLoader.loadRoundedImage(hostActivity, gameIcon, ivGameIcon, 8.0F, R.drawable.shape_place_holder);
                }
                tvGameName.setText(item.getGameName());

                // 已招募内测员
                tvGameMember.setText(Html.fromHtml("已招募内测员：" + "<font color=#FF4D00>" + item.getTestMemCount() + "</font>"));

                // Rows are recycled, so the perk list is cleared before rebuilding; without this
                // each bind would append more perk rows.
                llContent.removeAllViews();

                if (item.getCouponInfo() != null) {
                    // Coupon row: the claimed state is the coupon's taken flag and copy is off, so
                    // its button is disabled once taken. Non-members who click get only a reminder
                    // toast.
                    llContent.addView(createWealItem("内测专属代金券", Html.fromHtml(item.getCouponInfo().getSum() + "元代金券"), false, R.mipmap.ic_closed_beta_coupon, item.getCouponInfo().isTake(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.isTest()) {
                                ToastUtil.show(hostActivity, "加入内测员即可领取专属福利哦~");
                                return;
                            }

                            loadAccountsAndClaim(item.getGameId(), item.getId(), true);
                        }
                    }));
                }

                if (item.getCardsInfo() != null) {
                    for (BeanCard card : item.getCardsInfo()) {
                        // Card row: a card counts as claimed once it has a code, and copy is on,
                        // so the button stays enabled. A click claims when no code exists yet and
                        // otherwise shows the code for copying.
                        llContent.addView(createWealItem("内测礼包", card.getCardbody(), true, R.mipmap.ic_closed_beta_gift, !TextUtils.isEmpty(card.getCardpass()), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!item.isTest()) {
                                    ToastUtil.show(hostActivity, "加入内测员即可领取专属福利哦~");
                                    return;
                                }

                                if (TextUtils.isEmpty(card.getCardpass())) {
                                    loadAccountsAndClaim(item.getGameId(), card.getId(), false);
                                } else {
                                    showCardDialog(card);
                                }
                            }
                        }));
                    }
                }

                if (!TextUtils.isEmpty(item.getPrivilege())) {
                    // Privilege row: for members the button shows as claimed and is disabled, so
                    // only non-members can click it, and the click only shows the reminder.
                    llContent.addView(createWealItem("线上特权", Html.fromHtml(item.getPrivilege()), false,
                            R.mipmap.ic_closed_beta_tequan, item.isTest(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!item.isTest()) {
                                        ToastUtil.show(hostActivity, "加入内测员即可领取专属福利哦~");
                                    }
                                }
                            }));
                }

                if (item.isTest()) {
                    rvDownloadBtn.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.GONE);
                } else {
                    rvDownloadBtn.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);

                    // Joining closes when recruits reach the limit: with 50 recruited and a limit
                    // of 50 the button is disabled.
                    if (item.getTestMemCount() >= item.getLoad()) {
                        btn.setText("人员已满");
                        btn.setEnabled(false);
                    } else {
                        btn.setText("加入内测员");
                        btn.setEnabled(true);
                    }
                }

                // 加入内测逻辑
                RxView.clicks(btn)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Reached only for the first tap in each 500 ms window of the
                                // throttle above; item is the bean captured by this bind.
                                GameBoxApi.getInstance().participateTest(hostActivity, item.getId(),
                                        new HttpCallback<JBeanBase>() {
                                            @Override
                                            public void onSuccess(JBeanBase result) {
                                                LoadingDialog.hideLoading();

                                                ToastUtil.show(hostActivity, result.getMsg());
                                                if (hostActivity instanceof ClosedBetaActivity) {
                                                    ((ClosedBetaActivity) hostActivity).onRefresh();
                                                }
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                LoadingDialog.hideLoading();
                                            }
                                        });
                            }
                        });
            }
        }

        /**
         * Builds one perk row without attaching it; the caller adds it to llContent. Inflating
         * against llContent with attach set to false gives the row that parent's layout params.
         */
        public final View createWealItem(String title, Spanned content, boolean showCopy, int iconResId,
                                    boolean isClaimed, View.OnClickListener clickListener) {
            View itemView = LayoutInflater.from(hostActivity)
                    .inflate(R.layout.item_closed_beta_weal, llContent, false);

            TextView tvTitle = itemView.findViewById(R.id.tvTitle);
            TextView tvContent = itemView.findViewById(R.id.tvContent);
            ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
            TextView btn = itemView.findViewById(R.id.btn);

            tvTitle.setText(title);
            tvContent.setText(content);

            ivIcon.setImageResource(iconResId);

            // Button states: unclaimed shows the claim label and is enabled; claimed with copy
            // shows the copy label and stays enabled; claimed without copy shows the obtained
            // label and is disabled.
            btn.setEnabled(!isClaimed || showCopy);
            btn.setText(isClaimed ? (showCopy ? "复制" : "已获得") : "领取");
            btn.setOnClickListener(clickListener);

            return itemView;
        }
    }
}
