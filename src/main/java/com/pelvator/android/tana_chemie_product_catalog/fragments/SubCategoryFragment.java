/*
 * Lists the subcategories of one category in a three-column grid and opens a product page when one
 * is tapped. newInstance stores the category's title and its nested lists of subcategory ids in
 * the arguments. onCreateView sets the titles and passes those ids to
 * DatabaseUtils.loadSubCategories. onResponse then builds the grid adapter from the loaded
 * categories plus the same id lists. The click listener is attached only in onResponse, so taps do
 * nothing before the data arrives.
 */
package com.pelvator.android.tana_chemie_product_catalog.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.activities.MainActivity;
import com.pelvator.android.tana_chemie_product_catalog.adapters.SubCategoryAdapter;
import com.pelvator.android.tana_chemie_product_catalog.database.DatabaseUtils;
import com.pelvator.android.tana_chemie_product_catalog.database.OnQueryFinished;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import java.io.Serializable;
import java.util.List;

public class SubCategoryFragment extends Fragment implements OnQueryFinished<List<Category>>, AdapterView.OnItemClickListener {

    private static final String SUBCATEGORY_MAP = "subcategory_ids";
    private static final String TITLE_KEY = "title";

    private TextView toolbarTitle;
    @BindView(R.id.sub_category_sub_title)
    protected TextView subtitle;
    @BindView(R.id.sub_category_grid)
    protected GridView subCategoryGrid;

    /**
     * Read from the arguments in onCreateView and passed both to the database query and to the
     * adapter built from its result.
     */
    private List<List<Integer>> subCategoryMap;

    public static SubCategoryFragment newInstance(Category category) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, category.getTitle());
        // The cast needs the category's id list to be a Serializable List implementation at
        // runtime; otherwise it throws ClassCastException.
        args.putSerializable(SUBCATEGORY_MAP, (Serializable)category.getSubcategoryIds());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_category, container, false);
        ButterKnife.bind(this, view);
        if (getActivity() != null) {
            toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        }
        toolbarTitle.setText(getArguments().getString(TITLE_KEY));

        subtitle.setText(TanaApplication.getInstance().getBasic().getLabel().getCategories());

        // An unchecked cast back to the nested list type that newInstance stored under the same
        // key.
        subCategoryMap = (List<List<Integer>>) getArguments().getSerializable(SUBCATEGORY_MAP);
        subCategoryGrid.setNumColumns(3);
        DatabaseUtils.getInstance().loadSubCategories(getContext(), subCategoryMap, this);
        return view;
    }

    @Override
    public void onResponse(List<Category> response) {
        SubCategoryAdapter adapter = new SubCategoryAdapter(getContext(), response, subCategoryMap);
        subCategoryGrid.setAdapter(adapter);
        subCategoryGrid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Category category = (Category) subCategoryGrid.getAdapter().getItem(position);
        // Items whose id is 0 are ignored.
        if (category.getId() != 0) {
            MainActivity activity = (MainActivity) getActivity();
            // Opens the first product of the tapped category and passes the category's id as the
            // subcategory, which ProductFragment then uses to filter its videos.
            activity.showFragment(ProductFragment.newInstance(category.getProductIds().get(0), category.getId()), true);
        }
    }
}
