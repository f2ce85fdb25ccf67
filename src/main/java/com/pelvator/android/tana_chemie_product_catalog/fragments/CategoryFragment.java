/*
 * Shows the main product categories. The view is inflated and bound, then a query for the main
 * categories is started with this fragment as its callback. When onResponse delivers the list, the
 * toolbar title and the header image are taken from the application's basic data, and a
 * CategoryAdapter fills the list. A tap on a row reads that row's Category back from the adapter
 * and asks the host MainActivity to show a SubCategoryFragment for it.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.adapters.CategoryAdapter;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.pelvator.android.tana_chemie_product_catalog.models.File;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class CategoryFragment extends Fragment implements AdapterView.OnItemClickListener,
        OnQueryFinished<List<Category>> {
    /**
     * Both bound views stay null until ButterKnife binds them in onCreateView.
     */
    @BindView(R.id.category_image)
    protected ImageView productsImage;
    @BindView(R.id.category_list)
    protected ListView categoryList;

    /**
     * This view lives in the host activity's layout, not in this fragment's view, so it is looked
     * up through the activity.
     */
    private TextView toolbarTitle;


    public CategoryFragment() {}

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_category, container, false);
        // Binding must come before the query, because onResponse writes to the bound views.
        ButterKnife.bind(this, v);

        if (getActivity() != null) {
            toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        }

        // The categories arrive through onResponse, and the list stays empty until then.
        DatabaseUtils.getInstance().loadMainCategories(getContext(), this);

        return v;
    }

    @Override
    public void onResponse(List<Category> mainCategories) {

        // The title and image come from the application's basic data, not from the query result.
        toolbarTitle.setText(TanaApplication.getInstance().getBasic().getTitle());

        File image = TanaApplication.getInstance().getBasic().getImage();
        Activity activity = getActivity();

        // Glide cannot start a load for an activity that is gone or finishing, so the method stops
        // here before it touches the image or the list.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // With onlyRetrieveFromCache, an image that is not already cached is not fetched, and the
        // view keeps its previous content.
        GlideApp.with(activity)
                .load(image.getPath())
                .onlyRetrieveFromCache(true)
                .into(productsImage);

        CategoryAdapter adapter = new CategoryAdapter(getActivity(), mainCategories);
        categoryList.setAdapter(adapter);
        // The click listener is set only after the adapter is attached, so a tap cannot reach
        // onItemClick before there are rows.
        categoryList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Position i indexes the adapter's rows, so the Category is read back from the adapter
        // rather than kept separately. The cast needs this fragment to be hosted by a
        // MainActivity.
        Category clickedCategory = (Category) categoryList.getAdapter().getItem(i);
        ((MainActivity) getActivity()).showFragment(SubCategoryFragment.newInstance(clickedCategory), true);

    }
}
