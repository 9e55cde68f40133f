/*
 * Shows a dialog where the user picks one of a list of game sub-accounts for a coupon and confirms
 * the choice. A caller supplies the account list and an optional preselected account through
 * initData, and optionally the coupon through setCoupon. updateAccountText then falls back to the
 * first account, shows its nickname and, when a coupon is set, asks the server for that account's
 * coupon status to relabel and enable or disable btnGet. Tapping the account text opens a
 * drop-down list built by the inner popup, whose item clicks write the selection back into the
 * dialog. Confirming hands the chosen account to the registered listener and closes the dialog.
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
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanCouponStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Uses the same layout resource as XiaohaoGiftCardDialog, so both rely on the view ids
 * tvXiaohaoTag, tvXiaohao, btnGet and btnCancel.
 */
public class XiaohaoCouponSelectDialog extends Dialog {
    /**
     * Label beside the account text; the drop-down anchors below it and takes its left edge from
     * it.
     */
    @BindView(R.id.tvXiaohaoTag)
    TextView tvXiaohaoTag;
    @BindView(R.id.tvXiaohao)
    TextView tvXiaohao;
    @BindView(R.id.btnGet)
    TextView btnGet;

    /**
     * Shared state that both the dialog and its popup read and write, the popup through the static
     * accessors below; accountList and selectedAccount are set by initData, and selectedAccount is
     * replaced on each popup pick.
     */
    public Activity activity;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    public JBeanAllCoupon.DataBean.BeanAllCoupon coupon;
    /**
     * Created on the first tap of the account text and reused afterwards, so its width is measured
     * only once.
     */
    public CouponAccountPopup accountPopup;
    public AccountSelectListener selectListener;

