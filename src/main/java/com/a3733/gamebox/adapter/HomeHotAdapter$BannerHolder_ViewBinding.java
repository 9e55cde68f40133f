/*
 * Connects a HomeHotAdapter.BannerHolder to its inflated row. The constructor looks up the
 * convenientBanner view by id in source and stores it on the holder. unbind later clears that
 * field and the held target. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class HomeHotAdapter$BannerHolder_ViewBinding implements Unbinder {
    public HomeHotAdapter.BannerHolder target;

    @UiThread
    public HomeHotAdapter$BannerHolder_ViewBinding(HomeHotAdapter.BannerHolder target, View source) {
        this.target = target;

        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotAdapter.BannerHolder target = this.target;
        // unbind works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convenientBanner = null;
    }
}
