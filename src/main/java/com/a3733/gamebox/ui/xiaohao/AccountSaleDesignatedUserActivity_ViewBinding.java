/*
 * Binds AccountSaleDesignatedUserActivity's views from a root view. It fills viewStatusBar,
 * etUserName, the error and user-info rows with their text and image views, and btnCommit. It also
 * routes btnCommit clicks to onClick. unbind clears every one of these fields, detaches the click
 * listener and throws if it is called a second time.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleDesignatedUserActivity_ViewBinding implements Unbinder {

    public AccountSaleDesignatedUserActivity target;

    /**
     * Holds btnCommit as a plain View so that unbind can still detach its listener after the
     * activity's field has been cleared.
     */
    public View commitView;

    @UiThread
    public AccountSaleDesignatedUserActivity_ViewBinding(AccountSaleDesignatedUserActivity target) {
        // Without an explicit root, views are found under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleDesignatedUserActivity_ViewBinding(final AccountSaleDesignatedUserActivity target, View source) {
        this.target = target;

        // viewStatusBar is declared as a plain View, so no type check or cast is needed.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvUserNameNoExit = Utils.findRequiredViewAsType(source, R.id.tvUserNameNoExit, "field 'tvUserNameNoExit'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);

        // The button is looked up once and serves both as the btnCommit field and as the click
        // target; the description names both uses for the error message if the id is missing.
        this.commitView = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        // castView checks that the found view is a Button before it is stored.
        target.btnCommit = Utils.castView(this.commitView, R.id.btnCommit, "field 'btnCommit'", Button.class);
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, on top
        // of the ClickGuard check inside onClick.
        this.commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleDesignatedUserActivity target = this.target;
        // Fails on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatusBar = null;
        target.etUserName = null;
        target.llError = null;
        target.llUserInfo = null;
        target.tvMsg = null;
        target.tvUserNameNoExit = null;
        target.tvUserName = null;
        target.ivIcon = null;
        target.btnCommit = null;

        // The listener captures the activity, so it is removed before the view reference is
        // dropped.
        this.commitView.setOnClickListener(null);
        this.commitView = null;
    }
}
