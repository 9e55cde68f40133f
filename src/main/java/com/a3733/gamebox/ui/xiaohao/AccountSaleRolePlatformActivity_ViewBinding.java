/*
 * Wires the activity's tip label and recycler view to their layout views and clears them again on
 * unbind. The single-argument constructor searches the window's decor view. The two-argument form
 * searches any given view tree.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class AccountSaleRolePlatformActivity_ViewBinding implements Unbinder {
    public AccountSaleRolePlatformActivity boundActivity;

    @UiThread
    public AccountSaleRolePlatformActivity_ViewBinding(AccountSaleRolePlatformActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleRolePlatformActivity_ViewBinding(AccountSaleRolePlatformActivity target, View source) {
        boundActivity = target;
        // Butterknife's required lookup throws if the id is missing or the view is not of the
        // given class, naming the field in the message.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleRolePlatformActivity target = boundActivity;
        if (target == null) {
            // A second unbind fails here, since the first one sets boundActivity to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        boundActivity = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvTip = null;
        target.mRecyclerView = null;
    }
}
