/*
 * Connects each of ContactFragment's fifteen bound fields to the view with the matching ID in the
 * inflated layout, and sets them all back to null on unbind. Binding happens once per inflated
 * view. Once unbind has run, this binder has dropped its target and cannot be used again.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    // The target is kept only so that unbind can reach the fields later.
    this.target = target;

    // Each lookup fails at once if its ID is missing from the layout or the view is not of the
    // stated type, and the message gives the field name.
    target.contactEmailLogo = Utils.findRequiredViewAsType(source, R.id.contactEmailLogo, "field 'contactEmailLogo'", ImageView.class);
    target.contactEmailTitle = Utils.findRequiredViewAsType(source, R.id.contactEmailTitle, "field 'contactEmailTitle'", TextView.class);
    target.contactEmailText = Utils.findRequiredViewAsType(source, R.id.contactEmailText, "field 'contactEmailText'", TextView.class);
    target.contactPhoneLogo = Utils.findRequiredViewAsType(source, R.id.contactPhoneLogo, "field 'contactPhoneLogo'", ImageView.class);
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhoneText = Utils.findRequiredViewAsType(source, R.id.contactPhoneText, "field 'contactPhoneText'", TextView.class);
    target.contactSocialMediaLogo = Utils.findRequiredViewAsType(source, R.id.contactSocialMediaLogo, "field 'contactSocialMediaLogo'", ImageView.class);
    target.contactSocialMediaTitle = Utils.findRequiredViewAsType(source, R.id.contactSocialMediaTitle, "field 'contactSocialMediaTitle'", TextView.class);
    target.contactSocialMediaFacebook = Utils.findRequiredViewAsType(source, R.id.contactSocialMediaFacebook, "field 'contactSocialMediaFacebook'", TextView.class);
    target.contactSocialMediaLinkedIn = Utils.findRequiredViewAsType(source, R.id.contactSocialMediaLinkedIn, "field 'contactSocialMediaLinkedIn'", TextView.class);
    target.contactSocialeMediaTwitter = Utils.findRequiredViewAsType(source, R.id.contactSocialMediaTwitter, "field 'contactSocialeMediaTwitter'", TextView.class);
    // The field contactSocialMedialInstagram is bound to R.id.contactSocialMediaInstagarm, which
    // is the same ID that ContactFragment's onClick matches, so the layout, this line and that
    // switch case must change together.
    target.contactSocialMedialInstagram = Utils.findRequiredViewAsType(source, R.id.contactSocialMediaInstagarm, "field 'contactSocialMedialInstagram'", TextView.class);
    target.contactNewsLetterTitle = Utils.findRequiredViewAsType(source, R.id.contactNewsLetterTitle, "field 'contactNewsLetterTitle'", TextView.class);
    target.contactNewsLetterText = Utils.findRequiredViewAsType(source, R.id.contactNewsLetterText, "field 'contactNewsLetterText'", TextView.class);
    target.contactNewsLetterLink = Utils.findRequiredViewAsType(source, R.id.contactNewsLetterLink, "field 'contactNewsLetterLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference before it nulls
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds these views after unbind.
    target.contactEmailLogo = null;
    target.contactEmailTitle = null;
    target.contactEmailText = null;
    target.contactPhoneLogo = null;
    target.contactPhoneTitle = null;
    target.contactPhoneText = null;
    target.contactSocialMediaLogo = null;
    target.contactSocialMediaTitle = null;
    target.contactSocialMediaFacebook = null;
    target.contactSocialMediaLinkedIn = null;
    target.contactSocialeMediaTwitter = null;
    target.contactSocialMedialInstagram = null;
    target.contactNewsLetterTitle = null;
    target.contactNewsLetterText = null;
    target.contactNewsLetterLink = null;
  }
}
