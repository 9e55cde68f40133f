/*
 * Connects the fragment's four view fields to views found by id under a given root view and clears
 * them again on unbind. The binding must be created before the fragment uses those fields, and
 * unbind may run only once.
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

public class MyStarsRoleFragment_ViewBinding implements Unbinder {
    public MyStarsRoleFragment target;

    /**
     * findRequiredViewAsType fails when an id is absent or the view has another type, and its
     * error names the field.
     */
    @UiThread
    public MyStarsRoleFragment_ViewBinding(MyStarsRoleFragment target, View source) {
        this.target = target;

        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
        target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStarsRoleFragment target = this.target;
        // A second unbind throws, because the first one has already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbAll = null;
        target.btnDelete = null;
        target.itemEdt = null;
        target.recyclerView = null;
    }
}
