/*
 * Connects each @BindView field of MyProfileActivity to the view with the same id under a source
 * view, and sets them all back to null on unbind. The one-argument constructor uses the activity's
 * window decor view as the source. Its target field marks whether the bindings are still live.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MyProfileActivity_ViewBinding implements Unbinder {
  public MyProfileActivity target;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // The decor view is the root of the activity's window, so every id in the inflated layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.itemAvatar = Utils.findRequiredViewAsType(source, R.id.itemAvatar, "field 'itemAvatar'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername, "field 'itemUsername'", SettingItem.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.itemNickname, "field 'itemNickname'", SettingItem.class);
    target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
    target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
    target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);
    target.itemBirthday = Utils.findRequiredViewAsType(source, R.id.itemBirthday, "field 'itemBirthday'", SettingItem.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.itemSex, "field 'itemSex'", SettingItem.class);
    target.itemQQNum = Utils.findRequiredViewAsType(source, R.id.itemQQNum, "field 'itemQQNum'", SettingItem.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that runs later sees these fields as null, which is what the null checks in
    // refreshUserInfo guard against.
    target.itemAvatar = null;
    target.ivAvatar = null;
    target.itemUsername = null;
    target.itemNickname = null;
    target.itemBindPhone = null;
    target.itemChangePassword = null;
    target.itemCertification = null;
    target.itemBirthday = null;
    target.itemSex = null;
    target.itemQQNum = null;
    target.rootLayout = null;
  }
}
