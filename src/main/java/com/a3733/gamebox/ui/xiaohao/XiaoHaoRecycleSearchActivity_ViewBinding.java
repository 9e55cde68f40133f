/*
 * Binds the search screen's EditText into the activity's etSearch field, resolving from the
 * window's decor view when only the activity is given, and nulls it on unbind. A missing or
 * wrongly typed view throws during binding, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleSearchActivity_ViewBinding implements Unbinder {
    public XiaoHaoRecycleSearchActivity target;

    @UiThread
    public XiaoHaoRecycleSearchActivity_ViewBinding(XiaoHaoRecycleSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoRecycleSearchActivity_ViewBinding(XiaoHaoRecycleSearchActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoRecycleSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
    }
}
