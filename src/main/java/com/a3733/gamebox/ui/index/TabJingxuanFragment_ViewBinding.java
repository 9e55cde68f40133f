/*
 * Connects TabJingxuanFragment's four @BindView fields to views found by id under the given root
 * view, and clears them again in unbind. Each lookup is required, so binding fails on a missing or
 * wrong-typed view.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.youth.banner.Banner;

public class TabJingxuanFragment_ViewBinding implements Unbinder {
    public TabJingxuanFragment target;

    @UiThread
    public TabJingxuanFragment_ViewBinding(TabJingxuanFragment target, View source) {
        this.target = target;

        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", Banner.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
    }

    @CallSuper
    @Override
    public void unbind() {
        TabJingxuanFragment target = this.target;
        // unbind can run once per binding. A second call throws, because target was cleared to
        // null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpBanner = null;
        target.convenientBanner = null;
        target.header = null;
        target.fabService = null;
    }
}
