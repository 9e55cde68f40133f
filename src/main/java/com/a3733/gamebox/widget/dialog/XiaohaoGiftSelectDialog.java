/*
 * Shows a dialog in which the user picks one account from a list and confirms it. initData stores
 * the list and the current choice and fills tvXiaohao, choosing the first entry when nothing is
 * chosen. confirmSelection reads selectedAccount, so initData should run first. Tapping tvXiaohao
 * opens an AccountPopup anchored under tvXiaohaoTag, and its rows write back into selectedAccount.
 * btnGet passes the choice to the OnAccountSelectListener and closes the dialog, while btnCancel
 * only closes it.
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
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 选择游戏小号弹窗
 */
public class XiaohaoGiftSelectDialog extends Dialog {

    public Activity activity;

    @BindView(R.id.tvXiaohaoTag)
    TextView tvXiaohaoTag;
    @BindView(R.id.tvXiaohao)
    TextView tvXiaohao;
    @BindView(R.id.btnGet)
    TextView btnGet;

    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;

    public AccountPopup accountPopup;
    public OnAccountSelectListener selectListener;

    public XiaohaoGiftSelectDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xiaohao_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The width is 90% of the screen width, truncated, so a 1080 px screen gives 972 px.
        getWindow().getAttributes().width = (int) (screenWidth * 0.90);
        // Binding must come after setContentView, because the views are looked up in the content
        // that was just set.
        ButterKnife.bind(this, this);
        // The layout's btnGet label is replaced with this dialog's confirm text.
        btnGet.setText("确定");
    }

    public void setOnSelectListener(OnAccountSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * The list is kept by reference, and the popup's adapter and item clicks later read this same
     * list.
     */
    public void initData(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList,
                         JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount) {
        this.accountList = accountList;
        this.selectedAccount = selectedAccount;
        showSelectedNickname();
    }

    @OnClick({R.id.tvXiaohao, R.id.btnGet, R.id.btnCancel})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;

        // While the dropdown is open, every click here is ignored, cancel included, so the dialog
        // can't be confirmed or closed under an open list.
        if (accountPopup != null && accountPopup.isShowing()) return;

        switch (v.getId()) {
            case R.id.tvXiaohao:
                // The popup is built on first use and then reused, so its width is measured from
                // the views' screen positions only once.
                if (accountPopup == null) {
                    accountPopup = new AccountPopup();
                }
                accountPopup.showBelowTag();
                break;
            case R.id.btnGet:
                confirmSelection();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * 确认选择小号并返回
     */
    public final void confirmSelection() {
        // selectedAccount stays null if initData never ran, or if it got a null selection together
        // with a null or empty list.
        if (selectedAccount == null) {
            ToastUtil.show(activity, "请选择游戏小号");
            return;
        }
        // The listener is optional, and the dialog closes either way once a selection exists.
        if (selectListener != null) {
            selectListener.onAccountSelected(selectedAccount);
        }
        dismiss();
    }

    /**
     * 显示已选小号名称，未选时默认选中第一个
     */
    public final void showSelectedNickname() {
        // With no accounts, tvXiaohao keeps its current text and selectedAccount stays as passed,
        // which may be null.
        if (accountList == null || accountList.isEmpty()) return;
        if (selectedAccount == null) {
            tvXiaohao.setText("请选择游戏小号");
            // Default choice: with accounts [A, B] and no selection, A becomes selectedAccount and
            // its nickname is shown.
            selectedAccount = accountList.get(0);
            tvXiaohao.setText(selectedAccount.getNickname());
        } else {
            tvXiaohao.setText(selectedAccount.getNickname());
        }
    }

    /**
     * 下拉列表 popup
     */
    public class AccountPopup extends PopupWindow {

        public ListView listView;

        /**
         * Must be built after layout, because it reads the screen positions and the width of
         * tvXiaohao.
         */
        public AccountPopup() {
            int[] tagLocation = new int[2];
            int[] xiaohaoLocation = new int[2];
            tvXiaohaoTag.getLocationOnScreen(tagLocation);
            tvXiaohao.getLocationOnScreen(xiaohaoLocation);
            // The width runs from the left edge of the tag to the right edge of tvXiaohao. For
            // example, tag x=40, value x=300, value width 600 gives 860 px.
            int popupWidth = xiaohaoLocation[0] - tagLocation[0] + tvXiaohao.getWidth();
            setWidth(popupWidth);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            setupListView();
        }

        public final void setupListView() {
            ViewGroup root = new FrameLayout(activity);
            listView = new ListView(activity);
            listView.setDividerHeight(0);
            listView.setCacheColorHint(0x00000000);
            root.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(root);

            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Adapter positions map straight onto accountList indexes, because getCount
                // returns the list's size.
                selectedAccount = accountList.get(position);
                showSelectedNickname();
                // Only the popup is dismissed, so the dialog stays open for btnGet to confirm the
                // new choice.
                AccountPopup.this.dismiss();
            });
            listView.setAdapter(new BaseAdapter() {

                @Override
                public int getCount() {
                    return accountList == null ? 0 : accountList.size();
                }

                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv;
                    // Recycled rows already carry their styling, so only new TextViews are set up,
                    // while the text is set on every call.
                    if (convertView == null) {
                        tv = new TextView(activity);
                        tv.setBackgroundColor(Color.WHITE);
                        tv.setPadding(0, 0, DensityUtil.dpToPx(35f), 0);
                        tv.setTextColor(Color.BLACK);
                        tv.setTextSize(15);
                        tv.setSingleLine();
                        tv.setEllipsize(TextUtils.TruncateAt.END);
                        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(50f)));
                    } else {
                        tv = (TextView) convertView;
                    }
                    tv.setText(accountList.get(position).getNickname());
                    return tv;
                }
            });
            // This fixed height overrides the WRAP_CONTENT set in the constructor, which calls
            // setupListView afterwards. With rows of dpToPx(50f) and a height of dpToPx(100f), two
            // rows fit and any more scroll.
            setHeight(DensityUtil.dpToPx(100f));
        }

        public void showBelowTag() {
            // Zero offsets put the list's left edge at the tag's left edge, which matches the
            // width computed from the tag's position.
            showAsDropDown(tvXiaohaoTag, 0, 0);
        }
    }

    /**
     * Receives the chosen account once btnGet confirms a non-null selection.
     */
    public interface OnAccountSelectListener {
        void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount);
    }
}
