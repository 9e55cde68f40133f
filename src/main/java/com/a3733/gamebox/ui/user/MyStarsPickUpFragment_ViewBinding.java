/*
 * Fills the fragment's four view fields from the inflated layout and clears them again in unbind.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

public class MyStarsPickUpFragment_ViewBinding implements Unbinder {
    public MyStarsPickUpFragment fragment;

    @UiThread
    public MyStarsPickUpFragment_ViewBinding(MyStarsPickUpFragment fragment, View source) {
        this.fragment = fragment;
        fragment.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
        fragment.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        fragment.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStarsPickUpFragment target = fragment;
        // The first call nulls fragment, so any later call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        // Drops the view references so the fragment no longer holds the old views.
        target.cbAll = null;
        target.btnDelete = null;
        target.itemEdt = null;
        target.recyclerView = null;
    }
}
