/*
 * Binds the header holder's headerName field to the headerText view and releases it again. The
 * constructor fills the field from the given root view and fails if that view is absent, and
 * unbind clears both the holder reference and the field.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class DownloadSectionClass$HeaderDownloadViewHolder_ViewBinding implements Unbinder {
  private DownloadSectionClass.HeaderDownloadViewHolder target;

  @UiThread
  public DownloadSectionClass$HeaderDownloadViewHolder_ViewBinding(
      DownloadSectionClass.HeaderDownloadViewHolder target, View source) {
    this.target = target;

    target.headerName = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSectionClass.HeaderDownloadViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerName = null;
  }
}
