package com.dalledor.toeictestfull.billing;

/**
 * A purchase of one SKU of an item type ("inapp" or "subs").
 */
public class Purchase {
    private String itemType;
    private String sku;

    /**
     * Both values are kept exactly as passed; nothing checks or normalizes the item type.
     */
    public Purchase(String itemType, String sku) {
        this.itemType = itemType;
        this.sku = sku;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }
}
