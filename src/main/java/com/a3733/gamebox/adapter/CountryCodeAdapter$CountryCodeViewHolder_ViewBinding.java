/*
 * Fills the four view fields of CountryCodeAdapter.CountryCodeViewHolder from a row view and
 * clears them again on unbind. Each binding object serves one holder and may be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CountryCodeAdapter$CountryCodeViewHolder_ViewBinding implements Unbinder {
  public CountryCodeAdapter.CountryCodeViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing or the view has
   * a different type. For example, rlGreenCityArea must be a RelativeLayout.
   */
  @UiThread
  public CountryCodeAdapter$CountryCodeViewHolder_ViewBinding(CountryCodeAdapter.CountryCodeViewHolder target,
      View source) {
    this.target = target;

    target.tvPinYin = Utils.findRequiredViewAsType(source, R.id.tvPinYin, "field 'tvPinYin'", TextView.class);
    target.rlGreenCityArea = Utils.findRequiredViewAsType(source, R.id.rlGreenCityArea, "field 'rlGreenCityArea'", RelativeLayout.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
  }

  /**
   * Sets target to null first, so a second call throws. Subclasses that override this must call
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CountryCodeAdapter.CountryCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPinYin = null;
    target.rlGreenCityArea = null;
    target.tvCountryName = null;
    target.tvCountryCode = null;
  }
}
