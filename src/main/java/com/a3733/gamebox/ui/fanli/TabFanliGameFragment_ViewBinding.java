/*
 * Binds the search field of TabFanliGameFragment from the inflated view and clears that field
 * again on unbind. A second unbind throws IllegalStateException, because the target is cleared on
 * the first one.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabFanliGameFragment_ViewBinding implements Unbinder {
    public TabFanliGameFragment target;

    @UiThread
    public TabFanliGameFragment_ViewBinding(TabFanliGameFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFanliGameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
    }
}
