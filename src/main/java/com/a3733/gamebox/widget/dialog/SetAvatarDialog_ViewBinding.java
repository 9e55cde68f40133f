/*
 * Binds SetAvatarDialog's two option rows on top of the bindings that BaseDialog_ViewBinding sets
 * up. It looks them up in the dialog's decor view or in a given source view.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetAvatarDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetAvatarDialog target;

  @UiThread
  public SetAvatarDialog_ViewBinding(SetAvatarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAvatarDialog_ViewBinding(SetAvatarDialog target, View source) {
    // The base binding runs first, so BaseDialog's own fields are set before this class's.
    super(target, source);

    this.target = target;

    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetAvatarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCamera = null;
    target.llGallery = null;

    // This class's fields are cleared first, then the base unbinds its own.
    super.unbind();
  }
}
