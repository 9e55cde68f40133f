/*
 * Binds AddCollectionActivity's annotated view fields to views found in a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or the view has the
 * wrong type, and the quoted field name is included in that error.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class AddCollectionActivity_ViewBinding implements Unbinder {
  public AddCollectionActivity target;

  @UiThread
  public AddCollectionActivity_ViewBinding(AddCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectionActivity_ViewBinding(AddCollectionActivity target, View source) {
    this.target = target;

    target.llImage = Utils.findRequiredView(source, R.id.llImage, "field 'llImage'");
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.llSelectGame = Utils.findRequiredView(source, R.id.llSelectGame, "field 'llSelectGame'");
    target.tagGame = Utils.findRequiredViewAsType(source, R.id.tagGame, "field 'tagGame'", TagGroup.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etSubtitle = Utils.findRequiredViewAsType(source, R.id.etSubtitle, "field 'etSubtitle'", EditText.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.etIntroduction, "field 'etIntroduction'", EditText.class);
    target.tvNorm = Utils.findRequiredViewAsType(source, R.id.tvNorm, "field 'tvNorm'", TextView.class);
  }

  /**
   * Clears the target reference before nulling the fields, so a second call hits the null check
   * and throws instead of running twice. Afterwards the activity's view fields are null, and no
   * listener should touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llImage = null;
    target.ivThumb = null;
    target.llSelectGame = null;
    target.tagGame = null;
    target.etTitle = null;
    target.etSubtitle = null;
    target.etIntroduction = null;
    target.tvNorm = null;
  }
}
