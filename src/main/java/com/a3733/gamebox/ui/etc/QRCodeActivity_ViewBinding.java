/*
 * Looks up the toolbar, QR reader and scan box in QRCodeActivity by id and stores them in its
 * fields, with no click listeners; unbind nulls the three fields and throws if called twice.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.a3733.gamebox.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  public QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view type differs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrCodeReaderView, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.scanBoxView = Utils.findRequiredViewAsType(source, R.id.scanBoxView, "field 'scanBoxView'", ScanBoxView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qrCodeReaderView = null;
    target.scanBoxView = null;
  }
}
