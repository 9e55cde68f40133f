/*
 * Binds the two views that TransactionXiaoHaoChooseActivity declares with @BindView, looking them
 * up by id under a root view and setting the fields back to null on unbind.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionXiaoHaoChooseActivity_ViewBinding implements Unbinder {
    private TransactionXiaoHaoChooseActivity target;

    @UiThread
    public TransactionXiaoHaoChooseActivity_ViewBinding(TransactionXiaoHaoChooseActivity target) {
        // When no root is given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionXiaoHaoChooseActivity_ViewBinding(TransactionXiaoHaoChooseActivity target, View source) {
        this.target = target;

        // Each lookup is required. The string names the field in the error raised when the id is
        // absent or the view has a different type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionXiaoHaoChooseActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rootLayout = null;
    }
}
