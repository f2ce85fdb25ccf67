/*
 * Fills a contact page from one Contact record. onCreateView binds the views, finds the toolbar
 * title in the host activity and starts a contact query with this fragment as the callback.
 * onResponse stores the record and goes through its four optional groups: email, phone, social
 * media and newsletter. It sets text, loads logos from Glide's cache only, and hides a view when
 * its value is null. Click listeners go only on social and newsletter links that have an address,
 * and onClick opens that address in an ACTION_VIEW intent, reading it back from the stored record.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.models.Contact;

public class ContactFragment extends Fragment implements View.OnClickListener, OnQueryFinished<Contact> {

    /**
     * This field is set in onResponse and read by onClick. The link views get their listeners only
     * after it is set, so onClick cannot run before then.
     */
    private Contact contact;

    @BindView(R.id.contactEmailLogo)
    ImageView contactEmailLogo;
    @BindView(R.id.contactEmailTitle)
    TextView contactEmailTitle;
    @BindView(R.id.contactEmailText)
    TextView contactEmailText;
    @BindView(R.id.contactPhoneLogo)
    ImageView contactPhoneLogo;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.contactPhoneText)
    TextView contactPhoneText;
    @BindView(R.id.contactSocialMediaLogo)
    ImageView contactSocialMediaLogo;
    @BindView(R.id.contactSocialMediaTitle)
    TextView contactSocialMediaTitle;
    @BindView(R.id.contactSocialMediaFacebook)
    TextView contactSocialMediaFacebook;
    @BindView(R.id.contactSocialMediaLinkedIn)
    TextView contactSocialMediaLinkedIn;
    @BindView(R.id.contactSocialMediaTwitter)
    TextView contactSocialeMediaTwitter;
    @BindView(R.id.contactSocialMediaInstagarm)
    TextView contactSocialMedialInstagram;
    @BindView(R.id.contactNewsLetterTitle)
    TextView contactNewsLetterTitle;
    @BindView(R.id.contactNewsLetterText)
    TextView contactNewsLetterText;
    @BindView(R.id.contactNewsLetterLink)
    TextView contactNewsLetterLink;

    private TextView toolbarTitle;


    public ContactFragment() {
        
    }

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_contact, container, false);

        ButterKnife.bind(this, v);

        Activity activity = getActivity();
        // With no live activity there is no toolbar to find and no context for the query, so the
        // bare view is returned and no query is started.
        if (activity == null || activity.isFinishing()) {
            return v;
        }

        toolbarTitle = activity.findViewById(R.id.toolbar_title);

        // The record comes back through onResponse.
        DatabaseUtils.getInstance().loadContact(activity, this);

        return v;
    }

    @Override
    public void onResponse(Contact contact) {
        // A result that arrives after the fragment has left its activity has nothing to show in.
        if (getContext() == null) {
            return;
        }

        // The record is kept so that onClick can read the link addresses later.
        this.contact = contact;

        // A null site title leaves whatever the toolbar already shows.
        if (contact.getSiteTitle() != null) {
            toolbarTitle.setText(contact.getSiteTitle());
        }

        // A null group leaves all of its views as the layout defines them. Only a group that is
        // present but has a null field hides that field's view.
        if (contact.getEmail() != null ) {

            if (contact.getEmail().getLogo() != null) {
                GlideApp.with(getContext())
                        .load(contact.getEmail().getLogo().getPath())
                        .onlyRetrieveFromCache(true)
                        .into(contactEmailLogo);
            } else {
                contactEmailLogo.setVisibility(View.GONE);
            }

            if (contact.getEmail().getTitle() != null) {
                contactEmailTitle.setText(contact.getEmail().getTitle());
            } else {
                contactEmailTitle.setVisibility(View.GONE);
            }

            // Unlike the other fields, a null email address does not hide its view, which keeps
            // the layout's text.
            if (contact.getEmail().getAddress() != null) {
                contactEmailText.setText(contact.getEmail().getAddress());
            }
        }

        if (contact.getPhone() != null) {

            if (contact.getPhone().getLogo() != null) {
                GlideApp.with(getContext())
                        .load(contact.getPhone().getLogo().getPath())
                        .onlyRetrieveFromCache(true)
                        .into(contactPhoneLogo);
            } else {
                contactPhoneLogo.setVisibility(View.GONE);
            }

            if (contact.getPhone().getTitle() != null) {
                contactPhoneTitle.setText(contact.getPhone().getTitle());
            } else {
                contactPhoneTitle.setVisibility(View.GONE);
            }

            if (contact.getPhone().getNumber() != null) {
                contactPhoneText.setText(contact.getPhone().getNumber());
            } else {
                contactPhoneText.setVisibility(View.GONE);
            }
        }

        if (contact.getSocialMedia() != null) {

            if (contact.getSocialMedia().getLogo() != null) {
                GlideApp.with(getContext())
                        .load(contact.getSocialMedia().getLogo().getPath())
                        .onlyRetrieveFromCache(true)
                        .into(contactSocialMediaLogo);
            } else {
                contactSocialMediaLogo.setVisibility(View.GONE);
            }

            if (contact.getSocialMedia().getTitle() != null) {
                contactSocialMediaTitle.setText(contact.getSocialMedia().getTitle());
            } else {
                contactSocialMediaTitle.setVisibility(View.GONE);
            }

            // The label shown is a fixed string resource, not the address, which is read only on
            // click. For example, a null Facebook address hides the view and attaches no listener,
            // so onClick never receives that ID.
            if (contact.getSocialMedia().getFacebook() != null) {
                contactSocialMediaFacebook.setText(getResources().getString(R.string.facebook));
                contactSocialMediaFacebook.setOnClickListener(this);
            } else {
                contactSocialMediaFacebook.setVisibility(View.GONE);
            }

            if (contact.getSocialMedia().getInstagram() != null) {
                contactSocialMedialInstagram.setText(getResources().getString(R.string.instagram));
                contactSocialMedialInstagram.setOnClickListener(this);
            } else {
                contactSocialMedialInstagram.setVisibility(View.GONE);
            }

            if (contact.getSocialMedia().getLinkedIn() != null) {
                contactSocialMediaLinkedIn.setText(getResources().getString(R.string.linkedIn));
                contactSocialMediaLinkedIn.setOnClickListener(this);
            } else {
                contactSocialMediaLinkedIn.setVisibility(View.GONE);
            }

            if (contact.getSocialMedia().getTwitter() != null) {
                contactSocialeMediaTwitter.setText(getResources().getString(R.string.twitter));
                contactSocialeMediaTwitter.setOnClickListener(this);
            } else {
                contactSocialeMediaTwitter.setVisibility(View.GONE);
            }
        }

        if (contact.getNewsletter() != null) {

            if (contact.getNewsletter().getTitle() != null) {
                contactNewsLetterTitle.setText(contact.getNewsletter().getTitle());
            } else {
                contactNewsLetterTitle.setVisibility(View.GONE);
            }

            if (contact.getNewsletter().getLeadingPhrase() != null) {
                contactNewsLetterText.setText(contact.getNewsletter().getLeadingPhrase());
            } else {
                contactNewsLetterText.setVisibility(View.GONE);
            }

            // Only the address is checked here, and the link's text is not set. The underline flag
            // is OR-ed onto the existing paint flags so that the other flags are kept.
            if (contact.getNewsletter().getAddress() != null) {
                contactNewsLetterLink.setOnClickListener(this);
                contactNewsLetterLink.setPaintFlags(contactNewsLetterLink.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                contactNewsLetterLink.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each handled ID got its listener only after its address was found non-null on the stored
        // record, so the address read in each case is present. Any other ID does nothing.
        switch (view.getId()) {
            case R.id.contactSocialMediaFacebook:
                // ACTION_VIEW hands the parsed address to whichever installed app handles it, such
                // as a browser.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(contact.getSocialMedia().getFacebook())));
                break;
            case R.id.contactSocialMediaInstagarm:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(contact.getSocialMedia().getInstagram())));
                break;
            case R.id.contactSocialMediaLinkedIn:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(contact.getSocialMedia().getLinkedIn())));
                break;
            case R.id.contactSocialMediaTwitter:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(contact.getSocialMedia().getTwitter())));
                break;
            case R.id.contactNewsLetterLink:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(contact.getNewsletter().getAddress())));
                break;
        }
    }
}