    /**
     * Receives the selected account when the user confirms; it is called before the dialog
     * dismisses.
     */
    public interface AccountSelectListener {
        void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account);
    }

    public XiaohaoCouponSelectDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xiaohao_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Writes 90% of the screen width into the window attributes; a 1080 px wide screen gives
        // (int)(1080 * 0.9) = 972 px.
        attributes.width = (int) (width * 0.9);

        // Fills the @BindView fields and wires the click handlers; btnGet is null before this
        // call, so the label below must follow it.
        ButterKnife.bind(this, this);
        // Default label, kept until setCoupon or a status lookup replaces it.
        btnGet.setText("确定");
    }

    /**
     * 更新选中账号的文本显示
     */
    public final void updateAccountText() {
        // With no accounts nothing is shown or selected. Otherwise a missing selection defaults to
        // index 0, so a list [A, B] with no preselection shows A's nickname.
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
        // Runs after each selection change, popup picks included, so the button state follows the
        // account shown.
        if (coupon != null) {
            loadCouponStatus();
        }
    }

    /**
     * 加载优惠券状态
     */
    public final void loadCouponStatus() {
        // coupon's ids are read without a check, so callers must have set it; updateAccountText
        // only calls in when coupon is non-null.
        if (selectedAccount == null) {
            return;
        }
        // The account id, coupon id and game id are each turned into strings by concatenation
        // before being sent.
        GameBoxApi.getInstance().checkCoupon(activity, selectedAccount.getId() + "", coupon.getId() + "", coupon.getGameId() + "", new HttpCallback<JBeanCouponStatus>() {
            @Override
            public void onSuccess(JBeanCouponStatus jBeanCouponStatus) {
                // Status 1 sets the claim label and enables the button; any other value sets the
                // already-claimed label and disables it, which also stops confirmSelection from
                // being reached through btnGet.
                if (jBeanCouponStatus.getData().getStatus() == 1) {
                    btnGet.setText("领取");
                    btnGet.setEnabled(true);
                } else {
                    btnGet.setText("已领取");
                    btnGet.setEnabled(false);
                }
            }

            // A failed request leaves the button label and enabled state as they were.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 确认选择
     */
    public final void confirmSelection() {
        // Without a selection the user gets a toast and the dialog stays open.
        if (selectedAccount == null) {
            ToastUtil.show(activity, "请选择游戏小号");
            return;
        }
        // The listener is optional; once an account is selected the dialog dismisses whether or
        // not one is registered.
        if (selectListener != null) {
            selectListener.onAccountSelected(selectedAccount);
        }
        dismiss();
    }

    /**
     * select may be null, in which case the first account is picked. Call setCoupon before this if
     * the coupon status should be checked here, because coupon is read during this call.
     */
    public void initData(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> data, JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean select) {
        this.accountList = data;
        this.selectedAccount = select;
        updateAccountText();
    }

    @OnClick({R.id.tvXiaohao, R.id.btnGet, R.id.btnCancel})
    public void onClick(View view) {
        // A tap that ClickGuard.isFastClick() reports as too quick is dropped.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // While the drop-down is open, taps on the dialog's own views are ignored, so a confirm or
        // cancel cannot race the popup's pick.
        if (accountPopup != null && accountPopup.isShowing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnGet:
                confirmSelection();
                break;
            case R.id.tvXiaohao:
                // Built on first use, when the dialog is on screen and its views have positions to
                // measure.
                if (accountPopup == null) {
                    accountPopup = new CouponAccountPopup();
                }
                accountPopup.show();
                break;
        }
    }

    /**
     * Only stores the coupon and relabels the button; the status check waits for the next
     * updateAccountText.
     */
    public void setCoupon(JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.coupon = coupon;
        btnGet.setText("领取");
    }

    /**
     * 设置选择监听器
     */
    public void setOnSelectListener(AccountSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Drop-down that lists each account by nickname below the tag label.
     */
    public class CouponAccountPopup extends PopupWindow {
        public ListView listView;

        public CouponAccountPopup() {
            int[] tagLocation = new int[2];
            int[] xiaohaoLocation = new int[2];
            // 当前View的位置
            tvXiaohaoTag.getLocationOnScreen(tagLocation);
            tvXiaohao.getLocationOnScreen(xiaohaoLocation);

            // Spans from the tag's left edge to the account text's right edge: a tag at x=40 and
            // text at x=300 that is 500 px wide give 300 - 40 + 500 = 760 px.
            setWidth(xiaohaoLocation[0] - tagLocation[0] + tvXiaohao.getWidth());
            // Replaced by a fixed 100 dp at the end of setupListView.
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            setupListView();
        }

        public final void setupListView() {
            // The list is wrapped in a FrameLayout so it can be added with explicit match-parent
            // width and wrap-content height.
            ViewGroup viewContent = new FrameLayout(getActivity(XiaohaoCouponSelectDialog.this));
            listView = new ListView(getActivity(XiaohaoCouponSelectDialog.this));
            listView.setDividerHeight(0);
            listView.setCacheColorHint(0);
            viewContent.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(viewContent);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes accountList directly, so the list must not change while the
                    // popup is open. Refreshing the text also reloads the coupon status, and
                    // dismiss here closes the popup, not the dialog.
                    setSelectedAccount(XiaohaoCouponSelectDialog.this, getAccountList(XiaohaoCouponSelectDialog.this).get(position));
                    refreshAccountText(XiaohaoCouponSelectDialog.this);
                    dismiss();
                }
            });

            BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return getAccountList(XiaohaoCouponSelectDialog.this) == null ? 0 : getAccountList(XiaohaoCouponSelectDialog.this).size();
                }

                @Override
                public Object getItem(int i) {
                    // Items and ids are not used; the click handler reads accountList by position
                    // instead.
                    return null;
                }

                @Override
                public long getItemId(int i) {
                    return 0;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    TextView textView;
                    // A new row is styled once; a recycled row is reused as it is and only gets
                    // new text.
                    if (view == null) {
                        textView = new TextView(getActivity(XiaohaoCouponSelectDialog.this));
                        textView.setBackgroundColor(Color.WHITE);
                        textView.setPadding(0, 0, DensityUtil.dp2px(35.0F), 0);
                        textView.setTextColor(Color.BLACK);
                        textView.setTextSize(15);
                        textView.setSingleLine();
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        // Rows are 50 dp tall, so the 100 dp popup shows two at a time and scrolls
                        // for more.
                        textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50.0F)));
                    } else {
                        textView = (TextView) view;
                    }
                    textView.setText(getAccountList(XiaohaoCouponSelectDialog.this).get(i).getNickname());
                    return textView;
                }
            };
            listView.setAdapter(adapter);
            setHeight(DensityUtil.dp2px(100.0F));
        }

        public void show() {
            // Opens directly under the tag label with no offset, aligned to its left edge.
            showAsDropDown(tvXiaohaoTag, 0, 0);
        }
    }

    /**
     * Static accessors through which the popup reads and writes the dialog's state.
     */
    public static Activity getActivity(XiaohaoCouponSelectDialog dialog) {
        return dialog.activity;
    }

    public static List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> getAccountList(XiaohaoCouponSelectDialog dialog) {
        return dialog.accountList;
    }

    public static void setSelectedAccount(XiaohaoCouponSelectDialog dialog, JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        dialog.selectedAccount = account;
    }

    public static void refreshAccountText(XiaohaoCouponSelectDialog dialog) {
        dialog.updateAccountText();
    }
}
