/*
 * Fills the @BindView fields of the speed-up activity by looking up each view by id, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view. Each lookup
 * is required, so a missing view or wrong type fails with a message that names the field.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class BtnSpeedupGameListActivity_ViewBinding implements Unbinder {
	public BtnSpeedupGameListActivity target;

	@UiThread
	public BtnSpeedupGameListActivity_ViewBinding(BtnSpeedupGameListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BtnSpeedupGameListActivity_ViewBinding(BtnSpeedupGameListActivity target, View source) {
		this.target = target;

		target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
		target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
		target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
		target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
		target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		BtnSpeedupGameListActivity target = this.target;
		// A second unbind throws, because target was cleared to null the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rgTab = null;
		target.itemSize = null;
		target.tvSize = null;
		target.ivArrow = null;
		target.sizeFilter = null;
	}
}
