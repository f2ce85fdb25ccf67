/*
 * Connects CategoryFragment's two bound fields to the views with their IDs in the inflated layout,
 * and sets both fields back to null on unbind.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the ID is missing or the view has another type, and
    // the message names the field.
    target.productsImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'productsImage'", ImageView.class);
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsImage = null;
    target.categoryList = null;
  }
}
