/*
 * Callback asking an implementation to reload a video or document item by position.
 */
package com.pelvator.android.tana_chemie_product_catalog.listener;

public interface RecyclerItemClickListener {

    void reloadVideoItem(int position);

    void reloadDocumentItem(int position);

}
