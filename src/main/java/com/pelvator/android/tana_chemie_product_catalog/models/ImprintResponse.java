/*
 * Outer layer of the imprint payload, holding the ImprintData under data.
 */
package com.pelvator.android.tana_chemie_product_catalog.models;

public class ImprintResponse {
    private ImprintData data;

    public ImprintData getData() {
        return data;
    }

    public void setData(ImprintData data) {
        this.data = data;
    }
}
