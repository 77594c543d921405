package com.dalledor.toeictestfull.billing;

/**
 * The store's details of one SKU.
 */
public class SkuDetails {
    private String sku;

    /**
     * Only the SKU is kept, and Inventory looks details up by it.
     */
    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
