package com.dalledor.toeictestfull.billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both maps are keyed by SKU. purchaseMap holds SkuDetails values and skuDetailsMap holds Purchase
 * values, and each accessor uses the map shown in its body.
 */
public class Inventory {
    Map<String, SkuDetails> purchaseMap;
    Map<String, Purchase> skuDetailsMap;

    Inventory() {
        purchaseMap = new HashMap<>();
        skuDetailsMap = new HashMap<>();
    }

    /**
     * Only skuDetailsMap is touched, so hasPurchase for the same SKU is unaffected. An unknown SKU
     * is ignored.
     */
    public void erasePurchase(String sku) {
        if (this.skuDetailsMap.containsKey(sku)) {
            this.skuDetailsMap.remove(sku);
            return;
        }
    }

    /**
     * Item types are compared with equals, so matching is exact and case-sensitive.
     */
    List<String> getSkusOfType(String itemType) {
        ArrayList<String> skusOfType = new ArrayList<String>();
        for (Purchase p : skuDetailsMap.values()) {
            if (p.getItemType().equals(itemType)) {
                skusOfType.add(p.getSku());
            }
        }
        return skusOfType;
    }

    public Purchase getSkuDetails(String sku) {
        return skuDetailsMap.get(sku);
    }

    public SkuDetails getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public boolean hasSkuDetails(String sku) {
        return skuDetailsMap.containsKey(sku);
    }

    List<String> getAllSkus() {
        // Returns a copy; order follows the HashMap and is not stable.
        return new ArrayList<String>(skuDetailsMap.keySet());
    }

    void addPurchase(SkuDetails pi) {
        // A second entry with the same SKU replaces the first.
        purchaseMap.put(pi.getSku(), pi);
    }

    void addSkuDetails(Purchase si) {
        skuDetailsMap.put(si.getSku(), si);
    }

    List<Purchase> getAllSkuDetails() {
        return new ArrayList<Purchase>(skuDetailsMap.values());
    }
}
