/*
 * Binds the item holder's file label and its two icons to their views in a download row and
 * releases them again. The constructor looks up each view by id with findRequiredViewAsType, which
 * fails when a view is missing or has the wrong type. Unbind nulls the holder reference first, so
 * a repeated call throws, and then clears the three fields.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class DownloadSectionClass$ItemDownloadViewHolder_ViewBinding implements Unbinder {
  private DownloadSectionClass.ItemDownloadViewHolder target;

  @UiThread
  public DownloadSectionClass$ItemDownloadViewHolder_ViewBinding(
      DownloadSectionClass.ItemDownloadViewHolder target, View source) {
    this.target = target;

    target.fileName = Utils.findRequiredViewAsType(source, R.id.download_file_label, "field 'fileName'", TextView.class);
    target.fileIcon = Utils.findRequiredViewAsType(source, R.id.download_file_icon, "field 'fileIcon'", ImageView.class);
    target.fileTypIcon = Utils.findRequiredViewAsType(source, R.id.download_file_type_icon, "field 'fileTypIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSectionClass.ItemDownloadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileName = null;
    target.fileIcon = null;
    target.fileTypIcon = null;
  }
}
