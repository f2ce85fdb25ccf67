/*
 * Lists the available languages and switches the app to the one tapped. onCreateView binds the
 * list, records the current language from Prefs and asks DatabaseUtils for the languages. These
 * arrive in onResponse, which fills a LanguageAdapter wired to the click listener. A tap saves the
 * new language to Prefs and starts UpdateManager.updateAll with this fragment as callback.
 * onSuccess refreshes the list, keeps the new language and reloads from the database in
 * MainActivity, while onError writes the previous language back and shows an error dialog.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.Prefs;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.UpdateManager;
import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.adapters.LanguageAdapter;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.listener.LanguageItemClickedListener;
import com.pelvator.android.tana_chemie_product_catalog.listener.OnSuccessListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;

import java.util.List;

public class LanguageFragment extends Fragment implements OnQueryFinished<List<Language>>, OnSuccessListener {

    @BindView(R.id.language_list) ListView listView;

    private LanguageItemClickedListener listener;
    private TextView toolbarTitle;
    /**
     * The language in force before the last switch. onError restores it, and onSuccess moves it
     * forward so a later failure returns to the last language that loaded.
     */
    private String oldLanguage;

    public LanguageFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment LanguageFragment.
     */
    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_language, container, false);
        ButterKnife.bind(LanguageFragment.this, layout);

        // The listener is built before the load starts because onResponse passes it to the
        // adapter.
        listener = new LanguageItemClickedListener() {
            @Override
            public void notifyItemChanged(String newLanguage) {
                Activity activity = getActivity();
                if(activity != null && !activity.isFinishing()){
                    // The new language is stored before the update runs; if the update fails,
                    // onError writes oldLanguage back.
                    Prefs.setLanguage(activity, newLanguage);
                    UpdateManager.getInstance().updateAll(activity, LanguageFragment.this);
                }
            }
        };

        Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()){
            oldLanguage = Prefs.getLanguage(getActivity());

            toolbarTitle = getActivity().findViewById(R.id.toolbar_title);

            DatabaseUtils.getInstance().loadLanguages(getActivity(), LanguageFragment.this);
        }

        // The toolbar title comes from the app-wide labels held by TanaApplication, not from the
        // loaded languages.
        if (TanaApplication.getInstance().getBasic().getLabel().getLanguage() != null) {
            toolbarTitle.setText(TanaApplication.getInstance().getBasic().getLabel().getLanguage());
        }

        return layout;
    }

    @Override
    public void onResponse(List<Language> response) {
        // An empty list leaves the ListView without an adapter.
        if (response.size() > 0) {
            Context context = getContext();
            if(context != null){
                listView.setAdapter(new LanguageAdapter(context, response, listener));
            }
        }
    }

    @Override
    public void onSuccess() {
        ((LanguageAdapter) listView.getAdapter()).notifyDataSetChanged();
        Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()) {
            // The update succeeded, so the language just set becomes the one a later error falls
            // back to.
            oldLanguage = Prefs.getLanguage(activity);

            // Only MainActivity offers tryToLoadFromDB, so other hosts skip the reload.
            if(getActivity() instanceof MainActivity){
                ((MainActivity)getActivity()).tryToLoadFromDB();
            }
        }
    }

    @Override
    public void onError() {
        Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()){
            // Rolls Prefs back to the language recorded at creation or after the last successful
            // update.
            Prefs.setLanguage(activity, oldLanguage);
            TanaApplication.getInstance().showErrorDialog(activity, getString(R.string.err_loading_data));
        }
    }
}
