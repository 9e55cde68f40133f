/*
 * Connects the view fields of BtUpGameListActivity to the views in its layout and clears them
 * again. Each lookup by id is required and typed, so a missing view or a view of the wrong class
 * fails at bind time, not on later use. unbind sets the fields and the stored target to null, so a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class BtUpGameListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    public BtUpGameListActivity target;

    @UiThread
    public BtUpGameListActivity_ViewBinding(BtUpGameListActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BtUpGameListActivity_ViewBinding(BtUpGameListActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the view is missing or has the
        // wrong type.
        target.tvUploadResource = Utils.findRequiredViewAsType(source, R.id.tvUploadResource, "field 'tvUploadResource'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtUpGameListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        // After this, activity code that touches these fields sees null, which is why the HTTP
        // failure callback checks emptyLayout.
        target.tvUploadResource = null;
        target.radioGroup = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.llSize = null;
        target.emptyLayout = null;
        target.viewPager = null;
        target.content = null;
        target.sizeFilter = null;
        target.rootView = null;
    }
}
