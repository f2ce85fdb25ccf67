/*
 * Inflates the fixed fragment_qrcode layout and nothing else; newInstance takes no arguments and
 * the fragment keeps no state.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvator.android.tana_chemie_product_catalog.R;

public class QRCodeFragment extends Fragment {

    public static QRCodeFragment newInstance() {
        return new QRCodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_qrcode, container, false);
    }
}
