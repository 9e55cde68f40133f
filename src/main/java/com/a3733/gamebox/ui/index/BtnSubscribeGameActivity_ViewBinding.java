/*
 * Binds the rootView field of the subscribe activity to the view with that id, searching the
 * window's decor view when no source is given. The view is required, so a missing one fails when
 * the binding is created. unbind nulls the field and throws if it is called again.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BtnSubscribeGameActivity_ViewBinding implements Unbinder {
	public BtnSubscribeGameActivity target;

	@UiThread
	public BtnSubscribeGameActivity_ViewBinding(BtnSubscribeGameActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BtnSubscribeGameActivity_ViewBinding(BtnSubscribeGameActivity target, View source) {
		this.target = target;

		target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
	}

	@CallSuper
	@Override
	public void unbind() {
		BtnSubscribeGameActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootView = null;
	}
}
