/*
 * Renders a gift-card claim button whose label, background and enabled state follow the bound
 * BeanCard, and runs the claim flow when it is clicked. init supplies the Activity and update
 * listener, and refresh binds a card and picks the status. Clicks check login and remaining stock,
 * then copy an existing code, claim directly, or fetch the account list and open a selection
 * dialog. A successful claim sends the returned card back through refresh, notifies the listener
 * and copies the code. The cached dialog and account list belong to the current card and are
 * dropped when refresh gets a different card.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GiftCodeButton extends AppCompatTextView {

    /**
     * Card currently shown; while it is null, clicks, claims and copies do nothing.
     */
    public BeanCard card;
    public OnCardUpdateListener listener;

    public Activity activity;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList; // 小号列表
    public XiaohaoGiftCardDialog dialog;

    // 我的礼包
    public boolean myGiftList = false;

    // 礼包码领取小号id
    public String tipXiaoHaoId = null;

    public GiftCodeButton(Context context) {
        super(context);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Starts with the same text and background that STATUS_RECEIVE sets. throttleFirst accepts one
     * click and drops any others within the next 500 ms, so a quick double tap sends one request.
     */
    public final void initView() {
        setGravity(Gravity.CENTER);
        setText("领取");
        setBackgroundResource(R.drawable.layer_list_download_normal);
        setTextColor(getResources().getColor(R.color.white));

        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onClick);
    }

    /**
     * activity comes from init and must be set before the first click, because the login redirect,
     * toasts and requests all use it.
     */
    private void onClick(Object o) throws Exception {
        if (card == null) return;

        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }

        // The sold-out toast only applies outside the my-gift page. There, a card with remain 0
        // still goes on to copy or claim.
        if (card.getRemain() <= 0 && !myGiftList) {
            ToastUtil.show(activity, "已抢完");
        } else {
            // 未领取时
            if (TextUtils.isEmpty(card.getCardpass())) {
                // With no game attached, classid is empty, so the card takes the account-selection
                // path below.
                String classid;
                if (card.getGame() != null) {
                    classid = card.getGame().getClassid();
                } else {
                    classid = "";
                }

                // 网游、页游，或 指定小号 则直接领取
                if (classid.equals("41") || classid.equals("115")) {
                    // Cards with these two class ids are claimed without choosing an account.
                    requestGiftCode();
                } else {
                    // A preset account id from setTipXiaoHaoId skips the account choice.
                    if (!TextUtils.isEmpty(tipXiaoHaoId)) {
                        requestGiftCode();
                    } else {
                        // 其它游戏时，先查询小号，再选择小号领取
                        if (accountList != null && !accountList.isEmpty()) {
                            // A list cached for this card is reused, so the dialog opens without
                            // another request.
                            showAccountDialog();
                        } else {
                            requestAccountList();
                        }
                    }
                }
            } else { // 已领取时，复制cdkey
                copyCardPass();
            }
        }
    }

    /**
     * Must be called before any click, because every later step passes activity to toasts, dialogs
     * and requests.
     */
    public void init(Activity activity, OnCardUpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns true only when the card already holds a code. For example, no code with remain 0
     * gives "已领完" and false, and a non-empty code gives "复制" and true. The comparison is by
     * reference, so even an equal-content new object clears the cached dialog and accounts.
     */
    public boolean refresh(BeanCard card) {
        if (this.card != card) {
            dialog = null;
            accountList = null;
        }
        this.card = card;

        if (card == null) {
            return false;
        }

        if (TextUtils.isEmpty(card.getCardpass())) { // 未领取---------------------------------------
            if (card.getRemain() <= 0) {
                setStatus(GiftStatus.STATUS_FINISHED);
            } else {
                setStatus(GiftStatus.STATUS_RECEIVE);
            }
            return false;                           // 不可复制cdkey
        } else {                                    // 已领取---------------------------------------
            setStatus(GiftStatus.STATUS_COPY);
            return true;                            // 可复制cdkey
        }
    }


    // 请求领取礼包码
    public final void requestGiftCode() {
        // Repeats the class-id check, so a call for another class without a preset account id
        // returns without a request. A card with no game attached is requested either way.
        if (card == null) return;

        // 网游、页游则直接领取
        if (card.getGame() != null) {
            String classid = card.getGame().getClassid();
            if (classid.equals("41") || classid.equals("115")) {

            } else {
                if (TextUtils.isEmpty(tipXiaoHaoId)) {
                    return;
                }
            }
        }
        LoadingDialog.show(activity);
        // tipXiaoHaoId is null for the direct-claim class ids unless setTipXiaoHaoId set one.
        GameBoxApi.getInstance().getCardNumber(card.getId(), tipXiaoHaoId, activity, new HttpCallback<JBeanGetCardNumber>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure only the loading dialog is closed. The button keeps its current
                // state.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanGetCardNumber body) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, body.getMsg());

                // 设置最新领取cdkey
                BeanCard claimedCard = body.getData();
                // The returned card is a different object, so refresh also drops the cached dialog
                // and account list. If getData() is null, card becomes null and the copy below
                // does nothing.
                refresh(claimedCard);

                // 通知更新对象，更新数据作用
                if (listener != null) {
                    listener.onCardUpdated(claimedCard);
                }

                // Copies from this.card, which refresh has just replaced with the claimed card.
                copyCardPass();
            }
        });
    }

    // 查询小号列表，有小号时显示选择弹窗
    public final void requestAccountList() {
        LoadingDialog.show(activity);
        // Relies on card being non-null, which onClick checks before calling this.
        GameBoxApi.getInstance().getChooseAccountByCard(activity, card.getId(), new HttpCallback<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanXiaoHaoChooseAccount body) {
                LoadingDialog.dismiss();
                if (body != null) {
                    JBeanXiaoHaoChooseAccount.DataBean dataBean = body.getData();
                    if (dataBean != null) {
                        // An empty list is still stored, but onClick only reuses a non-empty one,
                        // so the next click requests the list again.
                        accountList = dataBean.getList();
                        if (accountList != null && !accountList.isEmpty()) {
                            showAccountDialog();
                        } else {
                            ToastUtil.show(activity, "该游戏没有小号");
                        }
                    }
                }
            }
        });
    }

    // 复制已领取cdkey
    public final void copyCardPass() {
        // Copies whatever getCardpass() returns, and shows the success toast whenever a card is
        // bound.
        if (card == null) return;
        SystemUtils.copyTextCompat(activity, card.getCardpass());
        ToastUtil.show(activity, activity.getString(R.string.copy_successful));
    }

    /**
     * The dialog is built once for the current card; refresh() with another card drops it and the
     * account list. Later calls pass only the current account list.
     */
    public final void showAccountDialog() {
        if (dialog == null) {
            dialog = new XiaohaoGiftCardDialog(activity, card);
        }

        // The account list is passed on every call, so a refetched list reaches the reused dialog.
        dialog.initData(accountList);
        dialog.show();
    }

    // 是否为我的礼包页
    public void setMyGiftList(boolean myGiftList) {
        this.myGiftList = myGiftList;
    }

    // 小号礼包列表设置领取小号id
    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
    }

    /**
     * All three drawables are loaded on each call. A status value outside the four cases leaves
     * the view unchanged.
     */
    public void setStatus(int status) {
        Resources resources = getResources();
        Drawable normalDrawable = resources.getDrawable(R.drawable.layer_list_download_normal);
        Drawable installDrawable = resources.getDrawable(R.drawable.layer_list_download_install);
        Drawable finishedDrawable = resources.getDrawable(R.drawable.layer_list_download_subscribed_up);

        switch (status) {
            case GiftStatus.STATUS_RECEIVE: // 领取
                setBackgroundDrawable(normalDrawable);
                setText("领取");
                setEnabled(true);
                break;

            case GiftStatus.STATUS_NEED_INSTALL: // 安装后领取
                setBackgroundDrawable(installDrawable);
                setEnabled(true);
                setText("安装后可领取");
                // Adds a click subscription that shows the toast at most once per second. The
                // subscription made in initView is not removed.
                RxView.clicks(this)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Toast.makeText(activity, "安装后可领取", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;

            case GiftStatus.STATUS_COPY: // 复制
                setBackgroundDrawable(normalDrawable);
                setEnabled(true);
                setText("复制");
                break;

            case GiftStatus.STATUS_FINISHED: // 已领完
                setBackgroundDrawable(finishedDrawable);
                // A disabled view does not deliver clicks, so a finished card ignores taps until
                // another status enables it.
                setEnabled(false);
                setText("已领完");
                break;
        }
    }

    /**
     * Called with the freshly claimed card, so the owner can replace its stored copy.
     */
    public interface OnCardUpdateListener {
        void onCardUpdated(BeanCard card);
    }

    /**
     * Values that select a case in setStatus.
     */
    public interface GiftStatus {
        int STATUS_RECEIVE = 0;
        int STATUS_NEED_INSTALL = 1;
        int STATUS_COPY = 2;
        int STATUS_FINISHED = 3;
    }

}
