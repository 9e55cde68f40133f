/*
 * Two single-choice groups: a row of platform options and a flow layout of category options, each
 * a TextView tagged with its BeanIdTitle. The selection lives in platformId and cateId. Every
 * option tap, reset and category load calls refreshSelection, which marks the option whose tag id
 * equals the current value. Categories arrive from getTradeCate after construction and are
 * appended after the local "全部".
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 小号交易列表的筛选：平台（全部 0、安卓 11、iOS 12）和游戏类型（0 为全部，其余来自服务器）。
 * “确定” reports both and closes; “重置” goes back to all platforms and all types.
 */
public class TransactionFilterDialog extends Dialog {

    public interface OnFilterListener {
        void onFilter(int platformId, int cateId);
    }

    /**
     * Each entry is {id, title}; the ids must parse as integers in the click handler.
     */
    public static final String[][] PLATFORMS = {{"0", "全部"}, {"11", "安卓"}, {"12", "iOS"}};

    public final Activity activity;
    public final OnFilterListener listener;
    public final LinearLayout llPlatform;
    public final FlexboxLayout flCate;
    /**
     * The starting value can name a category not shown yet; nothing in that group is marked until
     * loadCates adds it.
     */
    public int cateId;
    public int platformId;

    public TransactionFilterDialog(Activity activity, OnFilterListener listener, int cateId, int platformId) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.cateId = cateId;
        this.platformId = platformId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_transaction_filter, null);
        setContentView(view);
        Window window = getWindow();
        // A sheet at the bottom, at full width, with its height wrapping the content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        llPlatform = view.findViewById(R.id.llPlatform);
        flCate = view.findViewById(R.id.flCate);
        for (String[] platform : PLATFORMS) {
            llPlatform.addView(createOption(new BeanIdTitle(platform[0], platform[1]), true));
        }
        // "全部", with id 0, is always the first category and is added before the server list.
        flCate.addView(createOption(new BeanIdTitle("0", "全部"), false));
        // Marks the ids passed in; for example, platformId 11 selects "安卓".
        refreshSelection();
        view.findViewById(R.id.tvReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset changes only the dialog's state; the listener hears nothing until confirm.
                TransactionFilterDialog.this.cateId = 0;
                TransactionFilterDialog.this.platformId = 0;
                refreshSelection();
            }
        });
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TransactionFilterDialog.this.listener != null) {
                    TransactionFilterDialog.this.listener.onFilter(TransactionFilterDialog.this.platformId,
                            TransactionFilterDialog.this.cateId);
                }
                // The listener runs before the dialog is dismissed.
                dismiss();
            }
        });
        // Runs last, so flCate and the platform options already exist when the callback appends to
        // them.
        loadCates();
    }

    public final void loadCates() {
        GameBoxApi.getInstance().getTradeCate(activity, new HttpCallback<JBeanTradeCate>() {
            @Override
            public void onSuccess(JBeanTradeCate bean) {
                List<BeanIdTitle> cates = bean.getData();
                // With no data, only "全部" stays.
                if (cates == null) return;
                for (BeanIdTitle cate : cates) {
                    // Skips a server entry with id "0", so "全部" does not appear twice.
                    if (!"0".equals(cate.getId())) {
                        flCate.addView(createOption(cate, false));
                    }
                }
                // Marks again so that a starting cateId that matches a newly loaded category shows
                // as selected.
                refreshSelection();
            }
        });
    }

    public final TextView createOption(final BeanIdTitle item, final boolean isPlatform) {
        int padding = DensityUtil.dp2px(10.0F);
        TextView option = new TextView(activity);
        option.setText(item.getTitle());
        option.setTag(item);
        // At density 2 the 10dp padding is 20px, giving 30px left and right and 10px top and
        // bottom.
        option.setPadding(padding * 3 / 2, padding / 2, padding * 3 / 2, padding / 2);
        option.setBackgroundResource(R.drawable.selector_white_radius100);
        option.setTextColor(activity.getResources().getColorStateList(R.color.selector_black_main));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10dp right and bottom margins space the options in both groups.
        lp.rightMargin = lp.bottomMargin = padding;
        // Each parent needs its own LayoutParams type; the copy keeps the width, height and
        // margins.
        option.setLayoutParams(isPlatform ? new LinearLayout.LayoutParams(lp) : new FlexboxLayout.LayoutParams(lp));
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are integer strings ("0", "11", ...).
                if (isPlatform) {
                    // Integer.parseInt throws NumberFormatException for an id that is not numeric.
                    platformId = Integer.parseInt(item.getId());
                } else {
                    cateId = Integer.parseInt(item.getId());
                }
                // Marking the whole group again deselects the previous choice, which keeps the
                // selection single.
                refreshSelection();
            }
        });
        return option;
    }

    public final void refreshSelection() {
        markSelected(llPlatform, platformId);
        markSelected(flCate, cateId);
    }

    /**
     * Compares as strings, so id 11 matches only "11". Every child must carry a BeanIdTitle tag,
     * and createOption always sets one.
     */
    public static void markSelected(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            BeanIdTitle item = (BeanIdTitle) child.getTag();
            child.setSelected(String.valueOf(id).equals(item.getId()));
        }
    }
}
