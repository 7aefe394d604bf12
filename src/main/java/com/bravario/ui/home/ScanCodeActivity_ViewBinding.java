/*
 * Wires the scan screen's back button, barcode view and gallery icon fields to views found by id,
 * and clears them on unbind. Unbinding works once per binding and throws IllegalStateException if
 * repeated.
 */
package com.bravario.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bravario.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // With no root given, lookups start from the window's decor view, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    target.backIvbtn = Utils.findRequiredViewAsType(source, R.id.back_ivbtn, "field 'backIvbtn'", ImageView.class);
    target.bvBarcode = Utils.findRequiredViewAsType(source, R.id.bv_barcode, "field 'bvBarcode'", DecoratedBarcodeView.class);
    target.albumIv = Utils.findRequiredViewAsType(source, R.id.album_iv, "field 'albumIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIvbtn = null;
    target.bvBarcode = null;
    target.albumIv = null;
  }
}
