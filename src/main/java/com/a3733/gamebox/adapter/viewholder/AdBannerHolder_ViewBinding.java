/*
 * Fills and clears AdBannerHolder's banner field. The constructor looks up the ConvenientBanner by
 * id in the source view and stores it, and unbind releases both the holder reference and that
 * field.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class AdBannerHolder_ViewBinding implements Unbinder {
    public AdBannerHolder holder;

    @UiThread
    public AdBannerHolder_ViewBinding(AdBannerHolder holder, View source) {
        this.holder = holder;
        // Throws an exception naming the field if the id is missing or the view has another type.
        holder.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdBannerHolder holder = this.holder;
        // A second unbind finds holder already null and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.convenientBanner = null;
        }
    }

}
