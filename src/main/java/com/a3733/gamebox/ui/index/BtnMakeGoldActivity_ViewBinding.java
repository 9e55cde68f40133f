/*
 * Binds the header and notice views of BtnMakeGoldActivity by id, either from the activity's decor
 * view or from a given root, and clears those fields on unbind.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class BtnMakeGoldActivity_ViewBinding implements Unbinder {
	public BtnMakeGoldActivity target;

	@UiThread
	public BtnMakeGoldActivity_ViewBinding(BtnMakeGoldActivity target) {
		// The one-argument form searches the whole window, so both ids must exist in the
		// activity's layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BtnMakeGoldActivity_ViewBinding(BtnMakeGoldActivity target, View source) {
		this.target = target;

		target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
		target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BtnMakeGoldActivity target = this.target;
		// target is nulled on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to the views after unbind.
		target.header = null;
		target.tvNotice = null;
	}
}
