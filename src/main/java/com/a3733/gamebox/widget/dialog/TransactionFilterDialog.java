package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Trade list filter: one platform (0 all, 11 Android, 12 iOS) and one game category from the
 * server's trade categories; confirming reports both to the listener and closes the dialog.
 */
public class TransactionFilterDialog extends Dialog {

    public final OnFilterListener listener;
    public int platform;
    public int cateId;
    public RadioGroup rgGameType;

    public interface OnFilterListener {
        void onFilter(int sortType, int sortKey);
    }

    public TransactionFilterDialog(Activity activity, OnFilterListener listener, int cateId, int platform) {
        super(activity);
        this.listener = listener;
        this.cateId = cateId;
        this.platform = platform;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_transaction_filter);

        RadioGroup rgPlatform = findViewById(R.id.rgPlatform);
        addOption(rgPlatform, 0, XiaoHaoTradePlatformView.ALL, platform);
        addOption(rgPlatform, 11, XiaoHaoTradePlatformView.ANDROID, platform);
        addOption(rgPlatform, 12, XiaoHaoTradePlatformView.IOS, platform);
        rgPlatform.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TransactionFilterDialog.this.platform = checkedId;
            }
        });

        rgGameType = findViewById(R.id.rgGameType);
        rgGameType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TransactionFilterDialog.this.cateId = checkedId;
            }
        });
        GameBoxApi.getInstance().getTradeCate(activity, new HttpCallback<JBeanTradeCate>() {
            @Override
            public void onSuccess(JBeanTradeCate bean) {
                List<BeanIdTitle> cates = bean.getData();
                if (cates == null) {
                    return;
                }
                for (BeanIdTitle cate : cates) {
                    // Category ids are integer strings, as the trade list's cateType expects.
                    addOption(rgGameType, Integer.parseInt(cate.getId()), cate.getTitle(), TransactionFilterDialog.this.cateId);
                }
            }
        });

        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TransactionFilterDialog.this.listener != null) {
                    TransactionFilterDialog.this.listener.onFilter(TransactionFilterDialog.this.platform, TransactionFilterDialog.this.cateId);
                }
                dismiss();
            }
        });
    }

    /**
     * The option's view id is its value, so the checked id is the chosen value.
     */
    public final void addOption(RadioGroup group, int value, String title, int current) {
        RadioButton button = new RadioButton(getContext());
        button.setId(value);
        button.setText(title);
        group.addView(button);
        if (value == current) {
            group.check(value);
        }
    }
}
