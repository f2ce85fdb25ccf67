/*
 * Fills an adapter view with one image cell per File record, using positions as item ids. getView
 * reuses a recycled cell through the ViewHolder stored in its tag, or inflates a new cell. It then
 * has Glide load the record's path from Glide's cache only. An image that was never cached
 * beforehand is therefore not fetched here, and its cell stays empty.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvator.android.tana_chemie_product_catalog.GlideApp;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.models.File;

import java.util.List;

public class FileImageAdapter extends BaseAdapter {

    private Context ctx;
    private List<File> files;

    public FileImageAdapter(Context ctx, List<File> files) {
        this.ctx = ctx;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int i) {
        return files.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled cell, so one is inflated and its holder is stored
        // as the tag that the else branch reads back.
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(ctx);
            view = li.inflate(R.layout.file_image_cell, null);
            holder = new ViewHolder();
            holder.image = view.findViewById(R.id.image_cell);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        File file = files.get(position);

        // onlyRetrieveFromCache(true) keeps Glide from going to the source, so this works offline
        // but shows nothing for uncached paths.
        GlideApp.with(ctx).load(file.getPath()).onlyRetrieveFromCache(true).into(holder.image);

        return view;
    }

    private static class ViewHolder {
        private ImageView image;
    }
}
