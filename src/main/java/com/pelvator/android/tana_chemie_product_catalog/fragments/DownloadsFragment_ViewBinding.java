/*
 * Binds DownloadsFragment's recycler view and empty-state text by ID from the inflated layout, and
 * sets both back to null on unbind.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class DownloadsFragment_ViewBinding implements Unbinder {
  private DownloadsFragment target;

  @UiThread
  public DownloadsFragment_ViewBinding(DownloadsFragment target, View source) {
    this.target = target;

    // Each required lookup fails at once if the ID is absent or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.download_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noDownloadsText = Utils.findRequiredViewAsType(source, R.id.no_downloads_textview, "field 'noDownloadsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadsFragment target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDownloadsText = null;
  }
}
