/*
 * Looks up the sub category title text and grid views in the given root view and stores them in
 * the fragment's fields. It later clears those fields on unbind so the fragment stops holding the
 * views.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  @UiThread
  public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
    this.target = target;

    target.subtitle = Utils.findRequiredViewAsType(source, R.id.sub_category_sub_title, "field 'subtitle'", TextView.class);
    target.subCategoryGrid = Utils.findRequiredViewAsType(source, R.id.sub_category_grid, "field 'subCategoryGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryFragment target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
    target.subCategoryGrid = null;
  }
}
