/*
 * A Room entity for one language, with a label column and an iso column that is the primary key.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class Language {
    private String label;
    /**
     * As the primary key, iso must be non-null, and each stored row has an iso of its own.
     */
    @PrimaryKey
    @NonNull
    private String iso;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(@NonNull String iso) {
        this.iso = iso;
    }
}
