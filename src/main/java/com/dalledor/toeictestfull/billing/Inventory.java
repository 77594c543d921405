/*
 * Holds, per SKU, the product details and the purchase records gathered for the app. Only code in
 * this package can build and fill it, through the package-private constructor and adders, while
 * any caller can query it by SKU. Adding an entry whose SKU is already present replaces the old
 * entry, since both maps are HashMaps keyed on getSku().
 */
package com.dalledor.toeictestfull.billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both maps are keyed by SKU.
 */
public class Inventory {
    Map<String, SkuDetails> skuDetailsMap;
    Map<String, Purchase> purchaseMap;

    Inventory() {
        skuDetailsMap = new HashMap<>();
        purchaseMap = new HashMap<>();
    }

    /**
     * Only purchaseMap is touched, so hasSkuDetails for the same SKU is unaffected. An unknown SKU
     * is ignored.
     */
    public void erasePurchase(String sku) {
        if (this.purchaseMap.containsKey(sku)) {
            this.purchaseMap.remove(sku);
            return;
        }
    }

    /**
     * Only purchases are scanned, so a SKU that has details but no purchase is never returned. The
     * order follows HashMap iteration and is not fixed.
     */
    List<String> getSkusOfType(String itemType) {
        ArrayList<String> skusOfType = new ArrayList<String>();
        for (Purchase p : purchaseMap.values()) {
            if (p.getItemType().equals(itemType)) {
                skusOfType.add(p.getSku());
            }
        }
        return skusOfType;
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuDetailsMap.get(sku);
    }

    public boolean hasSkuDetails(String sku) {
        return skuDetailsMap.containsKey(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    /**
     * Lists the SKUs of purchases only, in a new list, so changing the list does not touch the
     * map.
     */
    List<String> getAllSkus() {
        return new ArrayList<String>(purchaseMap.keySet());
    }

    void addSkuDetails(SkuDetails si) {
        skuDetailsMap.put(si.getSku(), si);
    }

    void addPurchase(Purchase pi) {
        purchaseMap.put(pi.getSku(), pi);
    }

    /**
     * The list is new on each call, but the Purchase objects in it are the ones stored in the map.
     */
    List<Purchase> getAllPurchases() {
        return new ArrayList<Purchase>(purchaseMap.values());
    }
}
