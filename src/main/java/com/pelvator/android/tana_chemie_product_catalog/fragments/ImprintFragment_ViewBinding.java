/*
 * Connects ImprintFragment's view fields to the inflated layout and later disconnects them. The
 * constructor looks up each id in the source view and assigns the result to the matching field of
 * the target, and unbind sets those fields back to null. ButterKnife.bind(this, layout) in
 * ImprintFragment creates an instance of this class for the fragment and returns it as the
 * Unbinder.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class ImprintFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. It becomes null after unbind, and that is how a second
   * unbind is detected.
   */
  private ImprintFragment target;

  /**
   * Marked for the UI thread, where view lookups and field assignments on the fragment belong.
   */
  @UiThread
  public ImprintFragment_ViewBinding(ImprintFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view is not a TextView, and
    // the quoted description names the field in the error. A layout that drops any of these ids
    // therefore fails at bind time instead of leaving a null field.
    target.imprintPublisherTitle = Utils.findRequiredViewAsType(source, R.id.imprintPublisherTitle, "field 'imprintPublisherTitle'", TextView.class);
    target.imprintPublisherCompany = Utils.findRequiredViewAsType(source, R.id.imprintPublisherCompany, "field 'imprintPublisherCompany'", TextView.class);
    target.imprintPublisherAddress = Utils.findRequiredViewAsType(source, R.id.imprintPublisherAddress, "field 'imprintPublisherAddress'", TextView.class);
    target.imprintPublisherPhone = Utils.findRequiredViewAsType(source, R.id.imprintPublisherPhone, "field 'imprintPublisherPhone'", TextView.class);
    target.imprintManagementTitle = Utils.findRequiredViewAsType(source, R.id.imprintManagementTitle, "field 'imprintManagementTitle'", TextView.class);
    target.imprintManagementPersons = Utils.findRequiredViewAsType(source, R.id.imprintManagementPersons, "field 'imprintManagementPersons'", TextView.class);
    target.imprintCommercialRegisterTitle = Utils.findRequiredViewAsType(source, R.id.imprintCommercialRegisterTitle, "field 'imprintCommercialRegisterTitle'", TextView.class);
    target.imprintCommercialRegisterRegister = Utils.findRequiredViewAsType(source, R.id.imprintCommercialRegisterRegister, "field 'imprintCommercialRegisterRegister'", TextView.class);
    target.imprintCommercialRegisterVatId = Utils.findRequiredViewAsType(source, R.id.imprintCommercialRegisterVatId, "field 'imprintCommercialRegisterVatId'", TextView.class);
    target.imprintContactPersonTitle = Utils.findRequiredViewAsType(source, R.id.imprintContactPersonTitle, "field 'imprintContactPersonTitle'", TextView.class);
    target.imprintContactPersonPerson = Utils.findRequiredViewAsType(source, R.id.imprintContactPersonPerson, "field 'imprintContactPersonPerson'", TextView.class);
    target.imprintContactPersonPhone = Utils.findRequiredViewAsType(source, R.id.imprintContactPersonPhone, "field 'imprintContactPersonPhone'", TextView.class);
    target.imprintContactPersonFax = Utils.findRequiredViewAsType(source, R.id.imprintContactPersonFax, "field 'imprintContactPersonFax'", TextView.class);
    target.imprintContactPersonEmail = Utils.findRequiredViewAsType(source, R.id.imprintContactPersonEmail, "field 'imprintContactPersonEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImprintFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so the old layout is no longer reachable
    // through the fragment.
    target.imprintPublisherTitle = null;
    target.imprintPublisherCompany = null;
    target.imprintPublisherAddress = null;
    target.imprintPublisherPhone = null;
    target.imprintManagementTitle = null;
    target.imprintManagementPersons = null;
    target.imprintCommercialRegisterTitle = null;
    target.imprintCommercialRegisterRegister = null;
    target.imprintCommercialRegisterVatId = null;
    target.imprintContactPersonTitle = null;
    target.imprintContactPersonPerson = null;
    target.imprintContactPersonPhone = null;
    target.imprintContactPersonFax = null;
    target.imprintContactPersonEmail = null;
  }
}
