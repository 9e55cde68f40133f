/*
 * Shows a dialog where the user picks one of a list of game sub-accounts and claims a gift card
 * for it. The card is fixed at construction, and initData supplies the accounts, defaulting the
 * selection to the first one. Tapping the account text opens the inner drop-down, whose picks
 * write the selection back through the static accessors. Tapping the claim button sends the card
 * id and the selected account id to the server while a loading indicator shows. On success the
 * server's message is shown, any returned card code is copied to the clipboard and the dialog
 * closes.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * Shares its layout with XiaohaoCouponSelectDialog but does not bind btnGet, so that button's
 * label is never changed in code.
 */
public class XiaohaoGiftCardDialog extends Dialog {
    @BindView(R.id.tvXiaohaoTag)
    TextView tvXiaohaoTag;
    @BindView(R.id.tvXiaohao)
    TextView tvXiaohao;

    public Activity activity;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    /**
     * The card whose id is sent when claiming; it must be non-null before the claim button is
     * tapped.
     */
    public BeanCard card;
    public GiftCardAccountPopup accountPopup;

    public XiaohaoGiftCardDialog(@NonNull Activity activity, BeanCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xiaohao_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Sets the window width to 90% of the screen width; a 720 px wide screen gives (int)(720 *
        // 0.9) = 648 px.
        attributes.width = (int) (width * 0.9);

        ButterKnife.bind(this, this);
    }

    /**
     * 更新选中账号的文本显示
     */
    public final void updateAccountText() {
        // An empty or null list leaves the text and the selection unchanged. Without a selection
        // the first account is chosen, so a non-empty list leaves an account selected after this
        // call.
        if (accountList == null || accountList.isEmpty()) {
            return;
        }
        if (selectedAccount == null) {
            tvXiaohao.setText("请选择游戏小号");
            selectedAccount = accountList.get(0);
            tvXiaohao.setText(selectedAccount.getNickname());
        } else {
            tvXiaohao.setText(selectedAccount.getNickname());
        }
    }

    /**
     * 请求获取礼包卡号
     */
    public final void requestCardNumber() {
        // The claim is refused with a toast when no account is selected, and the dialog stays
        // open.
        if (selectedAccount == null) {
            ToastUtil.show(activity, "请选择游戏小号");
            return;
        }
        // The selected account's id is sent as the role id string.
        String roleId = String.valueOf(selectedAccount.getId());
        if (TextUtils.isEmpty(roleId)) {
            ToastUtil.show(activity, "请选择游戏小号");
            return;
        }
        
        // The loading indicator is hidden again in both callbacks.
        LoadingDialog.showLoading(activity);
        GameBoxApi.getInstance().getCardNumber(card.getId(), roleId, activity, new HttpCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber bean) {
                LoadingDialog.hideLoading();
                // The message is shown and the card code copied when present; only a positive
                // code adds the success tip.
                ToastUtil.show(activity, bean.getMsg());
                BeanCard data = bean.getData();
                if (data != null) {
                    SystemUtils.copyTextCompat(activity, data.getCardpass());
                }
                if (bean.getCode() > 0) {
                    DialogUtils.showTip(activity, "领取成功", "请在【我的-我的礼包】查看");
                }
                // The dialog closes after any successful response, including one whose code is not
                // positive and shows no tip.
                dismiss();
            }

            // On failure only the loading indicator is removed; the dialog stays open with the
            // same selection so the user can try again.
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.hideLoading();
            }
        });
    }

    /**
     * There is no preselection argument; a selection kept from an earlier call stays, and
     * otherwise the first account is used.
     */
    public void initData(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> data) {
        this.accountList = data;
        updateAccountText();
    }

    @OnClick({R.id.tvXiaohao, R.id.btnGet, R.id.btnCancel})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Taps on the dialog are ignored while the drop-down is open.
        if (accountPopup != null && accountPopup.isShowing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnGet:
                requestCardNumber();
                break;
            case R.id.tvXiaohao:
                // Created on the first tap, once the dialog's views are laid out, and reused
                // afterwards.
                if (accountPopup == null) {
                    accountPopup = new GiftCardAccountPopup();
                }
                accountPopup.show();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public class GiftCardAccountPopup extends PopupWindow {
        public ListView listView;

        public GiftCardAccountPopup() {
            int[] tagLocation = new int[2];
            int[] xiaohaoLocation = new int[2];
            // 当前View的位置
            tvXiaohaoTag.getLocationOnScreen(tagLocation);
            tvXiaohao.getLocationOnScreen(xiaohaoLocation);

            // Width runs from the tag's left edge to the account text's right edge: positions 40
            // and 300 with a 500 px wide text give 760 px.
            setWidth(xiaohaoLocation[0] - tagLocation[0] + tvXiaohao.getWidth());
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            setupListView();
        }

        public final void setupListView() {
            ViewGroup viewContent = new FrameLayout(getActivity(XiaohaoGiftCardDialog.this));
            listView = new ListView(getActivity(XiaohaoGiftCardDialog.this));
            listView.setDividerHeight(0);
            listView.setCacheColorHint(0);
            viewContent.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(viewContent);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picks the account at the tapped position, refreshes the nickname shown and
                    // closes only the popup, since dismiss here resolves to PopupWindow's.
                    setSelectedAccount(XiaohaoGiftCardDialog.this, getAccountList(XiaohaoGiftCardDialog.this).get(position));
                    refreshAccountText(XiaohaoGiftCardDialog.this);
                    dismiss();
                }
            });

            BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return getAccountList(XiaohaoGiftCardDialog.this) == null ? 0 : getAccountList(XiaohaoGiftCardDialog.this).size();
                }

                @Override
                public Object getItem(int i) {
                    // The click handler does not use items or ids; it indexes accountList by
                    // position.
                    return null;
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    TextView textView;
                    // A new row is styled once and a recycled row only gets new text. Nicknames
                    // are gray here, right-aligned with 35 dp of end padding.
                    if (view == null) {
                        textView = new TextView(getActivity(XiaohaoGiftCardDialog.this));
                        textView.setBackgroundColor(Color.WHITE);
                        textView.setPadding(0, 0, DensityUtil.dp2px(35.0F), 0);
                        textView.setTextColor(Color.GRAY);
                        textView.setTextSize(15);
                        textView.setSingleLine();
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50.0F)));
                    } else {
                        textView = (TextView) view;
                    }
                    textView.setText(getAccountList(XiaohaoGiftCardDialog.this).get(i).getNickname());
                    return textView;
                }
            };
            listView.setAdapter(adapter);
            // Overrides the wrap-content height set in the constructor; with 50 dp rows, two are
            // visible at once.
            setHeight(DensityUtil.dp2px(100.0F));
        }

        public void show() {
            showAsDropDown(tvXiaohaoTag, 0, 0);
        }
    }

    /**
     * Static accessors the popup uses to reach the dialog's activity and account state.
     */
    public static Activity getActivity(XiaohaoGiftCardDialog dialog) {
        return dialog.activity;
    }

    public static List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> getAccountList(XiaohaoGiftCardDialog dialog) {
        return dialog.accountList;
    }

    public static void setSelectedAccount(XiaohaoGiftCardDialog dialog, JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        dialog.selectedAccount = account;
    }

    public static void refreshAccountText(XiaohaoGiftCardDialog dialog) {
        dialog.updateAccountText();
    }
}
