/*
 * Fills one list row per Category with a shared topic glyph, the category title, and an icon
 * loaded through Glide from the logo path, or from the image path when the category has no logo.
 * Rows are recycled through a ViewHolder kept in the view's tag, so the three findViewById lookups
 * run only when a row is first inflated.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.pelvator.android.tana_chemie_product_catalog.models.Category;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<Category>
{
    /**
     * Built once in the constructor and set on every row, so all rows share one drawable instance.
     */
    private IconicsDrawable glyphicon;

    public CategoryAdapter(@NonNull Context context, @NonNull List<Category> categories)
    {
        super(context, R.layout.category_row, categories);
        glyphicon = TanaApplication.getInstance().getGlyphicon(context, TanaApplication.getInstance().getBasic().getGlyphicon_and().getTopic());
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent)
    {
        ViewHolder viewHolder;
        if(view == null)
        {
            view = LayoutInflater.from(getContext()).inflate(R.layout.category_row, null);
            viewHolder = new ViewHolder();

            viewHolder.glyphicon = view.findViewById(R.id.category_row_glyphicon);
            viewHolder.title = view.findViewById(R.id.category_row_title);
            viewHolder.icon = view.findViewById(R.id.category_row_icon);

            view.setTag(viewHolder);
        } else
        {
            // A recycled row already carries the holder that setTag stored when it was inflated.
            viewHolder = (ViewHolder) view.getTag();
        }

        Category category = getItem(position);

        viewHolder.glyphicon.setImageDrawable(glyphicon);
        viewHolder.title.setText(category.getTitle());

        // Prefer the logo, fall back to the image
        String imagePath = (category.getLogo() == null ? category.getImage() : category.getLogo()).getPath();
        // Only the cache is consulted, so no network request is made and an image that is not
        // already cached makes the load fail. Loading into a recycled ImageView replaces any
        // earlier request still attached to it.
        GlideApp.with(getContext())
                .load(imagePath)
                .onlyRetrieveFromCache(true)
                .into(viewHolder.icon);

        return view;
    }

    private static class ViewHolder
    {
        private ImageView glyphicon;
        private TextView title;
        private ImageView icon;
    }
}
