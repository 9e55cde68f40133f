/*
 * Wires PhotoViewerActivity's five view fields to their layout views. The one-argument constructor
 * searches the window's decor view, and the two-argument one looks up each id in source through
 * ButterKnife's required-view helpers, which reject missing views. unbind clears the fields.
 */
package cn.melsavio.libraries.photoviewer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HackyViewPager;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  public PhotoViewerActivity target;

  @UiThread
  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target) {
    // Uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.hackyViewPager = Utils.findRequiredViewAsType(source, R.id.hackyViewPager, "field 'hackyViewPager'", HackyViewPager.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.btnSaveImg = Utils.findRequiredView(source, R.id.btnSaveImg, "field 'btnSaveImg'");
    target.btnRotateImg = Utils.findRequiredView(source, R.id.btnRotateImg, "field 'btnRotateImg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewerActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.hackyViewPager = null;
    target.textView = null;
    target.btnSaveImg = null;
    target.btnRotateImg = null;
  }
}
