/*
 * Holds two maps: SkuDetails keyed by product id, and Purchase objects keyed by SKU. Adding an
 * entry whose key already exists replaces the earlier entry.
 */
package com.lanledex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InventoryStore {
    Map records = new HashMap();
    Map items = new HashMap();

    InventoryStore() {
    }

    /**
     * Returns null when no purchase with this SKU has been added.
     */
    public Purchase findItem(String sku) {
        return (Purchase)this.items.get(sku);
    }

    /**
     * The order of the returned SKUs follows HashMap iteration and is not fixed. An unmatched type
     * yields an empty list.
     */
    List listItemNamesByType(String itemType) {
        ArrayList names = new ArrayList();
        Iterator iterator = this.items.values().iterator();

        while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            if(purchase.getItemType().equals(itemType)) {
                names.add(purchase.getSku());
            }
        }

        return names;
    }

    void addRecord(SkuDetails details) {
        this.records.put(details.getProductId(), details);
    }

    void addItem(Purchase purchase) {
        this.items.put(purchase.getSku(), purchase);
    }
}
