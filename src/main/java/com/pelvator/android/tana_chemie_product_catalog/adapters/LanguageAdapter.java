/*
 * Lists languages as rows of label and checkbox, checking the row whose iso code equals selected.
 * selected starts as the language from Prefs and changes when a row is tapped. Each tap passes the
 * new code to the listener. Only selected changes inside the adapter, so other rows show the new
 * check only when getView binds them again.
 */
package com.pelvator.android.tana_chemie_product_catalog.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvator.android.tana_chemie_product_catalog.Prefs;
import com.pelvator.android.tana_chemie_product_catalog.R;
import com.pelvator.android.tana_chemie_product_catalog.listener.LanguageItemClickedListener;
import com.pelvator.android.tana_chemie_product_catalog.models.Language;

import java.util.List;

public class LanguageAdapter extends ArrayAdapter<Language> {

    /**
     * Iso code of the checked row; if it matches no item's iso, no checkbox is checked.
     */
    private String selected;
    private LanguageItemClickedListener listener;

    public LanguageAdapter(@NonNull Context context, @NonNull List<Language> languages, LanguageItemClickedListener listener) {
        super(context, R.layout.characteristic_row, languages);
        selected = Prefs.getLanguage(context);
        this.listener = listener;
    }

    public class ViewHolder {
        private CheckBox checkBox;
        private TextView title;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(getContext());
            view = li.inflate(R.layout.language_row, null);

            holder = new ViewHolder();
            holder.checkBox = view.findViewById(R.id.language_check_box);
            holder.title = view.findViewById(R.id.language_label);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.title.setText(getItem(position).getLabel());
        // Both branches set the checkbox, because a recycled row may still carry the checked state
        // of the item it showed before.
        if (getItem(position).getIso().equals(selected)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The click listener is replaced on every bind, so a recycled row reports the item at its
        // current position rather than its earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = getItem(position).getIso();
                listener.notifyItemChanged(selected);
            }
        });

        return view;
    }

}
