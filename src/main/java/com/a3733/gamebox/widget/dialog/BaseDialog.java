/*
 * An abstract dialog shell with a title bar and close icon. Each subclass's layout goes into an
 * inner container. The constructor calls the subclass hooks in a fixed order: getLayoutId,
 * initViews, initData, then getDialogTitle. The setContentView overrides replace only the
 * container's child, so the title and close icon stay in place.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    public Activity activity;
    public FrameLayout container;

    /**
     * The abstract hooks run inside the superclass constructor, before a subclass's field
     * initializers run. Subclass fields set at declaration are still null or zero when the hooks
     * read them.
     */
    public BaseDialog(Activity context) {
        super(context);
        this.activity = context;

        // The shell is set through super.setContentView because the overrides below write into
        // container, which is still null until it is looked up.
        View layout = View.inflate(activity, R.layout.dialog_base_layout, null);

        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //父类调用外层dialog根视图
        super.setContentView(layout);

        //读取子view视图
        View contentView = View.inflate(activity, getLayoutId(), null);

        this.container = layout.findViewById(R.id.contanner);
        container.addView(contentView);

        // Binding after the content is added lets the hooks below use tvTitle and ivClose.
        ButterKnife.bind(this, layout);

        initViews();
        initData();

        // A null title leaves the layout's own title text.
        setTitle(getDialogTitle());

        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Each override replaces whatever child the container holds; it never replaces the shell.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        container.removeAllViews();
        container.addView(view, params);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View layout = View.inflate(getContext(), layoutResID, null);
        container.removeAllViews();
        container.addView(layout);
    }

    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void initData();
    public abstract String getDialogTitle();

    /**
     * Returns the view's text, trimmed.
     */
    public String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A null title is ignored, so the current text stays.
     */
    public void setTitle(String title) {
        if (title != null) {
            tvTitle.setText(title);
        }
    }
}
