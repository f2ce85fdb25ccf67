/*
 * Callback that receives the language string of a clicked item.
 */
package com.pelvator.android.tana_chemie_product_catalog.listener;

public interface LanguageItemClickedListener {
    void notifyItemChanged(String language);
}
