/*
 * Shows the imprint screen. onCreateView inflates the layout, binds its text views through
 * ButterKnife, finds the activity's toolbar title and asks DatabaseUtils to load the Imprint, with
 * this fragment as the callback. The loaded Imprint arrives in onResponse, which fills each
 * section's views and hides a view when its value inside a present section is null. toolbarTitle
 * is assigned before the load starts, so onResponse can use it. onResponse also stores the
 * publisher's city and street, and onClick reads them to open a map search when the underlined
 * address is tapped.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.models.Imprint;

public class ImprintFragment extends Fragment implements View.OnClickListener, OnQueryFinished<Imprint> {

    /**
     * ButterKnife.bind in onCreateView fills these fields. They are package-private so the binding
     * class in this package can assign and clear them.
     */
    @BindView(R.id.imprintPublisherTitle) TextView imprintPublisherTitle;
    @BindView(R.id.imprintPublisherCompany) TextView imprintPublisherCompany;
    @BindView(R.id.imprintPublisherAddress) TextView imprintPublisherAddress;
    @BindView(R.id.imprintPublisherPhone) TextView imprintPublisherPhone;
    @BindView(R.id.imprintManagementTitle) TextView imprintManagementTitle;
    @BindView(R.id.imprintManagementPersons) TextView imprintManagementPersons;
    @BindView(R.id.imprintCommercialRegisterTitle) TextView imprintCommercialRegisterTitle;
    @BindView(R.id.imprintCommercialRegisterRegister) TextView imprintCommercialRegisterRegister;
    @BindView(R.id.imprintCommercialRegisterVatId) TextView imprintCommercialRegisterVatId;
    @BindView(R.id.imprintContactPersonTitle) TextView imprintContactPersonTitle;
    @BindView(R.id.imprintContactPersonPerson) TextView imprintContactPersonPerson;
    @BindView(R.id.imprintContactPersonPhone) TextView imprintContactPersonPhone;
    @BindView(R.id.imprintContactPersonFax) TextView imprintContactPersonFax;
    @BindView(R.id.imprintContactPersonEmail) TextView imprintContactPersonEmail;

    /**
     * This view lives in the host activity's layout, not in this fragment's, so it is looked up on
     * the activity and only while one is attached.
     */
    private TextView toolbarTitle;

    /**
     * onResponse writes the publisher's city and street, and onClick reads them. A single space
     * stands for a missing part.
     */
    private String publisherAddressCity;
    private String publisherAddressStreet;

    public ImprintFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ImprintFragment.
     */
    public static ImprintFragment newInstance() {
        return new ImprintFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.fragment_imprint, container, false);
        ButterKnife.bind(this, layout);

        Activity activity = getActivity();
        // Without a live activity there is no toolbar to look up and no context for the query, so
        // loading is skipped and the layout keeps its inflated defaults.
        if(activity != null && !activity.isFinishing()){
            toolbarTitle = activity.findViewById(R.id.toolbar_title);
            // The result is delivered to onResponse.
            DatabaseUtils.getInstance().loadImprint(activity, this);
        }

        return layout;
    }

    @Override
    public void onClick(View v) {
        // This fragment is set as click listener only on the publisher address, in onResponse. Any
        // other id goes to default and does nothing.
        switch (v.getId()) {
            case R.id.imprintPublisherAddress:
                // Both fields are set before the listener is attached, so they hold text when a
                // click arrives. A missing part is a single space, which counts as non-empty.
                // Example: street "Main 1" and city "Town" give the query "Main 1, Town".
                if(!publisherAddressCity.isEmpty() && !publisherAddressStreet.isEmpty()) {
                    String uri = "http://maps.google.co.in/maps?q=" + publisherAddressStreet + ", " + publisherAddressCity;
                    // ACTION_VIEW with an http URI lets the system choose an app that can show the
                    // map search.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onResponse(final Imprint imprint) {
        // A result that arrives after the fragment has left its activity has nothing to show in.
        if (getContext() == null) {
            return;
        }
        // A null Imprint leaves the inflated layout unchanged, including the toolbar title.
        if (imprint != null) {
            if (imprint.getSiteTitle() != null) {
                toolbarTitle.setText(imprint.getSiteTitle());
            }

            // A missing publisher hides only its title. Without a publisher the next block is
            // skipped, so the company, address and phone views stay as inflated.
            if (imprint.getPublisher() != null) {
                imprintPublisherTitle.setText(imprint.getPublisher().getTitle());
            }
            else {
                imprintPublisherTitle.setVisibility(View.GONE);
            }

            if (imprint.getPublisher() != null && imprint.getPublisher().getAddress() != null) {
                // publisher company
                if (imprint.getPublisher().getAddress().getCompany() != null) {
                    imprintPublisherCompany.setText(imprint.getPublisher().getAddress().getCompany());
                }
                else {
                    imprintPublisherCompany.setVisibility(View.GONE);
                }

                // publisher address
                if (imprint.getPublisher().getAddress().getCity() != null) {
                    publisherAddressCity = imprint.getPublisher().getAddress().getCity();
                }
                else {
                    // A single space marks a missing city. The check below can then tell when both
                    // parts are gone, and the format string gets a blank instead of null.
                    publisherAddressCity = " ";
                }

                if (imprint.getPublisher().getAddress().getStreet() != null) {
                    publisherAddressStreet = imprint.getPublisher().getAddress().getStreet();
                }
                else {
                    publisherAddressStreet = " ";
                }

                // The line is hidden only when both parts are missing. With one part missing, that
                // part shows as a blank. Example: city "Town" and no street give the format
                // arguments ("Town", " ").
                if (publisherAddressCity.equals(" ") && publisherAddressStreet.equals(" ")) {
                    imprintPublisherAddress.setVisibility(View.GONE);
                }
                else {
                    // R.string.imprint_address_format receives the city first, then the street.
                    // The line is made clickable and underlined so it reads as a link to the map.
                    imprintPublisherAddress.setText(getResources().getString(R.string.imprint_address_format, publisherAddressCity, publisherAddressStreet));
                    imprintPublisherAddress.setOnClickListener(this);
                    imprintPublisherAddress.setPaintFlags(imprintPublisherAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }

                // publisher phone
                if (imprint.getPublisher().getPhone() != null) {
                    imprintPublisherPhone.setText(imprint.getPublisher().getPhone());
                }
                else {
                    imprintPublisherPhone.setVisibility(View.GONE);
                }
            }

            // As in the other sections, an absent section leaves its views untouched, while an
            // absent field inside a present section hides its own view.
            if (imprint.getManagement() != null) {
                if (imprint.getManagement().getTitle() != null) {
                    imprintManagementTitle.setText(imprint.getManagement().getTitle());
                }
                else {
                    imprintManagementTitle.setVisibility(View.GONE);
                }

                if (imprint.getManagement().getPersons() != null) {
                    imprintManagementPersons.setText(imprint.getManagement().getPersons());
                }
                else {
                    imprintManagementPersons.setVisibility(View.GONE);
                }
            }

            if (imprint.getCommercialRegister() != null) {
                if (imprint.getCommercialRegister().getTitle() != null) {
                    imprintCommercialRegisterTitle.setText(imprint.getCommercialRegister().getTitle());
                }
                else {
                    imprintCommercialRegisterTitle.setVisibility(View.GONE);
                }

                if (imprint.getCommercialRegister().getRegister() != null) {
                    imprintCommercialRegisterRegister.setText(imprint.getCommercialRegister().getRegister());
                }
                else {
                    imprintCommercialRegisterRegister.setVisibility(View.GONE);
                }

                if (imprint.getCommercialRegister().getVatId() != null) {
                    imprintCommercialRegisterVatId.setText(imprint.getCommercialRegister().getVatId());
                }
                else {
                    imprintCommercialRegisterVatId.setVisibility(View.GONE);
                }
            }

            if (imprint.getContactPerson() != null) {
                if (imprint.getContactPerson().getTitle() != null) {
                    imprintContactPersonTitle.setText(imprint.getContactPerson().getTitle());
                }
                else {
                    imprintContactPersonTitle.setVisibility(View.GONE);
                }

                if (imprint.getContactPerson().getPerson() != null) {
                    imprintContactPersonPerson.setText(imprint.getContactPerson().getPerson());
                }
                else {
                    imprintContactPersonPerson.setVisibility(View.GONE);
                }

                if (imprint.getContactPerson().getPhone() != null) {
                    imprintContactPersonPhone.setText(imprint.getContactPerson().getPhone());
                }
                else {
                    imprintContactPersonPhone.setVisibility(View.GONE);
                }

                if (imprint.getContactPerson().getFax() != null) {
                    imprintContactPersonFax.setText(imprint.getContactPerson().getFax());
                }
                else {
                    imprintContactPersonFax.setVisibility(View.GONE);
                }

                // The email is shown as plain text; only the publisher address reacts to taps.
                if (imprint.getContactPerson().getEmail() != null) {
                    imprintContactPersonEmail.setText(imprint.getContactPerson().getEmail());
                }
                else {
                    imprintContactPersonEmail.setVisibility(View.GONE);
                }
            }
        }
    }
}
