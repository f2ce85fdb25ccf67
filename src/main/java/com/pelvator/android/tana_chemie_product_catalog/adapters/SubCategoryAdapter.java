/*
 * Shows sub-categories as cells, each sized to a third of the parent's width and height, so nine
 * cells fill the parent as a three-by-three grid. Entries with id 0 are padding, like the zeros
 * DatabaseUtils.loadSubCategories adds to short rows. This adapter disables those entries and
 * shows them blank. getView reuses cells through a ViewHolder tag.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;

import java.util.List;

public class SubCategoryAdapter extends BaseAdapter {

    private Context ctx;
    private List<Category> subCategories;
    private List<List<Integer>> subCategoryMap;

    public SubCategoryAdapter(Context ctx, List<Category> subCategories, List<List<Integer>> subCategoryMap) {
        this.ctx = ctx;
        this.subCategories = subCategories;
        this.subCategoryMap = subCategoryMap;
    }

    @Override
    public int getCount() {
        return subCategories.size();
    }

    @Override
    public Object getItem(int i) {
        return subCategories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    // id 0 marks an empty placeholder cell
    @Override
    public boolean isEnabled(int position) {
        // AdapterView does not deliver clicks for disabled positions, so taps on padding cells do
        // nothing.
        Category cat = subCategories.get(position);
        return cat.getId() != 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(ctx);
            view = li.inflate(R.layout.sub_category_cell, null);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.sub_category_cell_title);
            holder.image = view.findViewById(R.id.sub_category_cell_image);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Integer division, e.g. a 900 by 600 parent gives 300 by 200 cells, while a width of 1000
        // gives 333 and leaves 1 pixel unused. A parent not yet laid out reports 0, which gives
        // zero-sized cells.
        int width = (viewGroup.getWidth() / 3);
        int height = (viewGroup.getHeight() / 3);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        Category cat = subCategories.get(position);

        // Placeholder cells get no title or image, so a recycled view is emptied.
        if (cat.getId() != 0) {
            holder.title.setText(cat.getTitle());
            // override(width, height) makes Glide decode the image at the cell size rather than
            // its full size.
            GlideApp.with(ctx).load(cat.getImage().getPath()).override(width, height).into(holder.image);
        } else {
            holder.title.setText(null);
            // clear also cancels a load still running for the category this cell showed before, so
            // it cannot finish later and fill the placeholder.
            GlideApp.with(ctx).clear(holder.image);
        }

        return view;
    }

    private static class ViewHolder {
        private ImageView image;
        private TextView title;
    }
}
