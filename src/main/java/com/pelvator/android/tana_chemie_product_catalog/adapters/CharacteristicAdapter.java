/*
 * Shows a list of plain text characteristics, each row pairing one shared black check glyph with
 * the string itself. Row views are reused, with their ImageView and TextView kept in a ViewHolder
 * attached through the view tag, so lookups run only on first inflation.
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

import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.TanaApplication;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

public class CharacteristicAdapter extends ArrayAdapter<String>
{
    private IconicsDrawable glyphicon;

    public CharacteristicAdapter(@NonNull Context context, @NonNull List<String> characteristics)
    {
        super(context, R.layout.characteristic_row, characteristics);
        // Black is read from resources once and passed along with the check glyph, and every row
        // then shows this same drawable instance.
        glyphicon = TanaApplication.getInstance().getGlyphicon(context, TanaApplication.getInstance().getBasic().getGlyphicon_and().getCheck(), context.getResources().getColor(R.color.black));
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent)
    {
        ViewHolder viewHolder;
        if(view == null)
        {
            view = LayoutInflater.from(getContext()).inflate(R.layout.characteristic_row, null);
            viewHolder = new ViewHolder();

            viewHolder.glyphicon = view.findViewById(R.id.product_characteristic_row_glyphicon);
            viewHolder.title = view.findViewById(R.id.product_characteristic_row_title);

            view.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The string is used as the row text as it is, with no formatting.
        String characteristic = getItem(position);

        viewHolder.glyphicon.setImageDrawable(glyphicon);
        viewHolder.title.setText(characteristic);

        return view;
    }

    private static class ViewHolder
    {
        private ImageView glyphicon;
        private TextView title;
    }
}
