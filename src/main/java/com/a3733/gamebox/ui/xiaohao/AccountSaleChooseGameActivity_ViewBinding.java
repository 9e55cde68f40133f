/*
 * Binds AccountSaleChooseGameActivity's views. The constructor looks up etSearch and the delete
 * button under the given root view and routes delete clicks to onClickDelete. unbind undoes both
 * and may run only once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseGameActivity_ViewBinding implements Unbinder {

    public AccountSaleChooseGameActivity target;

    public View deleteSearchView;

    @UiThread
    public AccountSaleChooseGameActivity_ViewBinding(AccountSaleChooseGameActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleChooseGameActivity_ViewBinding(final AccountSaleChooseGameActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);

        // Kept in a field so that unbind can detach its click listener.
        this.deleteSearchView = Utils.findRequiredView(source, R.id.btnDeleteSearch, "method 'onClickDelete'");
        this.deleteSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickDelete(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseGameActivity target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;

        this.deleteSearchView.setOnClickListener(null);
        this.deleteSearchView = null;
    }
}
