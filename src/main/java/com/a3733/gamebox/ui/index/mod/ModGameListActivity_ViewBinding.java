/*
 * Binds the ModGameListActivity fields to views found by id and releases them. The two-argument
 * constructor does all lookups against the source view, the one-argument form passes the window's
 * decor view, and unbind nulls each bound field, throwing if called again.
 */
package com.a3733.gamebox.ui.index.mod;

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

public class ModGameListActivity_ViewBinding implements Unbinder {
    public ModGameListActivity target;

    @UiThread
    public ModGameListActivity_ViewBinding(ModGameListActivity target) {
        // Searching the decor view covers the whole window, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModGameListActivity_ViewBinding(ModGameListActivity target, View source) {
        this.target = target;

        // Each required lookup raises an exception naming the quoted field if the id is missing,
        // and casts the found view to the class given.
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
        // The target is cleared before the fields are, so a repeated call sees null and throws
        // instead of running again.
        ModGameListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views of the layout it was bound
        // to.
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
